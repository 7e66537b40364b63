/*
 * Pays an existing order identified by intent extras: an order id, a contract type and an integer
 * amount. initData asks the presenter for the order's pay channels. getRequestInfo preselects
 * channels and fills the list, and taps on a row toggle its selection and the pay button's enabled
 * state. Pressing pay builds a fresh request with the order id, contract type, amount and selected
 * pay types. The presenter's success callback shows a toast and routes to the home screen.
 * respAccountMsg keeps the latest non-null balance response.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.R2;
import com.pellatia.wsjc.wallet.adapter.PayChannelsAdapter;
import com.pellatia.wsjc.wallet.bean.req.PayInfoBeanReq;
import com.pellatia.wsjc.wallet.bean.resp.PayChannelConfigBean;
import com.pellatia.wsjc.wallet.bean.resp.PayChannelsResp;
import com.pellatia.wsjc.wallet.export.bean.WalletBalanceResp;
import com.pellatia.wsjc.wallet.mvp.contract.PayOtherContract;
import com.pellatia.wsjc.wallet.mvp.module.PayOtherModel;
import com.pellatia.wsjc.wallet.mvp.presenter.PayOtherPresenter;
import com.pellatia.wsjc.wallet.utils.NumberUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

//其他下单场景
public class OtherPayActivity extends AbsMVPActivity<PayOtherModel, PayOtherPresenter> implements PayOtherContract.View {

    @BindView(R2.id.ry_channels)
    RecyclerView ryChannels;
    @BindView(R2.id.tv_money)
    TextView tvMoney;
    @BindView(R2.id.tv_pay)
    TextView tvPay;

    private PayChannelsAdapter payChannelsAdapter;
    /**
     * Buffer reused for the selected pay types; payMoney clears it before refilling it.
     */
    private List<Integer> mTypeList = new ArrayList<>();
    /**
     * Order amount from the "money" extra, defaulting to 0. It is shown through
     * NumberUtils.KeepTwoDecimal with 100 and sent unchanged as the pay amount.
     */
    private int mMoney;
    private String mOrderId;
    private int mContType;
    private WalletBalanceResp balanceResp;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_other_pay;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        if (getIntent() == null)  return;
        mOrderId = getIntent().getStringExtra("id");
        // Missing extras fall back to null for the order id and to 0 for the contract type and the
        // amount.
        mContType = getIntent().getIntExtra("type",0);
        mMoney = getIntent().getIntExtra("money",0);
        tvMoney.setText("¥"+NumberUtils.KeepTwoDecimal(mMoney,100));

        payChannelsAdapter = new PayChannelsAdapter();
        ryChannels.setAdapter(payChannelsAdapter);
        ryChannels.setLayoutManager(new LinearLayoutManager(this));
        payChannelsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The select icon flips that row's flag, redraws the list and recomputes the pay
                // button state.
                if (view.getId() == R.id.img_select) {
                    PayChannelConfigBean item = (PayChannelConfigBean) adapter.getData().get(position);
                    if (item.isSelect()) {
                        item.setSelect(false);
                    } else {
                        item.setSelect(true);
                    }
                    payChannelsAdapter.notifyDataSetChanged();
                    tvPay.setEnabled(isCanClick());
                }
                // Opens the recharge screen without waiting for a result.
                if(view.getId() == R.id.tv_change_money){
                    Intent intent = new Intent(OtherPayActivity.this, WalletRechargesActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        getPayTypeData();
    }

    @Override
    public void initEvent() {
    }

    public void getPayTypeData() {
        // The channel lookup sends only the order id and the contract type; only the pay request
        // adds the amount.
        PayInfoBeanReq req = new PayInfoBeanReq();
        req.setOrderId(mOrderId);
        req.setContractType(mContType);
        mPresenter.requestPayInfo(this, req);
    }

    public void payMoney(){
        mTypeList.clear();
        // Each payment builds a new request, so nothing carries over from an earlier attempt
        // except mTypeList, which was just cleared.
        PayInfoBeanReq req = new PayInfoBeanReq();
        req.setOrderId(mOrderId);
        req.setContractType(mContType);
        req.setPayMoney(mMoney);
        // Unselected rows are skipped; with no selection, the pay type list sent is empty.
        List<PayChannelConfigBean> lst = payChannelsAdapter.getData();
        for (int i=0;i<lst.size();i++){
            if (lst.get(i).isSelect()){
                mTypeList.add(lst.get(i).getPayType());
            }
        }
        req.setPayTypes(mTypeList);
        mPresenter.payMoney(this, req);
    }

    @OnClick({R2.id.tv_pay,R2.id.img_back})
    public void onClick(View view){
        if (view.getId() == R.id.tv_pay){
            payMoney();
        }else if(view.getId() == R.id.img_back){
            finish();
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * One selected row is enough to return true; an empty list returns false.
     */
    public boolean isCanClick() {

        List<PayChannelConfigBean> lst = payChannelsAdapter.getData();
        for (int i = 0; i < lst.size(); i++) {
            if (lst.get(i).isSelect()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void getRequestInfo(PayChannelsResp resp) {
        // Example: rows (type 31, usable 0) and (type 31, usable 800) leave only the second one
        // selected.
        for (int i = 0; i < resp.getPayChannelConfigVoList().size(); i++) {
            //支付类型31且有可用金额时默认选中
            if (resp.getPayChannelConfigVoList().get(i).getAccountUsableMoney() != 0 && resp.getPayChannelConfigVoList().get(i).getPayType() == 31) {
                resp.getPayChannelConfigVoList().get(i).setSelect(true);
            }
        }
        // The response list replaces the adapter's rows and drops earlier selections, and the pay
        // button state is recomputed from the new rows.
        payChannelsAdapter.getData().clear();
        payChannelsAdapter.setNewData(resp.getPayChannelConfigVoList());
        tvPay.setEnabled(isCanClick());
    }

    @Override
    public void payMoneySuccess() {
        ToastUtils.showToast("支付成功");
        // Routes to the home screen by its path; this activity does not call finish here.
        ARouter.getInstance().build("/main/activity/home").navigation();
    }

    @Override
    public void checkRechargeConfig(int code, String msg) {

    }

    @Override
    public void respAccountMsg(WalletBalanceResp resp, int code, String msg) {
        // A null response keeps the balance stored earlier; the code and message are not used.
        if (resp != null){
            balanceResp = resp;
        }
    }
}
