/*
 * Shows the amount due for a trip order, with a coupon entry and a bracketed note of discounts,
 * refunds or prepayment. setTravleOrderResp stores the order and calls setPayUI. setPayUI sets the
 * coupon entry first, then builds the discount note, then picks one of three layouts: refund, a
 * remaining balance after prepayment, or the plain total with coupon wording. The opening bracket
 * sits in its own view and each note string carries its closing bracket, so the two views read as
 * one phrase in brackets. Taps on the coupon entry and on the fare-detail link go to the listeners
 * set by the two setter methods.
 */
package com.pellatia.passenger_adapter.widget.travel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

public class TravelPayView extends LinearLayout {
    private Context mContext;

    LinearLayout llOrderDiscount;
    TextView tv_trip_money_need;
    TextView tvTripMoney;
    TextView tvOrderDiscount;
    TextView tvOrderDiscountBrackets;
    TextView tvDetailed;
    TextView tvChargeRideType;
    TextView txt_coupon;

    private TravleOrderResp travleOrderResp;

    public TravelPayView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public TravelPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        View view = View.inflate(mContext, R.layout.adapter_view_travel_pay, this);
        tv_trip_money_need = (TextView) view.findViewById(R.id.adapter_travel_pay_tv_trip_money_need);
        tvTripMoney = (TextView) view.findViewById(R.id.adapter_travel_pay_tv_trip_money);
        tvOrderDiscount = (TextView) view.findViewById(R.id.adapter_travel_pay_tv_order_discount);
        tvOrderDiscountBrackets = (TextView) view.findViewById(R.id.adapter_travel_pay_tv_order_discount_brackets);
        llOrderDiscount = (LinearLayout) view.findViewById(R.id.adapter_travel_pay_ll_order_discount);
        tvDetailed = (TextView) view.findViewById(R.id.adapter_travel_pay_tv_detailed);
        tvChargeRideType = (TextView) view.findViewById(R.id.adapter_tv_chargeride_type);
        txt_coupon = (TextView) view.findViewById(R.id.adapter_travel_pay_txt_coupon);
    }

    /**
     * 设置订单
     *
     * @param travleOrderResp 订单对象
     */
    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
        setPayUI();
    }

    /**
     * Needs a stored non-null order. Whether a coupon exists sets the entry's text, colour and
     * enabled state. The entry is hidden when the pay-for-other flag is 1.
     */
    public void setPayUI() {
        boolean hasCoupon = travleOrderResp.isHaveCoupon();
        if (hasCoupon) {
            txt_coupon.setText("优惠券");
            txt_coupon.setEnabled(true);
            txt_coupon.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_6D7278));
        } else {
            txt_coupon.setText("无券可用");
            txt_coupon.setEnabled(false);
            txt_coupon.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_B4B7BA));
        }
        txt_coupon.setVisibility(travleOrderResp.getIsPayForOther() == 1 ? View.GONE : View.VISIBLE);

        // Both are reset to visible on each call because later branches may hide the row, and a
        // new order can be passed to the same view.
        llOrderDiscount.setVisibility(View.VISIBLE);
        tvOrderDiscountBrackets.setVisibility(View.VISIBLE);

        long countCost = travleOrderResp.getConcessionarAmount();
        long discountMoney = travleOrderResp.getDiscountMoney();
        String cheap = "";
        CharSequence payCount = "";
        // The note leaves out the opening bracket, so the first range starts at 4. Example:
        // "平台优惠5.00元,司机减免2.00元)" colours [4,8) and [14,18). payCount stays empty when neither
        // amount is positive, and that later decides whether the row is hidden.
        if (discountMoney > 0) {
            if (travleOrderResp.getDerateMoney() > 0) {
                cheap = "平台优惠" + StandardDataUtils.standardPrice(1, travleOrderResp.getDiscountMoney()) + "元,司机减免" + StandardDataUtils.standardPrice(1, travleOrderResp.getDerateMoney()) + "元)";
                int index = cheap.indexOf("元");
                int lastIndex = cheap.lastIndexOf("元");
                payCount = com.pellatia.passenger_adapter.utils.StringUtils.getColorText(cheap, ContextCompat.getColor(mContext, R.color.wsres_user_theme), 4, index, ContextCompat.getColor(mContext, R.color.wsres_user_theme), index + 6, lastIndex);
            } else {
                cheap = "平台优惠" + StandardDataUtils.standardPrice(1, travleOrderResp.getDiscountMoney()) + "元)";
                int index = cheap.indexOf("元");
                payCount = StringUtils.getColorText(cheap, ContextCompat.getColor(mContext, R.color.wsres_user_theme), 4, 2);
            }
        } else if (travleOrderResp.getDerateMoney() > 0) {
            cheap = "司机减免" + StandardDataUtils.standardPrice(1, travleOrderResp.getDerateMoney()) + "元)";
            int index = cheap.indexOf("元");
            payCount = StringUtils.getColorText(cheap, ContextCompat.getColor(mContext, R.color.wsres_user_theme), 4, 2);
        }

        // The refund text replaces any discount text. Start 3 skips "预付款", and index+7 skips
        // "元，确认后退款". Example: "预付款10.00元，确认后退款3.00元)" colours [3,8) and [15,19). The bracket view
        // shows a plain opening bracket.
        if (travleOrderResp.isRefund()) {
            String txt = "预付款" + StandardDataUtils.standardPrice(1, travleOrderResp.getPrePayPrice()) + "元" + "，确认后退款" + StandardDataUtils.standardPrice(1, travleOrderResp.getRefundPriice().intValue()) + "元)";
            int indexOfs = txt.indexOf("元");
            int lastIndexOfs = txt.lastIndexOf("元");
            payCount = com.pellatia.passenger_adapter.utils.StringUtils.getColorText(txt, ContextCompat.getColor(mContext, R.color.wsres_user_theme), 3, indexOfs, ContextCompat.getColor(mContext, R.color.wsres_user_theme), indexOfs + 7, lastIndexOfs);
            tvOrderDiscountBrackets.setText("（");
            tvOrderDiscount.setText(payCount);
            tv_trip_money_need.setText("本次行程共");
            tvTripMoney.setText(StandardDataUtils.standardPrice(1, countCost));
        } else {
            // A non-zero still-needed price gives a note with the order total and the prepaid sum,
            // while the large amount shows only the still-needed price. Start 3 skips "订单共", and
            // indexOfs+4 skips "元，预付". For "订单共30.00元，预付18.00元)" the ranges are [3,8) and [12,17).
            // Any discount note built above is dropped here.
            if (travleOrderResp.getStillNeedPrice().intValue() != 0) {
                long stillNeedMoney = travleOrderResp.getStillNeedPrice().intValue();
                String txt = "订单共" + StandardDataUtils.standardPrice(1, travleOrderResp.getConcessionarAmount()) + "元，预付" + StandardDataUtils.standardPrice(1, travleOrderResp.getPrePayPrice()) + "元)";
                int indexOfs = txt.indexOf("元");
                int lastIndexOfs = txt.lastIndexOf("元");
                payCount = com.pellatia.passenger_adapter.utils.StringUtils.getColorText(txt, ContextCompat.getColor(mContext, R.color.wsres_user_theme), 3, indexOfs, ContextCompat.getColor(mContext, R.color.wsres_user_theme), indexOfs + 4, lastIndexOfs);
                tvOrderDiscountBrackets.setText("（");
                tvOrderDiscount.setText(payCount);
                tv_trip_money_need.setText("还需支付");
                tvTripMoney.setText(StandardDataUtils.standardPrice(1, stillNeedMoney));
            } else {
                tv_trip_money_need.setText("共");
                tvTripMoney.setText(StandardDataUtils.standardPrice(1, countCost));
                LogUtil.w("已优惠", travleOrderResp.getDiscountMoney() + "===================" + tvOrderDiscount.getVisibility());
                // With no coupon, or when the order is exclusive, the note is just the discount
                // text, and the row hides when there is none.
                if (!travleOrderResp.isHaveCoupon() || travleOrderResp.isExclusive()) {
                    tvOrderDiscountBrackets.setText("（");
                    tvOrderDiscount.setText(payCount);
                    llOrderDiscount.setVisibility(TextUtils.isEmpty(payCount) ? GONE : VISIBLE);
                } else {
                    // Otherwise there are four cases. A coupon that cannot be used and no discount
                    // give "（未选择优惠券" closed by a lone ")". A coupon that cannot be used plus a
                    // discount add a comma before the discount text. A usable coupon with a
                    // discount shows the discount in a bare bracket. A usable coupon without a
                    // discount hides the row.
                    if (!travleOrderResp.isCanUseCoupon()) {
                        cheap = "（未选择优惠券" + (TextUtils.isEmpty(payCount) ? "" : ",");
                    } else {
                        cheap = "（";
                    }
                    tvOrderDiscountBrackets.setText(cheap);
                    tvOrderDiscount.setText(TextUtils.isEmpty(payCount) && TextUtils.equals("（未选择优惠券", cheap) ? ")" : payCount);
                    llOrderDiscount.setVisibility(TextUtils.isEmpty(payCount) && TextUtils.equals("（", cheap) ? GONE : VISIBLE);
                }
            }
        }
    }


    /**
     * A null listener leaves any earlier listener in place.
     */
    public void setCarFareDetailOnClickListener(View.OnClickListener listener) {
        if (listener != null) {
            tvDetailed.setOnClickListener(listener);
        }
    }

    /**
     * Taps reach this listener only while the entry is enabled, and setPayUI disables it when the
     * order has no coupon.
     */
    public void setBenefitOnClickListener(View.OnClickListener listener) {
        if (listener != null) {
            txt_coupon.setOnClickListener(listener);
        }
    }
}
