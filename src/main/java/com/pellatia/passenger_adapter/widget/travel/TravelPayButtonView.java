/*
 * Shows the payment buttons for a trip order: one to pay, one to invite another person to pay, and
 * one block for paying on someone else's behalf. A caller passes the order to setTravelOrderResp,
 * which works out a full price string and an amount-to-pay string and hands both to setPayUI.
 * setPayUI then reads the stored order to choose which buttons show, or to hide the whole view,
 * and it sets their labels. All four clickable views send taps to the one listener set through
 * setPayOnClickListener, with the tapped view as the argument.
 */
package com.pellatia.passenger_adapter.widget.travel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.wsutils.StandardDataUtils;

public class TravelPayButtonView extends LinearLayout {
    private Context mContext;

    TextView tvPay;
    TextView tvRelativePay;
    TextView tvOtherPay;

    ConstraintLayout clOtherPay;
    TextView tvOtherPayTip;
    TextView tvOtherPayDesc;
    TextView tvOtherPayName;

    /**
     * Shared by all four click handlers. Each handler reads it at tap time, so it may be set
     * before or after inflation, and a tap does nothing while it is null.
     */
    private View.OnClickListener payOnClickListener;

    /**
     * The last order passed to setTravelOrderResp. setPayUI reads it, so it must be stored before
     * setPayUI runs.
     */
    private TravleOrderResp travleOrderResp;

    public TravelPayButtonView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public TravelPayButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        View view = View.inflate(mContext, R.layout.adapter_view_travel_pay_button, this);
        tvPay = (TextView) view.findViewById(R.id.adapter_travel_pay_tv_pay);
        tvRelativePay = (TextView) view.findViewById(R.id.adapter_travel_pay_tv_relative_pay);
        tvOtherPay = (TextView) view.findViewById(R.id.adapter_travel_pay_tv_other_pay);
        clOtherPay = (ConstraintLayout) view.findViewById(R.id.adapter_travel_cl_other_pay);
        tvOtherPayTip = (TextView) view.findViewById(R.id.adapter_travel_tv_other_pay_tip);
        tvOtherPayDesc = (TextView) view.findViewById(R.id.adapter_travel_tv_other_pay_desc);
        tvOtherPayName = (TextView) view.findViewById(R.id.adapter_travel_tv_pay_user_info);

        // Each tap is forwarded with the tapped view itself, so the one listener can tell the pay,
        // invite and pay-for-other taps apart.
        tvPay.setOnClickListener(view1 -> {
            if (payOnClickListener != null) {
                payOnClickListener.onClick(view1);
            }
        });
        tvRelativePay.setOnClickListener(view1 -> {
            if (payOnClickListener != null) {
                payOnClickListener.onClick(view1);
            }
        });
        tvOtherPay.setOnClickListener(view1 -> {
            if (payOnClickListener != null) {
                payOnClickListener.onClick(view1);
            }
        });
        tvOtherPayDesc.setOnClickListener(view1 -> {
            if (payOnClickListener != null) {
                payOnClickListener.onClick(view1);
            }
        });

    }

    /**
     * payCount starts as the concessionary amount and is replaced by the still-needed price when
     * that is non-zero. The wallet balance is subtracted only when useMoney is set and the balance
     * does not cover the whole amount. Example: amount 3000, still-needed 1200, balance 500 and
     * useMoney true give onePrice from 1200 and the pay text from 700; with balance 1500, both
     * come from 1200. A null order leaves the view as it was.
     */
    public void setTravelOrderResp(TravleOrderResp travleOrderResp, boolean useMoney) {
        this.travleOrderResp = travleOrderResp;
        if (travleOrderResp != null) {
            long payCount = travleOrderResp.getConcessionarAmount();
            long stillNeedmoney = 0;
            String onePrice = "";
            // getStillNeedPrice must be non-null because intValue is called on it, and its value
            // is cut to an int.
            if (travleOrderResp.getStillNeedPrice().intValue() != 0) {
                stillNeedmoney = travleOrderResp.getStillNeedPrice().intValue();
            }
            if (stillNeedmoney != 0) {
                payCount = stillNeedmoney;
            }
            final long money = travleOrderResp.getBalanceUsableMoney();
            // onePrice is taken before the balance is subtracted, so the invite and pay-for-other
            // labels show the amount before any balance is used.
            onePrice = StandardDataUtils.standardPrice(1, payCount);

            String purepayment = "";
            if (useMoney && money < payCount) {
                payCount -= money;
            }
            purepayment = StandardDataUtils.standardPrice(1, payCount);
            setPayUI(onePrice, purepayment);
        }
    }

    /**
     * Hides the whole view for a null order or for any of the five cancel or expiry states, and
     * returns before any text is set. Button visibility changes only in the PAY state. When the
     * pay-for-other flag is 1, only the pay-for-other block shows, with its info text. Otherwise
     * the pay button shows, and the invite button also shows unless the pay type is enterprise
     * vehicle pay or the order is a refund.
     */
    public void setPayUI(String onePrice, String money) {
        String txtTip = TextUtils.isEmpty(onePrice) ? "邀请亲友代付" : "邀请亲友代付" + onePrice + "元";
        String txtDesc = TextUtils.isEmpty(onePrice) ? "代TA付款" : "代TA付款" + onePrice + "元";
        if (travleOrderResp == null
                || travleOrderResp.getOrderStatus() == UserStateEnum.USER_CANCEL.getValue()
                || travleOrderResp.getOrderStatus() == UserStateEnum.SYSTEM_CANCEL.getValue()
                || travleOrderResp.getOrderStatus() == UserStateEnum.SYSTEMS_CANCEL.getValue()
                || travleOrderResp.getOrderStatus() == UserStateEnum.USER_RESERVE_DEAD.getValue()
                || travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_CANCEL.getValue()) {
            setVisibility(View.GONE);
            return;
        } else {
            if (travleOrderResp.getOrderStatus() == UserStateEnum.PAY.getValue()) {
                if (travleOrderResp.getIsPayForOther() == 1) {
                    tvRelativePay.setVisibility(View.GONE);
                    tvPay.setVisibility(View.GONE);
                    clOtherPay.setVisibility(View.VISIBLE);
                    tvOtherPayTip.setText(travleOrderResp.getOtherPayInfo());
                } else {
                    if (travleOrderResp.getPayType().intValue() == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue() || travleOrderResp.isRefund())
                        tvRelativePay.setVisibility(View.GONE);
                    else
                        tvRelativePay.setVisibility(View.VISIBLE);
                    tvPay.setVisibility(View.VISIBLE);
                    clOtherPay.setVisibility(View.GONE);
                }
            }
            setVisibility(View.VISIBLE);
        }
        // The label is chosen after visibility is set. Pay status 10 outside the EVALUATE state
        // gives the confirm-payment label. The PAY state gives the confirm-complete label for
        // refunds, or else the fare label with the money string. Any other case hides the view
        // again, although it was just made visible. All three texts are still set when the view
        // ends up hidden.
        String pay = "";
        if (travleOrderResp.getPayStatusInt() == 10 && travleOrderResp.getOrderStatus() != UserStateEnum.EVALUATE.getValue()) {
            pay = "确认付款";
        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.PAY.getValue()) {//待支付
            if (travleOrderResp.isRefund()) {
                pay = "确认完成";
            } else {
                pay = "支付车费" + money + "元";
            }
        } else {
            setVisibility(View.GONE);
        }
        tvPay.setText(pay);
        tvRelativePay.setText(txtTip);
        tvOtherPay.setText(txtDesc);
    }

    public void setPayOnClickListener(View.OnClickListener listener) {
        this.payOnClickListener = listener;
    }
}
