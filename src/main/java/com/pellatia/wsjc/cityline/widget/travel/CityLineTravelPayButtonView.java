/*
 * Wraps one bold pay text in a LinearLayout that hides itself when given no text and passes taps
 * on to a listener supplied later. The click handler is bound once during inflation and reads the
 * listener field at tap time, so the listener may be set at any point, and taps made before one is
 * set are ignored.
 */
package com.pellatia.wsjc.cityline.widget.travel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.cityline.R;

public class CityLineTravelPayButtonView extends LinearLayout {

    private Context mContext;
    TextView tvPay;
    private TravleOrderResp travleOrderResp;
    private View.OnClickListener payOnClickListener;

    public CityLineTravelPayButtonView(Context context) {
        super(context);
        this.mContext=context;
        init();
    }

    public CityLineTravelPayButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        init();
    }

    private void init() {
        // Inflating with this view as parent attaches the layout's views as children, so the pay
        // text is found from the returned root.
        View rootView = inflate(mContext, R.layout.city_line_confirm_button, this);
        tvPay = rootView.findViewById(R.id.city_line_travel_pay_tv_confirm);
        tvPay.getPaint().setFakeBoldText(true);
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
    }

    public void setPayButtonText(String payButtonText) {
        // Null or empty text hides the button with GONE so it takes no space, and any non-empty
        // text shows it again.
        if (TextUtils.isEmpty(payButtonText)) {
            tvPay.setVisibility(View.GONE);
        } else {
            tvPay.setVisibility(View.VISIBLE);
            tvPay.setText(payButtonText);
        }
    }

    public void setPayOnClickListener(OnClickListener payOnClickListener) {
        this.payOnClickListener = payOnClickListener;
    }
}
