/*
 * Shows the payment card for an order: driver header, fare, coupon discount line and, in the pay
 * state, the amount still owed with buttons to pay, ask a friend to pay or pay for someone else. A
 * caller passes the order to initData, which stores it and calls refreshView. refreshView chooses
 * the panels to show from the order status and, in the pay state, calls refreshFinalPayPrice,
 * which reads the stored order and the balance button's toggles. Tapping the balance button reruns
 * refreshView on the stored order, so the amount follows the toggle. Button actions come from
 * outside through the set...Listener methods.
 */
package com.pellatia.passenger_adapter.widget.travel;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.VoicePlayer;
import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.Utils;

public class OlderPayView extends LinearLayout implements View.OnClickListener {

    private Context context;
    private TravleOrderResp travleOrderResp;
    private RoundImageView roundImageView;
    private TextView driverPhone, driverName, carNum, carType, olderShare, orderPrice, orderDiscount, orderDetailed, orderPrepare, orderPay, olderPayInvide;
    //是否全额抵扣金支付
    private boolean isAllDiKouJinPay = false;
    private TextView olderOtherPayTip, olderOtherPayDesc;
    private ConstraintLayout olderOtherPayCL;
    private LinearLayout orderPayLayout, orderPayCalledName;
    private TextView orderPayName;
    private OlderBalancePayButtonView balancePayButtonView;
    private LinearLayout llOlderDiscount;
    private ImageView ivPayRight;
    /**
     * Makes the end-of-trip voice prompt play once each time the self-pay state is entered;
     * refreshView clears it in the pay-for-other branch and in the evaluate state, so the next
     * entry into self-pay plays it again.
     */
    private boolean isTravelEndVoicePlayed = false;

    public OlderPayView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public OlderPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * The order is stored before refreshing because refreshFinalPayPrice and the balance button
     * callback read this field, not refreshView's argument.
     */
    public void initData(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
        refreshView(travleOrderResp);
    }

    private void initView() {
        View view = View.inflate(context, R.layout.adapter_older_pay_new, this);
        roundImageView = view.findViewById(R.id.older_travel_head_headportrait);
        driverPhone = view.findViewById(R.id.older_driver_phone);
        driverName = view.findViewById(R.id.older_driver_name);
        carNum = view.findViewById(R.id.older_car_num);
        carType = view.findViewById(R.id.older_car_type);
        olderShare = view.findViewById(R.id.older_share);
        orderPrice = view.findViewById(R.id.older_price);
        llOlderDiscount = view.findViewById(R.id.ll_older_discount);
        orderDiscount = view.findViewById(R.id.older_discount);
        ivPayRight = view.findViewById(R.id.iv_pay_right);
        orderDetailed = view.findViewById(R.id.older_detailed);
        orderPrepare = view.findViewById(R.id.older_prepare);
        orderPay = view.findViewById(R.id.older_pay);
        olderPayInvide = view.findViewById(R.id.older_pay_invide);
        olderOtherPayCL = view.findViewById(R.id.older_cl_other_pay);
        olderOtherPayTip = view.findViewById(R.id.older_tv_other_pay_tip);
        olderOtherPayDesc = view.findViewById(R.id.older_tv_other_pay_desc);
        orderPayLayout = view.findViewById(R.id.ll_layout_pay);
        orderPayCalledName = view.findViewById(R.id.ll_layout_pay_called_name);
        orderPayName = view.findViewById(R.id.tv_pay_called_name);
        balancePayButtonView = view.findViewById(R.id.olderBalancePayButtonView);
        // The callback passes the stored order, which stays null until initData runs; refreshView
        // then returns at once, so toggles made before initData change nothing on screen.
        balancePayButtonView.setOlderBalancePayOnClickListener(view1 -> refreshView(travleOrderResp));
        olderShare.setVisibility(GONE);
    }

    public void refreshView(TravleOrderResp travleOrderResp) {
        if(travleOrderResp==null){
            return;
        }
        RequestOptions options = new RequestOptions();
        // The placeholder shows while loading; both disk and memory caches are skipped, so every
        // refresh fetches the head image again.
        options.placeholder(R.mipmap.adapter_ic_older_driver_head).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        Glide.with(this).asBitmap().load(travleOrderResp.getDriverHeadUrl()).apply(options).into(roundImageView);
        driverName.setText(travleOrderResp.getDriverSurname() + "师傅");
        carNum.setText(travleOrderResp.getCarNum());
        carType.setText(travleOrderResp.getCarColor() + "·" + travleOrderResp.getCarModel());
        orderPrice.setText(StandardDataUtils.standardPrice(1, travleOrderResp.getConcessionarAmount()));
        // The discount row is made visible on every refresh because the no-coupon branch below may
        // have hidden it on an earlier call and the same views are reused.
        llOlderDiscount.setVisibility(VISIBLE);
        // With coupons available the row stays clickable; it shows the discount when activity
        // money is positive or a coupon can be used, otherwise it shows the no-coupon-selected
        // text.
        if (travleOrderResp.isHaveCoupon()) {
            orderDiscount.setEnabled(true);
            orderDiscount.setTextColor(ContextCompat.getColor(context, R.color.wsres_color_333333));
            if (travleOrderResp.getActivityMoney() > 0) {
                String temp = "已优惠" + StandardDataUtils.standardPrice(1, travleOrderResp.getDiscountMoney()) + "元";
                // The colour span starts at index 3, just past the three-character prefix, and
                // ends at length minus 1, before the trailing unit character; for an amount
                // formatted as "12.5" the text has 8 characters and the span runs from 3 to 7.
                SpannableString spannableString = StringUtils.setTextColorSize(temp, ContextCompat.getColor(context, R.color.wsres_color_F55E1A), 3, temp.length() - 1, 0, 0, 0);
                orderDiscount.setText(spannableString);
            } else {
                if (!travleOrderResp.isCanUseCoupon()) {
                    orderDiscount.setText("未选择优惠券");
                } else {
                    String temp = "已优惠" + StandardDataUtils.standardPrice(1, travleOrderResp.getDiscountMoney()) + "元";
                    SpannableString spannableString = StringUtils.setTextColorSize(temp, ContextCompat.getColor(context, R.color.wsres_color_F55E1A), 3, temp.length() - 1, 0, 0, 0);
                    orderDiscount.setText(spannableString);
                }
            }
        } else {
            //无优惠券可用
            orderDiscount.setEnabled(false);
            orderDiscount.setTextColor(ContextCompat.getColor(context, R.color.wsres_color_333333));
            if (travleOrderResp.getDiscountMoney() == 0) {
                orderDiscount.setText("无券可用");
                llOlderDiscount.setVisibility(GONE);
            } else {
                String temp = "已优惠" + StandardDataUtils.standardPrice(1, travleOrderResp.getDiscountMoney()) + "元";
                SpannableString spannableString = StringUtils.setTextColorSize(temp, ContextCompat.getColor(context, R.color.wsres_color_F55E1A), 3, temp.length() - 1, 0, 0, 0);
                orderDiscount.setText(spannableString);
            }
        }
        balancePayButtonView.setTravelOrderResp(travleOrderResp);
        // Only the PAY and EVALUATE states change the panels below; for any other status they keep
        // whatever the previous refresh set.
        if (UserStateEnum.valueof(travleOrderResp.getOrderStatus()) == UserStateEnum.PAY) {
            //是否是为他人支付订单
            if (travleOrderResp.getIsPayForOther() == 1) {
                driverPhone.setVisibility(GONE);
                orderPayLayout.setVisibility(GONE);
                olderOtherPayCL.setVisibility(VISIBLE);
                ivPayRight.setVisibility(View.GONE);
                isTravelEndVoicePlayed = false;
                orderDiscount.setEnabled(false);
                olderOtherPayTip.setText(travleOrderResp.getOtherPayInfo());
            } else {
                driverPhone.setVisibility(VISIBLE);
                orderPayLayout.setVisibility(VISIBLE);
                olderOtherPayCL.setVisibility(GONE);
                ivPayRight.setVisibility(View.VISIBLE);
                orderDiscount.setEnabled(true);
                // The sound plays once on entering this state, not on later refreshes or balance toggles.
                if (!isTravelEndVoicePlayed) {
                    isTravelEndVoicePlayed = true;
                    VoicePlayer.getInstance().start(R.raw.older_travel_end);
                }
            }
            // This runs after setTravelOrderResp has given the balance button this order, so the
            // toggles it reads belong to the same order.
            refreshFinalPayPrice();
            orderPayCalledName.setVisibility(GONE);
        } else if (UserStateEnum.valueof(travleOrderResp.getOrderStatus()) == UserStateEnum.EVALUATE) {
            isTravelEndVoicePlayed = false;
            llOlderDiscount.setVisibility(GONE);
            if (travleOrderResp.getIsOtherPaid() == 1) {
                //其他人支付
                if (travleOrderResp.getPayPassengerId().equals(DeviceManager.getInstance().getUserBaseInfo().getUserId())) {
                    driverPhone.setVisibility(GONE);
                } else {
                    driverPhone.setVisibility(VISIBLE);
                }
                if (!TextUtils.isEmpty(travleOrderResp.getOtherPayInfo())) {
                    orderPayCalledName.setVisibility(VISIBLE);
                    orderPayName.setText(travleOrderResp.getOtherPayInfo());
                } else {
                    orderPayCalledName.setVisibility(GONE);
                }
            } else {
                //自己支付的
                String passengerId = travleOrderResp.getPassengerId();
                // When the passenger paid for their own order, the phone button shows only if the
                // current user is that passenger.
                if (passengerId.equals(DeviceManager.getInstance().getUserBaseInfo().getUserId())) {
                    driverPhone.setVisibility(VISIBLE);
                } else {
                    driverPhone.setVisibility(GONE);
                }
            }
            orderPayLayout.setVisibility(GONE);
            olderOtherPayCL.setVisibility(GONE);
        }
    }

    //计算实付
    private void refreshFinalPayPrice() {
        // The price starts as the concessionar amount, or the still-needed amount when that is
        // nonzero. That figure goes into the friend-pay and pay-for-other labels unchanged. Then
        // either the deduction fee or the usable balance is subtracted, and the result goes on the
        // pay button. The balance branch is skipped whenever full deduction is on and the fee is
        // positive.
        boolean isSelectBalance = balancePayButtonView.getBalancePayStatus();
        boolean isShowBalance = balancePayButtonView.getIsShowBalancePay();
        boolean allDiKouJinPay = balancePayButtonView.isAllDiKouJinPay();
        if (null != travleOrderResp) {
            long finalPrice = travleOrderResp.getConcessionarAmount();
            // A nonzero still-needed amount replaces the full amount, so both labels and the later
            // subtraction start from what remains.
            if (travleOrderResp.getStillNeedPrice() != 0) {
                finalPrice = travleOrderResp.getStillNeedPrice();
            }
            String finalPriceStr = StandardDataUtils.standardPrice(1, finalPrice);
            String preparePrice = "亲友代付";
            String otherPayPrice = "代TA付款";
            // If formatting returns an empty string, both labels keep only their fixed prefixes
            // with no amount.
            if (!TextUtils.isEmpty(finalPriceStr)) {
                preparePrice += finalPriceStr + "元";
                otherPayPrice += finalPriceStr + "元";
            }
            orderPrepare.setText(preparePrice);
            olderPayInvide.setText(otherPayPrice);
            //当前用户可用的余额
            long userBalance = travleOrderResp.getBalanceUsableMoney();
            //用户使用的抵扣金金额
            long dikoujinMoney = travleOrderResp.getDeductionFee();
            //动态计算实付金额
            if (allDiKouJinPay && dikoujinMoney > 0) {
                //全部使用抵扣金支付
                if (dikoujinMoney < finalPrice) {
                    // A deduction fee equal to or above the price leaves the price unchanged: with
                    // a price of 3000, a fee of 1000 gives 2000, but a fee of 3000 keeps 3000.
                    finalPrice -= dikoujinMoney;
                }
            } else {
                //余额支付
                if (isSelectBalance && isShowBalance && userBalance < finalPrice) {
                    // Balance is subtracted only when the balance option is both shown and
                    // selected and the balance is strictly below the price: 3000 with a balance of
                    // 500 gives 2500, while a balance of 3000 or more leaves 3000.
                    finalPrice -= userBalance;
                }
            }
            finalPriceStr = StandardDataUtils.standardPrice(1, finalPrice);
            orderPay.setText("立即付款" + finalPriceStr + "元");
        }
    }

    /**
     * Forwarded from the balance button, so callers placing the payment see the same toggles that
     * priced the pay button.
     */
    public boolean getBalancePayStatus() {
        return balancePayButtonView.getBalancePayStatus();
    }

    public boolean getIsShowBalancePay() {
        return balancePayButtonView.getIsShowBalancePay();
    }

    @Override
    public void onClick(View view) {
        view.getId();
        if (!Utils.enableClick()) {
            return;
        }

    }

    /**
     * This setter and the others below ignore a null listener and keep any listener set earlier.
     */
    public void setBenefitOnClickListener(OnClickListener benefitOnClickListener) {
        if (benefitOnClickListener != null) {
            orderDiscount.setOnClickListener(benefitOnClickListener);
        }
    }

    public void setCarFareDetailOnClickListener(OnClickListener carFareDetail) {
        if (carFareDetail != null) {
            orderDetailed.setOnClickListener(carFareDetail);
        }
    }

    /**
     * 设置支付点击事件
     *
     * @param payOnClickListener
     */
    public void setPayOnClickListener(OnClickListener payOnClickListener) {
        // One listener serves both the own-pay button and the pay-for-other button; the listener
        // tells them apart by the clicked view.
        if (payOnClickListener != null) {
            orderPay.setOnClickListener(payOnClickListener);
            olderPayInvide.setOnClickListener(payOnClickListener);
        }
    }

    /**
     * 设置亲友代付点击事件
     *
     * @param preparePayListener
     */
    public void setPreparePayListener(OnClickListener preparePayListener) {
        if (preparePayListener != null) {
            orderPrepare.setOnClickListener(preparePayListener);
        }
    }

    public void setOtherPayDescListener(OnClickListener payDescListener) {
        if (payDescListener != null) {
            olderOtherPayDesc.setOnClickListener(payDescListener);
        }
    }

    public boolean isAllDiKouJinPay() {
        return isAllDiKouJinPay;
    }

    public void setCallDriverOnClickListener(OnClickListener onClickListener) {
        if (onClickListener != null) {
            if (driverPhone != null) {
                driverPhone.setOnClickListener(onClickListener);
            }
        }
    }
}
