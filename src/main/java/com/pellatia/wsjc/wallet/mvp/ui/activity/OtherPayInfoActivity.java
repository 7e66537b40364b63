/*
 * Shows the details of a contract to be paid for someone else, then hands off to OtherPayActivity
 * to pay it. initView reads an order id and contract type from the launching intent, and getData
 * posts them to the contract-detail endpoint. onNext fills driver name, masked phone, city, plan
 * name, days and amount from the response. payInfoBeanResp is the shared state between the request
 * and the pay button: it stays null until a response arrives, and onClick does nothing while it is
 * null.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.BaseActivity;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.req.PayInfoBeanReq;
import com.pellatia.wsjc.wallet.bean.resp.PayInfoBeanResp;
import com.pellatia.wsjc.wallet.utils.NumberUtils;
import com.pellatia.wsutils.ToastUtils;

public class OtherPayInfoActivity extends BaseActivity {

    /**
     * Same key that onClick uses for the amount extra it passes to OtherPayActivity.
     */
    public static final String MONEY = "money";

    @BindView(18373)
    TextView tvName;//姓名
    @BindView(18494)
    TextView tvTel;//电话
    @BindView(18187)
    TextView tvCity;//城市
    @BindView(18538)
    TextView tvType;//计费模式
    @BindView(18218)
    TextView tvDay;//订阅时间
    @BindView(18361)
    TextView tvMoney;//订阅金额
    @BindView(18410)
    TextView tvPay;

    /**
     * Both come from the launching intent; the type defaults to 0 when the extra is absent.
     */
    private String mOrderId;
    private int mContType;

    /**
     * Set only in onNext; a null value blocks onClick, so paying needs a loaded detail.
     */
    PayInfoBeanResp payInfoBeanResp;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_other_pay_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without an intent the title is not set and no request is made, so the layout's own text
        // stays on screen.
        if (getIntent() == null)
            return;
        mToolbar.setTitle("代付付款");
        mOrderId = getIntent().getStringExtra("id");
        mContType = getIntent().getIntExtra("type", 0);
        getData();
    }

    public void getData() {
        //加载数据
        PayInfoBeanReq payInfoBeanReq = new PayInfoBeanReq();
        payInfoBeanReq.setOrderId(mOrderId);
        payInfoBeanReq.setContractType(mContType);
        // The request runs without a progress indicator, so the screen shows layout text until the
        // response fills it.
        payInfoBeanReq.setShowProgress(false);
        payInfoBeanReq.setUrl("/passenger/userContract/pay/getContractDetail");
        payInfoBeanReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                payInfoBeanResp = response.getDataBean(PayInfoBeanResp.class);
                tvName.setText(payInfoBeanResp.getDriverName());
                String tel = payInfoBeanResp.getDriverPhone();
                // Keeps the first three and the last four characters, so 13812345678 becomes
                // 138****5678; the number must be non-null and at least four characters long.
                tvTel.setText(tel.substring(0, 3) + "****" + tel.substring(tel.length() - 4));
                tvCity.setText(payInfoBeanResp.getCityName());
                // Bonus days are appended only when present and not the string "0", e.g. 30 bought
                // and 5 given shows 30天赠送5天, while 0 given shows 30天.
                if (payInfoBeanResp.getGiveDays() != null && !payInfoBeanResp.getGiveDays().equals("0"))
                    tvDay.setText(payInfoBeanResp.getPurchaseVipDay() + "天" + "赠送" + payInfoBeanResp.getGiveDays() + "天");
                else
                    tvDay.setText(payInfoBeanResp.getPurchaseVipDay() + "天");
                tvType.setText(payInfoBeanResp.getVipName());
                // The same formatted amount goes into both the amount field and the pay button
                // label, so the two always match.
                tvMoney.setText(NumberUtils.KeepTwoDecimal(payInfoBeanResp.getMoney(), 100) + "元");
                tvPay.setText("确认付款" + NumberUtils.KeepTwoDecimal(payInfoBeanResp.getMoney(), 100) + "元");
            }

            // A failed request leaves the layout text in place and payInfoBeanResp null, so paying
            // stays blocked. The error is shown as a toast.
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast(msg);
            }
        });
        // The activity is passed as the request's context; the listener above receives the
        // response or the failure.
        HttpManager.getInstance().post(this, payInfoBeanReq);
    }

    @Override
    public void initEvent() {

    }

    @OnClick(18410)
    public void onClick() {
        //详情尚未加载完成
        if (payInfoBeanResp == null)
            return;
        // Forwards the loaded amount together with the original id and type, so OtherPayActivity
        // works on the same contract.
        Intent intent = new Intent(this, OtherPayActivity.class);
        intent.putExtra("money", payInfoBeanResp.getMoney());
        intent.putExtra("id",mOrderId);
        intent.putExtra("type",mContType);
        startActivity(intent);
    }
}
