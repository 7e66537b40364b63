/*
 * Collects an integer reward for a trip order and pays it through the cashier module. initData
 * reads a TravleOrderResp from the intent, shows it in the head view and puts the allowed range
 * into the hint. Each edit re-checks the text against that range to enable or disable the submit
 * button. A submit click multiplies the amount by 100, builds a CashierBean for the order and
 * starts the payment. On success the screen returns RESULT_OK and closes; on failure it only shows
 * a toast.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.widget.travel.TravelHeadView;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsutils.ToastUtils;

public class ThanksFeeActivity extends AbsMVPActivity {


    @BindView(R.id.wallet_thanks_fee_btn_submit_price)
    Button submitPrice;
    @BindView(R.id.wallet_thanks_fee_edt_price)
    EditText edtPrice;
    @BindView(R.id.wallet_thanks_fee_thv_travel_head)
    TravelHeadView thv_travel_head;

    /**
     * Stays null when the intent lacks the "TravleOrderResp" extra. In that case the submit button
     * never enables and clicks do nothing.
     */
    private TravleOrderResp travleOrder;
    private BalancePayResp balancePayResp;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_thanks_fee;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("感谢红包");

    }

    @Override
    public void initData() {
        if(getIntent()!=null ) {
            travleOrder = (TravleOrderResp) getIntent().getSerializableExtra("TravleOrderResp");
        }
        if(travleOrder!=null ) {
            thv_travel_head.setTravleOrderResp(travleOrder);
            // The hint's upper bound is getMaxRewardMoney() divided by 100, which is the same
            // bound the text check uses.
            edtPrice.setHint("请输入1～" + travleOrder.getMaxRewardMoney() / 100 + "的整数");
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @OnTextChanged(value = R.id.wallet_thanks_fee_edt_price, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPhoneTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        try {
            // The range check reads the field's current text, not the text argument. Example: with
            // a maxRewardMoney of 5000 the bound is 50, so "50" enables the button while "0" or
            // "51" disables it. Text that cannot be parsed lands in the catch and also disables
            // it.
            if (travleOrder != null && text.toString().length()>0 && Integer.parseInt(edtPrice.getText().toString().trim())>=1 &&Long.parseLong(edtPrice.getText().toString().trim()) <=travleOrder.getMaxRewardMoney()/100) {
                submitPrice.setEnabled(true);
            } else {
                submitPrice.setEnabled(false);
            }
        } catch (NumberFormatException e) {
            submitPrice.setEnabled(false);
        }
    }
    @OnClick(R.id.wallet_thanks_fee_btn_submit_price)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.wallet_thanks_fee_btn_submit_price:
                // Nothing happens when the field is empty or no order was passed in.
                if (!TextUtils.isEmpty(edtPrice.getText().toString().trim()) && travleOrder != null) {
                    // Example: "20" becomes 2000, the amount the cashier is given.
                    long amount = Integer.parseInt(edtPrice.getText().toString().trim()) * 100;

                    // The bean is built from 16, the area code from DeviceManager's geocoder data
                    // and the amount. The order id then links the payment to the trip.
                    CashierBean mCashierBean = new CashierBean(16, DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getAreaCodeInt(), amount);
                    mCashierBean.setOrderId(travleOrder.getOrderId());
                    // payMoney takes the same amount, narrowed to int.
                    mCashierBean.setPayMoney((int) amount);
                    mCashierBean.setRequestUrl("/carOrder/passenger/orderRewardPay");

                    CashierManage.getInstance().startPay(mCashierBean, new CashierPayListenser() {
                        @Override
                        public void onSuccess(MqttBean mqttBean) {
                            mqttBean.getBalancePayResp();
                            ToastUtils.showToast("支付成功");
                            // RESULT_OK tells the launching screen that the reward was paid before
                            // this one closes.
                            setResult(Activity.RESULT_OK);
                            mActivity.finish();
                        }

                        @Override
                        public void onFailed(int i, String s) {
                            ToastUtils.showToast("支付失败");
                        }
                    });
                }
                break;
        }
    }
}
