/*
 * Decides whether a prepay or pay button is shown and with what text, then passes taps on to a
 * listener set later. setTravleOrderResp stores the order and redraws through setPayUI, which asks
 * getVisibleAdvancePayment for the label and hides the button when that label is empty. The click
 * handler is bound once during inflation and reads the listener field at tap time.
 */
package com.pellatia.wsjc.cityline.widget.travel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsutils.StandardDataUtils;

public class CityLineTravelPrePayButtonView extends LinearLayout {

    private Context mContext;
    TextView tvPay;
    private TravleOrderResp travleOrderResp;
    private OnClickListener payOnClickListener;

    public CityLineTravelPrePayButtonView(Context context) {
        super(context);
        this.mContext=context;
        init();
    }

    public CityLineTravelPrePayButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        init();
    }

    private void init() {
        View rootView = inflate(mContext, R.layout.city_line_view_travel_prepay_button, this);
        tvPay = rootView.findViewById(R.id.adapter_travel_pay_tv_prepay);
        tvPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(payOnClickListener!=null){
                    payOnClickListener.onClick(v);
                }
            }
        });
    }

    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
        setPayUI();
    }
    /**
     * Rules are checked in order and the first match wins. A null order gives empty text. A back
     * order gets the fare label with its price when its city-line pay status is 10 and empty text
     * otherwise, without reaching the later rules. An order that must be prepaid and is not yet
     * prepaid gets the prepay label. Failing that, pay status 10 on an order not in the EVALUATE
     * state gets the confirm label, and anything else returns empty text, which hides the button.
     */
    public String getVisibleAdvancePayment( TravleOrderResp travleOrderResp){ //付款按钮文字，为空时不显示
        String payMessage = "";
        if (travleOrderResp == null) {
            return payMessage;
        }
        if (travleOrderResp.isBackOrder()) {
            if (travleOrderResp.getPlaceOrderCityLinePayStatus() == 10) {
                payMessage = "支付车费" + StandardDataUtils.standardPrice(2, travleOrderResp.getOrderPrice()) + "元";
            } else {
                payMessage = "";
            }
            return payMessage;
        }
        if (travleOrderResp.isPrePay() && !travleOrderResp.isHasPrePay()) { //是预付款，且尚未预付
            payMessage = "预付订单费用";
        } else {
            if (travleOrderResp.getPayStatusInt() == 10
                    && travleOrderResp.getOrderStatus() != UserStateEnum.EVALUATE.getValue()) {
                if (travleOrderResp.getPayStatusInt() == 10) {
                    payMessage = "确认付款";
                } else {
                    payMessage = "";
                }
            }
        }
        return payMessage;
    }

    public void setPayUI() {
        String advancePayment = getVisibleAdvancePayment(travleOrderResp);
        tvPay.setText(advancePayment);
        tvPay.setVisibility(TextUtils.isEmpty(advancePayment) ? GONE : VISIBLE);
    }

    public void setPayOnClickListener(OnClickListener payOnClickListener) {
        this.payOnClickListener = payOnClickListener;
    }

}
