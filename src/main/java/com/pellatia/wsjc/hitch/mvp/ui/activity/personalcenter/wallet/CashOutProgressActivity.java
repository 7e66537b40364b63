/*
 * Shows the progress of one withdrawal. initDatas reads the record id from the launching intent,
 * and request sends that id to /finance/settle/getCashOutRate. requestSuccess then fills in the
 * amount, bank name and account, and builds the list of process steps. launch is how the page
 * should be started, because it stores the id under the key initDatas reads; started any other
 * way, id is null.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.CashOutRateResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.CashOutRateAdapter;

/**
 *@描述 提现进度
 */
public class CashOutProgressActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {
    @BindView(R2.id.tv_CashOut_AcountMoney)
    TextView tvCashOutAcountMoney;
    @BindView(R2.id.tv_bank)
    TextView tvBank;
    @BindView(R2.id.tv_bankcard_code)
    TextView tvBankCardCode;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;

    private String id;
    /**
     * Intent extra key shared by launch and initDatas so the two agree.
     */
    private static String ID_CASH_OUT = "id";

    public static void launch(Context context,String id){
        Intent intent = new Intent(context,CashOutProgressActivity.class);
        intent.putExtra(ID_CASH_OUT,id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_withdraw_progress;
    }

    @Override
    protected void initDatas() {
        id = getIntent().getStringExtra(ID_CASH_OUT);
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("提现进度");

        // No adapter is set here; one is created only when a response arrives.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void request() {
        super.request();

        CommonReq commonReq = new CommonReq();
        // id comes from initDatas, so initDatas has to have run before this request is built.
        commonReq.setId(id);
        commonReq.setShowProgress(true);
        mPresenter.request("/finance/settle/getCashOutRate", commonReq, CashOutRateResp.class);
    }

    @Override
    public void requestSuccess(String url, Object obj) {
        super.requestSuccess(url, obj);
        // A null response leaves the views as the layout defined them.
        if(obj == null){
            return;
        }
        CashOutRateResp cashOutRateResp = (CashOutRateResp)obj;
        tvCashOutAcountMoney.setText(cashOutRateResp.getMoney());
        tvBank.setText(cashOutRateResp.getBankName());
        tvBankCardCode.setText(cashOutRateResp.getBankAccount());

        // A new adapter is built on every success and replaces the previous one instead of
        // updating it.
        CashOutRateAdapter cashOutRateAdapter = new CashOutRateAdapter(this,R.layout.hitch_item_cashout_rate,cashOutRateResp.getProcessList());
        recyclerView.setAdapter(cashOutRateAdapter);


    }

    @Override
    public void requestFail(String url, int code, String msg) {
        super.requestFail(url, code, msg);
    }
}
