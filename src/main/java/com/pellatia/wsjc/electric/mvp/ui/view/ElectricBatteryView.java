/*
 * Draws a battery level as a progress bar with a bold percentage label, and switches the bar's
 * background drawable at 20. Callers set the level only through setBatteryProgress.
 */
package com.pellatia.wsjc.electric.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellatia.wsjc.electric.R;

public class ElectricBatteryView extends LinearLayout {
    private static final String TAG = "ElectricBatteryView";
    private Context mContext;

    private ProgressBar pb_battery;

    private TextView txt_battery_num;

    public ElectricBatteryView(Context context) {
        this(context, null);
    }

    public ElectricBatteryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElectricBatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.view_electric_battery, this);
        pb_battery = view.findViewById(R.id.electric_home_pb_battery);
        txt_battery_num = view.findViewById(R.id.electric_home_txt_battery_num);
        txt_battery_num.getPaint().setFakeBoldText(true);
    }

    /**
     * Negative values are clamped to 0, but values above 100 are not clamped. Levels of 20 or
     * below get the ff6966 background, so 20 uses that one and 21 uses the 79eda2 one. The label
     * shows the clamped value, so -5 displays as "0%".
     */
    public void setBatteryProgress(int progress) {
        if (progress <=0){
            progress = 0;
        }
        if (progress <= 20) {
            pb_battery.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_progressbar_ff6966));
        } else {
            pb_battery.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_progressbar_79eda2));
        }
        pb_battery.setProgress(progress);
        txt_battery_num.setText(progress + "%");
    }
}
