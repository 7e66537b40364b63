/*
 * Shows a payment sheet for a passenger order. setData loads the order id, total fare and any
 * coupon id, renders the total, then asks the server for the payable amount through the
 * HitchPresenter. requestSuccess fills in the amount, the discount and the confirm-button text. A
 * coupon picked on the web coupon page comes back over the event bus under the "getCoupon" tag,
 * replaces mCouponId and runs the same render-and-requery path. Confirming hands the order, amount
 * and coupon to the cashier screen, and setData must run before any click because the click
 * handlers read mPassengerOrderBean.
 */
package com.pellatia.wsjc.hitch.mvp.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.bean.resp.WebDataResp;
import com.pellatia.business2.mvp.ui.popup.BusinessImplPopupWindow;
import com.pellatia.business2.utils.MapUtils;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.CommonResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchCashierActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchWebViewActivity;
import com.pellatia.wsjc.hitch.utils.ApiUtils;
import com.pellatia.wsutils.GsonUtils;
import com.pellatia.wsutils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class PaymentPopup extends BusinessImplPopupWindow<HitchPresenter> implements View.OnClickListener {
    private ImageView ivColse;
    private TextView tvTotalCost;
    private TextView tvCouponTitle,tvCoupon;
    private TextView tvPayMoney;
    private TextView tvConfirmPay;
    private TextView tvCheckDetails;
    private String mOrderId;
    private double mOrderMoney;
    /**
     * Holds 0 until the getPayAmount response arrives, and is overwritten by each later response,
     * including after a coupon change.
     */
    private double mPaymentAmount;
    /**
     * Starts as the order's own coupon id and is replaced by the id from a "getCoupon" event. An
     * empty or null value means no coupon.
     */
    private String mCouponId;
    private Map map = new HashMap();
    private PassengerOrderBean mPassengerOrderBean;
    private CarOwnerOrderBean mCarOwnerOrderBean;

    public PaymentPopup(Context context){
        super(context);
    }

    @Override
    protected HitchPresenter createPresenter() {
        return new HitchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hitch_popup_payment;
    }

    @Override
    protected void initView(View parentView) {
        ivColse = parentView.findViewById(R.id.iv_close);
        tvTotalCost = parentView.findViewById(R.id.tv_total_cost);
        tvCouponTitle = parentView.findViewById(R.id.tv_coupon_title);
        tvCoupon = parentView.findViewById(R.id.tv_coupon);
        tvPayMoney = parentView.findViewById(R.id.tv_pay_money);
        tvConfirmPay = parentView.findViewById(R.id.tv_confirm_pay);
        tvCheckDetails = parentView.findViewById(R.id.tv_check_details);

        ivColse.setOnClickListener(this);
        tvCoupon.setOnClickListener(this);
        tvConfirmPay.setOnClickListener(this);
        tvCheckDetails.setOnClickListener(this);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // The observer is tied to the popup's lifecycle, so coupon results are handled only while
        // the popup is alive.
        LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY", EventBusMsg.class).observe(this, resp->{
            onEvent(resp);
        });
    }

    private void onEvent(EventBusMsg eventBusMsg){
        switch (eventBusMsg.getTag()){
            case "getCoupon":
                // The message is a JSON string parsed into WebDataResp, and only its id is kept.
                // An empty id hides the coupon row on the following showView.
                WebDataResp webDataResp = GsonUtils.fromJson(eventBusMsg.getMessage(),WebDataResp.class);
                mCouponId = webDataResp.getId();

                // showView updates the coupon row's visibility first, then getPayAmount reprices
                // the order with the new coupon.
                showView();
                getPayAmount();
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by Utils.enableClick are dropped before any branch runs.
        if (!Utils.enableClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_coupon) {
            try {
                JsonObject object = new JsonObject();
                object.addProperty("passengerOrderId",mPassengerOrderBean.getPassengerOrderId());
                String json = new Gson().toJson(object);
                // Builds base URL + "/choiceCoupon?data=" + URL-encoded JSON such as
                // {"passengerOrderId":"…"}. UTF-8 is a charset every Java platform must support,
                // so the catch is not expected to run.
                HitchWebViewActivity.launch(getContext(),ApiUtils.H5_HOME_BASE_URL+ "/choiceCoupon?data=" + URLEncoder.encode(json, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else if (id == R.id.tv_confirm_pay) {
            // Passes the latest priced amount and the current coupon id, which may have come from
            // the event bus rather than the order, then closes the sheet.
            HitchCashierActivity.launch(getContext(),mOrderId,mPaymentAmount,mCouponId,mPassengerOrderBean,mCarOwnerOrderBean);
            dismiss();
        } else if (id == R.id.tv_check_details) {
            try {
                JsonObject object = new JsonObject();
                object.addProperty("passengerOrderId",mPassengerOrderBean.getPassengerOrderId());
                // An empty coupon id is mapped to null, so the fare page never gets an empty
                // string as a coupon.
                object.addProperty("couponId",TextUtils.isEmpty(mCouponId)?null:mCouponId);

                // The start address's area code is turned into a city code for the fare-detail
                // page.
                String cityCode = MapUtils.areaCode2CityCode(mPassengerOrderBean.getStartAddr().getAreaCode());
                object.addProperty("cityCode",cityCode);
                object.addProperty("type",1);
                String json = new Gson().toJson(object);

                HitchWebViewActivity.launch(getContext(),ApiUtils.H5_HOME_BASE_URL+ "/fareDetails?data=" + URLEncoder.encode(json, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public PaymentPopup setData(PassengerOrderBean passengerOrderBean) {
        // Overload for callers with no car-owner order. The cashier then receives null for it.
        return this.setData(passengerOrderBean,null);
    }

    public PaymentPopup setData(PassengerOrderBean passengerOrderBean,CarOwnerOrderBean carOwnerOrderBean) {
        this.mPassengerOrderBean = passengerOrderBean;
        this.mCarOwnerOrderBean = carOwnerOrderBean;
        // Copies the order fields into the popup's own state, and later code reads only these
        // copies. mOrderId is the passenger order id.
        mOrderId = mPassengerOrderBean.getPassengerOrderId();
        mOrderMoney = mPassengerOrderBean.getOrderMoney();
        mCouponId = mPassengerOrderBean.getCouponId();

        showView();
        getPayAmount();
        return this;
    }

    private void showView(){
        // The double is concatenated directly, so 12.5 shows "12.5元" and 12 shows "12.0元".
        tvTotalCost.setText(mOrderMoney+"元");

        // The coupon row appears whenever a coupon id is set. requestSuccess can hide it again
        // when the returned discount is not positive.
        if (TextUtils.isEmpty(mCouponId)){
            tvCouponTitle.setVisibility(View.GONE);
            tvCoupon.setVisibility(View.GONE);
        }else {
            tvCouponTitle.setVisibility(View.VISIBLE);
            tvCoupon.setVisibility(View.VISIBLE);
        }
    }

    private void getPayAmount(){
        CommonReq request = new CommonReq();
        request.setPassengerOrderId(mOrderId);
        // Same empty-to-null rule as the fare page, so "no coupon" reaches the server as null.
        request.setCouponId(TextUtils.isEmpty(mCouponId)?null:mCouponId);
        request.setShowProgress(true);
        // The answer comes back through requestSuccess and is matched on this same path string.
        mPresenter.request("/carOrder/payment/getPayAmount", request, CommonResp.class,false);
    }

    @Override
    public void requestSuccess(String url, Object o) {
        super.requestSuccess(url, o);
        if (url.equals("/carOrder/payment/getPayAmount")) {
            CommonResp resp = (CommonResp) o;
            // realMoney is the amount actually charged, and it is passed on to the cashier on
            // confirm.
            mPaymentAmount = resp.getRealMoney();
            tvPayMoney.setText(String.valueOf(mPaymentAmount));
            // A positive discount such as 3.0 shows "-3.0元". A zero or negative discount hides the
            // coupon row even when a coupon id is set.
            if (resp.getDiscountMoney()>0) {
                tvCoupon.setText("-"+resp.getDiscountMoney()+"元");
            }else {
                tvCouponTitle.setVisibility(View.GONE);
                tvCoupon.setVisibility(View.GONE);
            }
            // For example, a realMoney of 9.5 gives "确认支付9.5元". tvPayMoney shows the same number
            // without the unit.
            tvConfirmPay.setText("确认支付"+mPaymentAmount+"元");
        }
    }
}
