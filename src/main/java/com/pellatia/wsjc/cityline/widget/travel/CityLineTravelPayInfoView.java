/*
 * Renders the price summary of a travel order: the trip total, optional charge-ride-type and
 * fixed-price labels, a highlighted discount line and a fare-detail link. setTravleOrderResp
 * stores the order and redraws at once through setPayUI, which reads only that stored field and so
 * expects an order to be set first.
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
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

public class CityLineTravelPayInfoView extends LinearLayout {

    private Context mContext;
    TextView tvTripMoney,tv_discount, tvDetailed,tvChargeRideType,tvIsOnePrice;
    private TravleOrderResp travleOrderResp;

    public CityLineTravelPayInfoView(Context context) {
        super(context);
        this.mContext=context;
        init();
    }

    public CityLineTravelPayInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        init();
    }

    private void init() {
        View rootView = inflate(mContext, R.layout.city_line_pay_info, this);
        tvTripMoney = rootView.findViewById(R.id.city_line_travel_evaluate_tv_trip_money);
        tvTripMoney.getPaint().setFakeBoldText(true);
        tvIsOnePrice = rootView.findViewById(R.id.city_line_tv_isone_price);
        tv_discount = rootView.findViewById(R.id.city_line_travel_evaluate_tv_discount);
        tvChargeRideType = (TextView) rootView.findViewById(R.id.city_line_tv_chargeride_type);
        tvDetailed = rootView.findViewById(R.id.city_line_travel_evaluate_tv_detailed);
    }

    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
        setPayUI();
    }

    public void setPayUI() {
          // The charge ride type label is shown only when the order supplies non-empty text;
          // otherwise it is removed from the layout.
          if(!TextUtils.isEmpty(travleOrderResp.getChargeRideTypeStr())){
                tvChargeRideType.setVisibility(VISIBLE);
                tvChargeRideType.setText(travleOrderResp.getChargeRideTypeStr());
           }else {
                tvChargeRideType.setVisibility(GONE);
            }
        // The fare-detail link is hidden for orders whose type maps to ServiceType.BUS and shown
        // for every other type.
        if (ServiceType.valueType(travleOrderResp.getOrderType()) == ServiceType.BUS) {
            tvDetailed.setVisibility(GONE);
        }else {
            tvDetailed.setVisibility(VISIBLE);
        }
        // Only estimate type 20 writes this label, and there is no else branch, so for other types
        // the label keeps whatever text the layout or an earlier call gave it.
        if (travleOrderResp.getEstimateType() == 20) {  //一口价
            tvIsOnePrice.setText("一口价");
        }
        tvTripMoney.setText(StandardDataUtils.standardPrice(1, travleOrderResp.getOrderPrice()));
        CharSequence discount = "";
        // There are three wordings: platform discount alone, both amounts, or driver reduction
        // alone. When neither amount is above zero the text stays empty and the label is hidden
        // below.
        if (travleOrderResp.getDiscountMoney()>0){ //平台优惠>0
            if(travleOrderResp.getDerateMoney()<=0){ //司机减免<=0
                String discountText = "(平台优惠" + StandardDataUtils.standardPrice(1, travleOrderResp.getDiscountMoney()) + "元)";
                discount = StringUtils.getColorText(discountText, ContextCompat.getColor(mContext, R.color.wsres_user_theme), 5, 2);
            }else{
                String discountText = "(平台优惠" + StandardDataUtils.standardPrice(1, travleOrderResp.getDiscountMoney()) + "元,司机减免" +
                        StandardDataUtils.standardPrice(1, travleOrderResp.getDerateMoney()) + "元)";
                // Offset 5 is the opening bracket plus the four-character label, which is where
                // the first amount starts; index1 (the first 元) ends it. index1+6 skips that 元,
                // the comma and the second label to reach the second amount, which ends at the
                // last 元. A four-character first amount gives index1 as 9 and a second start of
                // 15.
                int index1 = discountText.indexOf("元");
                int index2 = discountText.lastIndexOf("元");
                discount = com.pellatia.passenger_adapter.utils.StringUtils.getColorText(discountText, ContextCompat.getColor(mContext,R.color.wsres_user_theme), 5, index1,
                        ContextCompat.getColor(mContext,R.color.wsres_user_theme), index1+6, index2);
            }
        }else if(travleOrderResp.getDerateMoney()>0){//司机减免>0
            String discountText = "(司机减免" + StandardDataUtils.standardPrice(1, travleOrderResp.getDerateMoney()) + "元)";
            discount = StringUtils.getColorText(discountText, ContextCompat.getColor(mContext, R.color.wsres_user_theme), 5, 2);
        }
        tv_discount.setText(discount);
        tv_discount.setVisibility(TextUtils.isEmpty(discount) ? GONE : VISIBLE);
    }

    public void setCarFareDetailOnClickListener(OnClickListener onClickListener) {
        // A null listener is ignored rather than clearing the one already set.
        if (onClickListener != null) {
            tvDetailed.setOnClickListener(onClickListener);
        }
    }
}
