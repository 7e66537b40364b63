/*
 * Shows the payment panel of a travel order: a coupon entry, a caption with the amount due, a
 * bracketed explanation and the charge ride type. setTravleOrderResp stores the order and redraws
 * through setPayUI. That method starts from the order price and a discount description, then lets
 * a refund or a remaining balance replace them. Coupon and fare-detail taps go to listeners given
 * through the two setters, which ignore null, so a listener once set cannot be cleared through
 * them.
 */
package com.pellatia.wsjc.cityline.widget.travel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

public class CityLineTravelPayView extends LinearLayout {

    private Context mContext;
    TextView tvTripMoney,tvOrderDiscount,tv_trip_money_need, tvDetailed,tvChargeRideType,txt_coupon;
    private TravleOrderResp travleOrderResp;
    private OnClickListener payOnClickListener;

    public CityLineTravelPayView(Context context) {
        super(context);
        this.mContext=context;
        init();
    }

    public CityLineTravelPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        init();
    }

    private void init() {
        View rootView = inflate(mContext, R.layout.city_line_view_travel_pay, this);
        tv_trip_money_need = rootView.findViewById(R.id.adapter_travel_pay_tv_trip_money_need);
        tvTripMoney = rootView.findViewById(R.id.adapter_travel_pay_tv_trip_money);
        tvOrderDiscount = rootView.findViewById(R.id.adapter_travel_pay_tv_order_discount);
        tvDetailed = rootView.findViewById(R.id.adapter_travel_pay_tv_detailed);
        tvChargeRideType = (TextView) rootView.findViewById(R.id.adapter_tv_chargeride_type);
        txt_coupon = rootView.findViewById(R.id.adapter_travel_pay_txt_coupon);
    }

    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
        setPayUI();
    }

    public void setPayUI() {
        // With a coupon available the entry is enabled and uses the normal color; without one it
        // is disabled and greyed, so a listener from setBenefitOnClickListener does not fire.
        if(travleOrderResp.isHaveCoupon()){
            txt_coupon.setText("优惠券");
            txt_coupon.setEnabled(true);
            txt_coupon.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_6D7278));
        }else{
            txt_coupon.setText("无券可用");
            txt_coupon.setEnabled(false);//点击无任何反应
            txt_coupon.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_999999));
        }
        // These are the defaults for an ordinary order: the plain total caption and the full order
        // price, either of which may be overwritten below.
        String tripMoneyNeed = "共";
        CharSequence discount = "";
        long tripMoney = travleOrderResp.getOrderPrice();
        if (travleOrderResp.getDiscountMoney()>0){ //平台优惠>0
            if(travleOrderResp.getDerateMoney()<=0){ //司机减免<=0
                String discountText = "(平台优惠" + StandardDataUtils.standardPrice(1, travleOrderResp.getDiscountMoney()) + "元)";
                int index1 = discountText.indexOf("元");
                discount = StringUtils.getColorText(discountText, ContextCompat.getColor(mContext, R.color.wsres_user_theme), 5, 2);
            }else{
                String discountText = "(平台优惠" + StandardDataUtils.standardPrice(1, travleOrderResp.getDiscountMoney()) + "元,司机减免" +
                        StandardDataUtils.standardPrice(1, travleOrderResp.getDerateMoney()) + "元)";
                // The highlighted ranges run from offset 5, just past the bracket and
                // four-character label, to the first 元, and from index1+6, past 元, the comma and
                // the second label, to the closing 元.
                int index1 = discountText.indexOf("元");
                int index2 = discountText.lastIndexOf("元");
                discount = com.pellatia.passenger_adapter.utils.StringUtils.getColorText(discountText, ContextCompat.getColor(mContext,R.color.wsres_user_theme), 5, index1,ContextCompat.getColor(mContext,R.color.wsres_user_theme), index1+6, index2);
            }
        }else if(travleOrderResp.getDerateMoney()>0){//司机减免>0
            String discountText = "(司机减免" + StandardDataUtils.standardPrice(1, travleOrderResp.getDerateMoney()) + "元)";
            int index1 = discountText.indexOf("元");
            discount = StringUtils.getColorText(discountText, ContextCompat.getColor(mContext, R.color.wsres_user_theme), 5, 2);
        }
        // A refund takes precedence. The caption switches to the whole-trip wording and the
        // bracket shows the prepaid amount and the refund, replacing any discount text, while the
        // amount stays the order price.
        if (travleOrderResp.isRefund()) {//退款
            tripMoneyNeed = "本次行程共";
            discount="(预付款" + StandardDataUtils.standardPrice(1, travleOrderResp.getPrePayPrice()) +
                    "元，确认后退款" + StandardDataUtils.standardPrice(1, travleOrderResp.getRefundPriice().intValue()) + "元)";
        } else {
            // Otherwise a non-zero remaining balance switches the caption to the still-to-pay
            // wording and shows that balance as the amount. It also replaces the discount with the
            // order total and the prepaid sum; with a zero balance the discount text from above is
            // kept.
            if (travleOrderResp.getStillNeedPrice().intValue() != 0) {
                tripMoneyNeed = "还需支付";
                tripMoney = travleOrderResp.getStillNeedPrice().intValue();
                discount="(订单共" + StandardDataUtils.standardPrice(1, travleOrderResp.getOrderPrice()) +
                        "元，预付" + StandardDataUtils.standardPrice(1, travleOrderResp.getPrePayPrice()) + "元)";
            }
        }
        tv_trip_money_need.setText(tripMoneyNeed);
        tvTripMoney.setText(StandardDataUtils.standardPrice(1, tripMoney));
        tvOrderDiscount.setText(discount);
        // The bracket line is empty, and so hidden, only for a non-refund order with no positive
        // discount amount and no remaining balance.
        tvOrderDiscount.setVisibility(TextUtils.isEmpty(discount) ? GONE : VISIBLE);
        LogUtil.w("已优惠",travleOrderResp.getDiscountMoney()+"===================" + tvOrderDiscount.getVisibility());
        if(!TextUtils.isEmpty(travleOrderResp.getChargeRideTypeStr())){
            tvChargeRideType.setVisibility(VISIBLE);
            tvChargeRideType.setText(travleOrderResp.getChargeRideTypeStr());
        }else {
            tvChargeRideType.setVisibility(GONE);
        }
    }

    public void setCarFareDetailOnClickListener(OnClickListener onClickListener) {
        if (onClickListener != null) {
            tvDetailed.setOnClickListener(onClickListener);
        }
    }

    public void setBenefitOnClickListener(OnClickListener onClickListener) {
        if (onClickListener != null) {
            txt_coupon.setOnClickListener(onClickListener);
        }
    }
}
