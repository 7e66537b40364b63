/*
 * Shows a GPS signal level and an average temperature as two coloured labels inflated from one
 * layout. Callers push values through setGpsSignal and setAvgTemp, which write straight to the
 * labels that initView looks up once.
 */
package com.pellatia.wsjc.electric.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.wsjc.electric.R;

public class ElectricGPSBatteryView extends LinearLayout {
    private TextView tv_bike_strong;
    private TextView tv_temp_oc;
    private Context mContext;

    public ElectricGPSBatteryView(Context context) {
        this(context, null);
    }

    public ElectricGPSBatteryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElectricGPSBatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context is kept for inflating in initView, so it must be assigned before that call.
        mContext = context;

        initView();
    }

    private void initView() {
        View inflate = View.inflate(mContext, R.layout.view_electric_gps_battery, this);
        tv_bike_strong = inflate.findViewById(R.id.tv_bike_strong);
        tv_temp_oc = inflate.findViewById(R.id.tv_temp_oc);
    }
    /**
     * Levels 0 to 4 each get a fixed label, and any other value keeps the old text but still sets
     * a colour. Level 1 is grey, 2 and 3 are orange, and every other value, including 0 and 4, is
     * green.
     */
    public void setGpsSignal(int signalLevel) {
        switch (signalLevel) {
            case 4:
                setGpsText("强");
                break;
            case 3:
                setGpsText("良好");
                break;
            case 2:
                setGpsText("较弱");
                break;
            case 1:
                setGpsText("极弱");
                break;
            case 0:
                setGpsText("无信号");
                break;
        }

        if (signalLevel == 1) {
            tv_bike_strong.setTextColor(Color.parseColor("#999999"));
        }else if (signalLevel ==2 || signalLevel == 3){

            tv_bike_strong.setTextColor(Color.parseColor("#F26229"));
        }else {
            tv_bike_strong.setTextColor(Color.parseColor("#06BA79"));
        }
    }

    /**
     * A null temperature shows a dash in green. Otherwise the value gets a degree-Celsius suffix
     * and is green below 56 and orange from 56 up, so 55 is green and 56 is orange.
     */
    public void setAvgTemp(Integer temp) {
        if(temp == null ){
            tv_temp_oc.setText("-");
            tv_temp_oc.setTextColor(Color.parseColor("#06BA79"));
        }else {
            tv_temp_oc.setText(temp + "℃");
            if (temp < 56) {
                tv_temp_oc.setTextColor(Color.parseColor("#06BA79"));
            } else {
                tv_temp_oc.setTextColor(Color.parseColor("#F26229"));
            }
        }
    }

    private void setGpsText(String text) {
        tv_bike_strong.setText(text);
    }
}
