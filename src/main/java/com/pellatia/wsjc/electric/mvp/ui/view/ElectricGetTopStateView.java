/*
 * Draws a two-step progress header for the take-battery flow from a state code. Each step has a
 * number badge and a title, and initData sets their text, colour and background for each state.
 * Step 1 is active while the door opens and is shown finished afterwards. Step 2 becomes active
 * while waiting for pickup and ends either finished or failed.
 */
package com.pellatia.wsjc.electric.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.enums.ElectricGetBatteryEnum;

public class ElectricGetTopStateView extends LinearLayout {
    private Context mContext;
    private TextView mTvNum1;
    private TextView mTvNum2;
    private TextView mTvNum1Title;
    private TextView mTvNum2Title;

    public ElectricGetTopStateView(Context context) {
        this(context, null);
    }

    public ElectricGetTopStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElectricGetTopStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        View inflate = View.inflate(mContext, R.layout.view_electric_get_top_state, this);
        mTvNum1 = inflate.findViewById(R.id.tv_num1);
        mTvNum1Title = inflate.findViewById(R.id.tv_num1_title);
        mTvNum2 = inflate.findViewById(R.id.tv_num2);
        mTvNum2Title = inflate.findViewById(R.id.tv_num2_title);
    }

    public void initData(int code) {

        // Both colours are resolved before the code is checked. bColor is the darker text, and
        // aColor is the grey for a step not yet reached.
        int bColor= ContextCompat.getColor(mContext, com.pellatia.ws_resources.R.color.wsres_color_333333);
        int aColor= ContextCompat.getColor(mContext, com.pellatia.ws_resources.R.color.wsres_color_999999);
        ElectricGetBatteryEnum egbe = ElectricGetBatteryEnum.valueof(code);
        // An unknown code leaves the header exactly as it was.
        if (egbe == null) {
            return;
        }
        switch (egbe) {
            case GET_BATTERY_DOOR_OPENING:
                mTvNum1.setText("1");
                mTvNum1.setTextColor(bColor);
                mTvNum1.setBackgroundResource(R.drawable.bg_f0f2f7_circle);
                mTvNum1Title.setTextColor(bColor);

                mTvNum2.setText("2");
                mTvNum2.setTextColor(aColor);
                mTvNum2.setBackgroundResource(R.drawable.bg_f0f2f7_circle);
                mTvNum2Title.setTextColor(aColor);
                break;
            // The not-taken and waiting-to-pick states draw the same header. Clearing the text
            // leaves only the finish icon in the step 1 badge, and the step 1 title colour is not
            // set here, so it keeps its last value.
            case GET_BATTERY_NOT_TAKE:
            case GET_BATTERY_WAITE_PICK:
                mTvNum1.setText("");
                mTvNum1.setBackgroundResource(R.mipmap.battery_icon_finish);


                mTvNum2.setText("2");
                mTvNum2.setTextColor(bColor);
                mTvNum2.setBackgroundResource(R.drawable.bg_f0f2f7_circle);
                mTvNum2Title.setTextColor(bColor);
                break;
            // Step 2 shows the finish icon, and only its title colour is set.
            case GET_BATTERY_COMPLETE:
                mTvNum1.setText("");
                mTvNum1.setBackgroundResource(R.mipmap.battery_icon_finish);

                mTvNum2.setText("");
                mTvNum2.setBackgroundResource(R.mipmap.battery_icon_finish);
                mTvNum2Title.setTextColor(bColor);
                break;
            // Step 2 shows the fail icon instead of the finish icon, and step 1 is drawn as
            // finished.
            case GET_BATTERY_CANCEL_STATE:
                mTvNum1.setText("");
                mTvNum1.setBackgroundResource(R.mipmap.battery_icon_finish);

                mTvNum2.setText("");
                mTvNum2.setBackgroundResource(R.mipmap.battery_icon_fail);
                mTvNum2Title.setTextColor(bColor);
                break;
        }
    }
}
