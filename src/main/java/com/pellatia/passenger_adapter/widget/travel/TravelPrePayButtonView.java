package com.pellatia.passenger_adapter.widget.travel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.databinding.AdapterViewTravelPrepayButtonBinding;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;

/**
 * 预付款按钮: shows "预付订单费用" while a prepay order is not yet prepaid and "确认付款" while the
 * pay status is 10 outside EVALUATE; with no text the button is hidden. The click goes to the
 * listener set by setPayOnClickListener (id adapter_travel_pay_tv_prepay).
 */
public class TravelPrePayButtonView extends LinearLayout {

    private Context mContext;
    TextView tvPay;
    private TravleOrderResp travleOrderResp;
    private OnClickListener payOnClickListener;

    public TravelPrePayButtonView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public TravelPrePayButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        AdapterViewTravelPrepayButtonBinding binding = AdapterViewTravelPrepayButtonBinding.inflate(LayoutInflater.from(mContext), this, true);
        tvPay = binding.adapterTravelPayTvPrepay;
        tvPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payOnClickListener != null) {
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
     * 付款按钮文字，为空时不显示
     */
    private String getVisibleAdvancePayment(TravleOrderResp travleOrderResp) {
        String payMessage = "";
        if (travleOrderResp == null) {
            return payMessage;
        }
        if (travleOrderResp.isPrePay() && !travleOrderResp.isHasPrePay()) { //是预付款，且尚未预付
            payMessage = "预付订单费用";
        } else if (travleOrderResp.getPayStatusInt() == 10
                && travleOrderResp.getOrderStatus() != UserStateEnum.EVALUATE.getValue()) {
            payMessage = "确认付款";
        }
        return payMessage;
    }

    private void setPayUI() {
        String advancePayment = getVisibleAdvancePayment(travleOrderResp);
        tvPay.setText(advancePayment);
        tvPay.setVisibility(TextUtils.isEmpty(advancePayment) ? GONE : VISIBLE);
    }

    public void setPayOnClickListener(OnClickListener payOnClickListener) {
        this.payOnClickListener = payOnClickListener;
    }
}
