/*
 * Shows a bottom sheet where a passenger picks a payment channel and a coupon or rebate for a
 * hitch order, then submits the payment. newInstance stores the order beans in the arguments,
 * initDatas copies amounts and ids from them, and request loads the channel list and the payable
 * amount. requestSuccess routes each response by its request path: the amount refreshes the labels
 * and the coupon/rebate display, and the channel list fills the adapter. Coupon changes come back
 * as a "getCoupon" bus message or a tap on discount_bg, and each one re-requests the amount.
 * mCouponId, mCouponType, selectCoupon, mPayType and mPaymentAmount are the shared state that
 * these steps read and overwrite.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.bean.resp.WebDataResp;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetDialog;
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetFragment;
import com.pellatia.business2.utils.MapUtils;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.tool_spannable.TextSpannableHelper;
import com.pellatia.passenger_adapter.manager.PayManage;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.pay.PayUtil;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.request.DiscountReq;
import com.pellatia.wsjc.hitch.bean.request.PayReq;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.CommonResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PayResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchPayResultActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchWebViewActivity;
import com.pellatia.wsjc.hitch.sensor.SensorsDataPutMange;
import com.pellatia.wsjc.hitch.utils.ApiUtils;
import com.pellatia.wsutils.GsonUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 支付方式选择弹窗
 */
public class PayWaySelectDialogFragment extends BaseBottomSheetFragment<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.rlv_pay_channel)
    RecyclerView rlvPayChannel;
    @BindView(R2.id.tv_feeTotal)
    TextView tvFeeTotal;
    @BindView(R2.id.ctv_rebate)
    CheckedTextView ctvRebate;
    @BindView(R2.id.img_next_coupon)
    ImageView imgNextCoupon;
    @BindView(R2.id.tv_discount)
    TextView tvDiscount;
    @BindView(R2.id.rebate_group)
    Group rebateGroup;
    @BindView(R2.id.tv_payment_amount)
    TextView tvPaymentAmount;
    @BindView(R2.id.tv_money_to_pay)
    TextView tvMoneyToPay;
    @BindView(R2.id.tv_rebate)
    TextView tvRebate;
    /**
     * Shown only when the WeChat row has status 2, and it then carries that row's status message;
     * status 1 hides it again.
     */
    @BindView(R2.id.tv_weChat_pay_limit)
    TextView tvWeChatPayLimit;


    /**
     * Wraps mPayPatternList itself, so clearing and refilling that list and then notifying the
     * adapter is enough to redraw the rows.
     */
    private BaseQuickAdapter quickAdapter;
    private List<PayResp.PayPattern> mPayPatternList;
    private PayResp.PayPattern mDefaultPayPattern;

    private PassengerOrderBean mPassengerOrderBean;
    private CarOwnerOrderBean mCarOwnerOrderBean;
    private PayReq mPayReq;
    /**
     * Pay type sent by payRequest and used to pick the branch for the pay response; it starts as
     * the server default and changes when a row is tapped.
     */
    private int mPayType;
    /**
     * Index of the checked row, -1 until the channel list arrives or a row is tapped; the click
     * handler uses it to uncheck the previous row.
     */
    private int mLastCheckPosition = -1;
    /**
     * 0 before any choice, 1 after a coupon id comes back in "getCoupon", 2 when the rebate is
     * chosen or no coupon id came back; showDiscountOrRebate uses it to override the larger-amount
     * default.
     */
    private int selectCoupon = 0;
    private String mCouponId;
    private String mOrderId;
    /**
     * Sent with both the amount and the pay requests; the value 4 is always paired with the
     * order's activity id as the coupon id.
     */
    private int mCouponType;
    /**
     * Copied from the order once in initDatas; a non-zero rebate is what every branch below treats
     * as a rebate activity being present.
     */
    private double mOrderMoney, mThankFee, discountMoney, rebate ,rebateMoney;
    /**
     * Real amount from getPayAmount; it stays 0 until that reply arrives, so every balance passes
     * the row check in convert until then.
     */
    private double mPaymentAmount;

    /**
     * 展开BottomSheetDialog并设置透明背景
     */
    @Override
    public void onStart() {
        super.onStart();
        //获取 BottomSheetDialog
        BaseBottomSheetDialog dialog = (BaseBottomSheetDialog) getDialog();
        if (dialog == null) {
            return;
        }
        //获取BottomSheetDialog根布局
        FrameLayout bottomSheetLayout = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheetLayout == null) {
            return;
        }
        //更改背景色
        bottomSheetLayout.setBackgroundResource(android.R.color.transparent);

        // Skipping the collapsed state and forcing STATE_EXPANDED opens the sheet at full height
        // straight away.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheetLayout);
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // The close icon hides the sheet through the behavior, so it slides down instead of
        // vanishing at once.
        rootView.findViewById(R.id.img_close)
                .setOnClickListener(v -> behavior.setState(BottomSheetBehavior.STATE_HIDDEN));
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_pay_select;
    }

    public static PayWaySelectDialogFragment newInstance(PassengerOrderBean passengerOrderBean) {
        // Passes a null car owner bean, so initDatas reads CAROWNER_ORDER_BEAN back as null.
        return newInstance(passengerOrderBean, null);
    }

    public static PayWaySelectDialogFragment newInstance(PassengerOrderBean passengerOrderBean, CarOwnerOrderBean mCarOwnerOrderBean) {
        Bundle bundle = new Bundle();
        PayWaySelectDialogFragment fragment = new PayWaySelectDialogFragment();
        // Both beans travel as Serializable fragment arguments, which is why initDatas reads them
        // from getArguments rather than from fields.
        bundle.putSerializable("PASSENGER_ORDER_BEAN", passengerOrderBean);
        bundle.putSerializable("CAROWNER_ORDER_BEAN", mCarOwnerOrderBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The observer is bound to this fragment's lifecycle, and onEvent acts only on the
        // "getCoupon" tag.
        LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY", EventBusMsg.class).observe(this, eventBusMsg -> {
            PayWaySelectDialogFragment.this.onEvent(eventBusMsg);
        });
    }

    private void onEvent(EventBusMsg evenbus) {
        String action = evenbus.getTag();
        switch (action) {
            case "getCoupon":
                WebDataResp webDataResp = GsonUtils.fromJson(evenbus.getMessage(), WebDataResp.class);
                // A missing or id-less reply means no coupon was chosen, so the choice falls back
                // to the rebate when one exists and is cleared otherwise; selectCoupon becomes 2
                // in both cases.
                if (webDataResp == null || TextUtils.isEmpty(webDataResp.getId())) {
                    if (rebate != 0) {
                        mCouponType = 4;
                        mCouponId = mPassengerOrderBean.getActId();
                    } else {
                        mCouponType = 0;
                        mCouponId = null;
                    }
                    selectCoupon = 2;
                } else {
                    // A returned coupon replaces the current choice and marks it as user-picked
                    // with selectCoupon 1.
                    mCouponType = webDataResp.getCouponType();
                    mCouponId = webDataResp.getId();
                    selectCoupon = 1;
                }
                // The amount is requested again so that the totals, the balance rows and the
                // coupon text all follow the new choice.
                requestPayAmount();
                break;
        }

    }


    @Override
    protected void initDatas() {
        // Runs before the arguments check, so the payment manager is set up even when no order was
        // passed.
        PayManage.getInstance().initPay();
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        mPassengerOrderBean = (PassengerOrderBean) bundle.getSerializable("PASSENGER_ORDER_BEAN");
        mCarOwnerOrderBean = (CarOwnerOrderBean) bundle.getSerializable("CAROWNER_ORDER_BEAN");
        // The initial amounts and the coupon id come from the order; request may later swap the
        // coupon id for the activity id.
        mOrderMoney = mPassengerOrderBean.getOrderMoney();
        mThankFee = mPassengerOrderBean.getThankFee();
        discountMoney = mPassengerOrderBean.getDiscountMoney();
        mCouponId = mPassengerOrderBean.getCouponId();
        mOrderId = mPassengerOrderBean.getPassengerOrderId();
        rebate = mPassengerOrderBean.getDiscount();
        rebateMoney = mPassengerOrderBean.getActAmount();

        // Built once with the order id; payRequest fills in the coupon, the type and the pay
        // channel on every submit.
        mPayReq = new PayReq();
        mPayReq.setPassengerOrderId(mOrderId);
        mPayPatternList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        // Until getPayAmount answers, both labels show the raw order money; 35.0 gives "35.0元"
        // here and "共计35.0元" / "确认支付35.0元" below.
        String orderString = String.valueOf(mOrderMoney);
        tvFeeTotal.setText(orderString + "元");
        showPaymentMoney(String.valueOf(orderString));
        // Binds each channel row: icon, name and check state, then enables or fades the row by
        // channel type.
        quickAdapter = new BaseQuickAdapter<PayResp.PayPattern, BaseViewHolder>(R.layout.hitch_item_pay_channel, mPayPatternList) {

            @Override
            public void convert(BaseViewHolder baseViewHolder, PayResp.PayPattern payPattern) {
                ConstraintLayout consPayChannel = baseViewHolder.getView(R.id.cons_pay_channel);
                baseViewHolder.setImageResource(R.id.iv_channel, payPattern.getPayChannelResource());
                baseViewHolder.setText(R.id.tv_channel_name, payPattern.getPayChannelName());
                baseViewHolder.setChecked(R.id.ctv_channel, payPattern.isChecked());
                TextView tvBanlance = baseViewHolder.getView(R.id.tv_balance);
                // 5: 余额支付
                if (payPattern.getPayType() == 5) {
                    tvBanlance.setVisibility(View.VISIBLE);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("(");
                    // With balance 20.0 and amount 18.5 the text reads "(20.0元，可用)"; with balance
                    // 10.0 it reads "(10.0元，余额不足)".
                    tvBanlance.setText(payPattern.getBalance() >= mPaymentAmount ?
                            sb2.append(payPattern.getBalance()).append("元，可用)").toString() :
                            sb2.append(payPattern.getBalance()).append("元，余额不足)").toString());
                    // The row is faded to half opacity when the balance is below the amount, and
                    // also whenever the balance is exactly 0.
                    if (payPattern.getBalance() < mPaymentAmount || payPattern.getBalance() == 0) {
                        consPayChannel.setEnabled(false);
                        consPayChannel.setAlpha(0.5f);
                    } else {
                        consPayChannel.setEnabled(true);
                        consPayChannel.setAlpha(1);
                    }
                } else {
                    tvBanlance.setVisibility(View.INVISIBLE);
                    // 2: 微信支付
                    if (payPattern.getPayType() == 2) {
                        // Status 1 enables the row and hides the limit note, while status 2
                        // disables it and shows statusMsg. Any other status leaves the row's
                        // enabled state and alpha as they were, and the note lives outside the
                        // list, so it is changed through a posted runnable.
                        if (payPattern.getStatus() == 1) {
                            consPayChannel.setEnabled(true);
                            consPayChannel.setAlpha(1);
                            tvWeChatPayLimit.post(new Runnable() {
                                @Override
                                public void run() {
                                    tvWeChatPayLimit.setVisibility(View.GONE);
                                }
                            });
                        } else if (payPattern.getStatus() == 2) {
                            consPayChannel.setEnabled(false);
                            consPayChannel.setAlpha(0.5f);
                            tvWeChatPayLimit.post(new Runnable() {
                                @Override
                                public void run() {
                                    tvWeChatPayLimit.setVisibility(View.VISIBLE);
                                    tvWeChatPayLimit.setText(payPattern.getStatusMsg());
                                }
                            });
                        }
                    } else {
                        // Channels other than balance and WeChat are always shown enabled.
                        consPayChannel.setEnabled(true);
                        consPayChannel.setAlpha(1);
                    }
                }
            }
        };
        // Tapping the row that is already checked does nothing. Otherwise, with row 0 checked and
        // row 2 tapped, row 0 is unchecked and redrawn, mLastCheckPosition becomes 2, and
        // setSelectPayType checks row 2 and sets mPayType.
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mLastCheckPosition == position) {
                return;
            }
            if (mLastCheckPosition >= 0) {
                mPayPatternList.get(mLastCheckPosition).setChecked(false);
                quickAdapter.notifyItemChanged(mLastCheckPosition);
            }
            mLastCheckPosition = position;
            setSelectPayType(mPayPatternList.get(position), mDefaultPayPattern);
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvPayChannel.setLayoutManager(layoutManager);
        rlvPayChannel.setAdapter(quickAdapter);
    }

    /**
     * 显示优惠券与返利
     */
    private void showDiscountOrRebate(double discountMoney) {
        // The parameter is the server's discount from getPayAmount, while rebateMoney comes from
        // the order. For example, with rebate 9.5, rebateMoney 3.0, discountMoney 5.0 and
        // selectCoupon 0, the coupon is larger, so showDiscountView shows "-5.0元优惠券"; a later tap
        // on discount_bg sets selectCoupon 2 and switches to showRebateView.
        PassengerOrderBean passengerOrderBean = mPassengerOrderBean;
        // With no coupons the coupon line turns into a grey placeholder, and the rebate row
        // appears checked only when the order has an activity id.
        if (passengerOrderBean.getCoupons() == 0) {
            //没有优惠券可用
            imgNextCoupon.setVisibility(View.GONE);
            tvDiscount.setText("暂无优惠券可用");
            tvDiscount.setTextColor(Color.parseColor("#999999"));
            tvDiscount.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.hitch_bg_ffffff));
            if (!TextUtils.isEmpty(mPassengerOrderBean.getActId())) {
                //有返利活动
                rebateGroup.setVisibility(View.VISIBLE);
                tvRebate.setText(rebate + "折优惠");
                ctvRebate.setChecked(true);
            } else {
                //没有返利活动
                rebateGroup.setVisibility(View.GONE);
            }
        } else {
            imgNextCoupon.setVisibility(View.VISIBLE);
            // With a rebate, selectCoupon 0 picks whichever of the rebate and the coupon is
            // larger, and an explicit choice (1 coupon, 2 rebate) overrides that.
            if (rebate != 0) {
                if (rebateMoney >= discountMoney) {
                    //返利金额大于优惠券金额
                    if (selectCoupon == 0 || selectCoupon == 2) {
                        showRebateView();
                    } else {
                        showDiscountView(discountMoney);
                    }
                } else {
                    //优惠券金额大于返利金额
                    if (selectCoupon == 0 || selectCoupon == 1){
                        showDiscountView(discountMoney);
                    }else {
                        showRebateView();
                    }
                }
            } else {
                //没有返利活动
                rebateGroup.setVisibility(View.GONE);
                // With no rebate, selectCoupon 2 means no coupon is chosen, so the line shows the
                // coupon count and the order's maximum discount instead of an amount.
                if (selectCoupon == 2){
                    tvDiscount.setText(mPassengerOrderBean.getCoupons() + "张可用，最高可抵" + mPassengerOrderBean.getDiscountMoney() + "元");
                    tvDiscount.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.hitch_bg_r3_fef2e5));
                }else {
                    tvDiscount.setText("-" + discountMoney + "元优惠券");
                    tvDiscount.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }
    }

    /**
     * 显示返利优惠
     */
    private void showRebateView() {
        // Shows the rebate row checked and turns the coupon line back into the count and maximum
        // prompt on the highlighted background.
        rebateGroup.setVisibility(View.VISIBLE);
        tvRebate.setText(rebate + "折优惠");
        tvDiscount.setText(mPassengerOrderBean.getCoupons() + "张可用，最高可抵" + mPassengerOrderBean.getDiscountMoney() + "元");
        tvDiscount.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.hitch_bg_r3_fef2e5));
        ctvRebate.setChecked(true);
    }

    /**
     * 显示优惠券
     */
    private void showDiscountView(double discountMoney) {
        // Keeps the rebate row visible but unchecked, and shows the coupon amount, e.g. 5.0 gives
        // "-5.0元优惠券".
        rebateGroup.setVisibility(View.VISIBLE);
        ctvRebate.setChecked(false);
        tvDiscount.setText("-" + discountMoney + "元优惠券");
        tvDiscount.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 设置选中的支付类型
     */
    private void setSelectPayType(PayResp.PayPattern payPattern, PayResp.PayPattern mDefaultPayPattern) {
        // mPayType changes only when the tapped pattern was not already checked. The row redrawn
        // at the end is mLastCheckPosition, which the click handler has already moved to the new
        // row.
        if (payPattern != null) {
            if (!payPattern.isChecked()) {
                payPattern.setChecked(true);
                mPayType = payPattern.getPayType();
            }
        }
        if (mDefaultPayPattern != null) {
            if (mDefaultPayPattern.isChecked()) {
                mDefaultPayPattern.setChecked(false);
            }
        }
        quickAdapter.notifyItemChanged(mLastCheckPosition);
    }

    @OnClick({R2.id.tv_money_to_pay, R2.id.img_close, R2.id.tv_discount, R2.id.tv_payment_amount,R2.id.discount_bg,R2.id.img_next_coupon})
    void onClicks(View view) {
        // Any click is ignored when Utils.enableClick returns false.
        if (!Utils.enableClick()) {
            return;
        }
        if (view.getId() == R.id.tv_money_to_pay) {
            // Payment is submitted only after the channel list has loaded, and the sensor data is
            // recorded after the request is sent.
            if (mPayPatternList != null && mPayPatternList.size() > 0) {
                payRequest();
                SensorsDataPutMange.getPayCarpoolingOrderSensorData(mPassengerOrderBean, mCarOwnerOrderBean);
            }
        } else if (view.getId() == R.id.img_close) {
            this.dismiss();
        } else if (view.getId() == R.id.tv_discount || view.getId() == R.id.img_next_coupon) {
            if (mPassengerOrderBean == null) {
                return;
            }
            if (mPassengerOrderBean.getCoupons() == 0) {
                return;
            }
            try {
                // The coupon page gets the order id, the current coupon id (added as null when
                // empty) and the coupon type, as URL-encoded JSON in the data query parameter.
                JsonObject data1 = new JsonObject();
                data1.addProperty("passengerOrderId", mPassengerOrderBean.getPassengerOrderId());
                data1.addProperty("couponId", !TextUtils.isEmpty(mCouponId) ? mCouponId : null);
                data1.addProperty("couponType", mCouponType);
                String json = new Gson().toJson(data1);
                String H5Model = ApiUtils.H5_HOME_BASE_URL + "/choiceCoupon?data=" + URLEncoder.encode(json, "utf-8");
                HitchWebViewActivity.launch(getContext(), H5Model);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.tv_payment_amount) {//显示费用明细页面
            if (mPassengerOrderBean == null) {
                return;
            }
            try {
                // The fare details page gets the same fields plus the city code converted from the
                // start address's area code, and a type of 1.
                JsonObject data = new JsonObject();
                data.addProperty("passengerOrderId", mPassengerOrderBean.getPassengerOrderId());
                data.addProperty("couponId", !TextUtils.isEmpty(mCouponId) ? mCouponId : null);
                data.addProperty("couponType", mCouponType);
                data.addProperty("cityCode", MapUtils.areaCode2CityCode(mPassengerOrderBean.getStartAddr().getAreaCode()));
                data.addProperty("type", 1);
                String json = new Gson().toJson(data);
                String query = URLEncoder.encode(json, "utf-8");
                String H5Model = ApiUtils.H5_HOME_BASE_URL + "/fareDetails?data=" + query;
                HitchWebViewActivity.launch(getContext(), H5Model);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }else if (view.getId() == R.id.discount_bg){
            if (mPassengerOrderBean == null) {
                return;
            }
            // Tapping the rebate area selects the rebate: the activity id with type 4 and
            // selectCoupon 2, followed by a new amount request.
            mCouponId = mPassengerOrderBean.getActId();
            mCouponType = 4;
            selectCoupon = 2;
            requestPayAmount();
        }
    }

    @Override
    protected void request() {
        super.request();
        // The channel list is requested before the null check, so it loads even when no order was
        // passed.
        requestPayChannel();
        if (mPassengerOrderBean == null) {
            return;
        }
        // With no coupon and a rebate, the rebate is used. With a coupon and a rebate, the larger
        // wins and ties go to the rebate: coupon 5.0 with rebateMoney 6.0 picks type 4, and
        // rebateMoney 4.0 keeps the order's coupon type.
        if (TextUtils.isEmpty(mCouponId) && rebate != 0){
            mCouponType = 4;
            mCouponId = mPassengerOrderBean.getActId();
        } else {
            if (rebate != 0 && rebateMoney >= discountMoney){
                mCouponType = 4;
                mCouponId = mPassengerOrderBean.getActId();
            } else {
                mCouponType = mPassengerOrderBean.getCouponType();
            }
        }
        requestPayAmount();
    }

    //获取渠道列表
    private void requestPayChannel() {
        CommonReq commonReq = new CommonReq();
        commonReq.setPassengerOrderId(mOrderId);
        commonReq.setShowProgress(true);
        // The request path doubles as the tag that requestSuccess and requestFail compare against.
        mPresenter.request("/carOrder/payment/getPayType", commonReq, PayResp.class);
    }

    //获取实际支付金额
    private void requestPayAmount() {
        DiscountReq discountReq = new DiscountReq();
        discountReq.setPassengerOrderId(mOrderId);
        // An empty coupon id is sent as null, here and in payRequest.
        discountReq.setCouponId(TextUtils.isEmpty(mCouponId) ? null : mCouponId);
        discountReq.setCouponType(mCouponType);
        discountReq.setShowProgress(true);
        mPresenter.request("/carOrder/payment/getPayAmount", discountReq, CommonResp.class, false);
    }

    private void payRequest() {
        //提交支付
        mPayReq.setCouponId(TextUtils.isEmpty(mCouponId) ? null : mCouponId);
        mPayReq.setPayType(mPayType);
        mPayReq.setShowProgress(true);
        mPayReq.setCouponType(mCouponType);
        mPresenter.request("/carOrder/payment/passengerPay", mPayReq, PayResp.class);
    }

    @Override
    public void requestSuccess(String tag, Object responseInfo) {
        super.requestSuccess(tag, responseInfo);
        if (tag.equals("/carOrder/payment/getPayAmount")) {
            CommonResp commonResp = (CommonResp) responseInfo;
            if (commonResp == null) {
                return;
            }
            // After storing the real amount, the labels update and the whole list is redrawn so
            // that balance rows are checked again against the new amount; then the coupon/rebate
            // display follows the server's discount.
            mPaymentAmount = commonResp.getRealMoney();
            showPaymentMoney(String.valueOf(mPaymentAmount));
            quickAdapter.notifyDataSetChanged();
            showDiscountOrRebate(commonResp.getDiscountMoney());
        } else if (tag.equals("/carOrder/payment/getPayType")) {
            PayResp payResp = (PayResp) responseInfo;
            // An empty or missing channel list returns early and leaves the current rows
            // untouched.
            if (payResp == null || payResp.getPayChannelList() == null || payResp.getPayChannelList().size() == 0) {
                return;
            }
            mPayType = payResp.getDefaultPayType();
            mPayPatternList.clear();
            mPayPatternList.addAll(payResp.getPayChannelList());
            // The first row whose type matches the server default is checked. If none matches, no
            // row is checked, but mPayType still holds the default.
            for (int i = 0; i < mPayPatternList.size(); i++) {
                if (mPayPatternList.get(i).getPayType() == mPayType) {
                    mLastCheckPosition = i;
                    mPayPatternList.get(i).setChecked(true);
                    break;
                }
            }
            quickAdapter.notifyDataSetChanged();
        } else if (tag.equals("/carOrder/payment/passengerPay")) {
            tvMoneyToPay.setEnabled(true);
            PayResp payResp = (PayResp) responseInfo;
            // 1: 支付宝, 2: 微信
            if (mPayType == 1) {
                this.dismiss();
                JSONObject jsonObject = PayUtil.getJsonObject(payResp.getPayResult().getBytes());
                HitchPayResultActivity.launchActivity(getActivity(),
                        "PAY_ING", mOrderId, 1, jsonObject.optString("orderStr"));
            } else if (mPayType == 2) {
                this.dismiss();
                HitchPayResultActivity.launchActivity(getActivity(),
                        "PAY_ING", mOrderId, 2, payResp.getPayResult());
            } else {
                // For other channels, sysCode 300 dismisses the sheet, shows "支付成功" and posts an
                // order-detail refresh on the same bus key; otherwise any sysMsg is shown as a
                // toast.
                if (payResp.getSysCode() == 300) {
                    this.dismiss();
                    ToastUtils.showToast("支付成功");
                    LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("/carOrder/passengerOrder/getPassengerOrderDetail"));
                } else if (!TextUtils.isEmpty(payResp.getSysMsg())) {
                    ToastUtils.showToast(payResp.getSysMsg());
                }
            }
        }
    }

    @Override
    public void requestFail(String tag, int errCode, String errMsg) {
        super.requestFail(tag, errCode, errMsg);
        // Only a failed pay request is handled here; failures of the other requests are left to
        // the base class.
        if (tag.equals("/carOrder/payment/passengerPay")) {
            ToastUtils.showToast("支付失败，请重新支付");
            tvMoneyToPay.setEnabled(true);
        }
    }

    private void showPaymentMoney(String paymentAmount) {
        // Builds "共计", the amount in bold and "元", with the two plain parts at size 10, and the
        // pay button repeats the same amount.
        tvPaymentAmount.setText(SpannableUtils.getInstance()
                .addTextSpannable("共计", 10)
                .addTextSpannable(paymentAmount,
                        new TextSpannableHelper().setStyleSpan(TextSpannableHelper.TEXT_STYLE_BOLD))
                .addTextSpannable("元", 10)
                .text2SpannableString());
        tvMoneyToPay.setText("确认支付" + paymentAmount + "元");
    }

}
