/*
 * Draws a two-step progress header for the return-battery flow. initData maps a state code to one
 * of four looks: step one current with step two pending, step one finished with step two current,
 * both finished, or step one finished with step two failed. Finished and failed steps clear their
 * number and use an icon as the background instead.
 */
package com.pellatia.wsjc.electric.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.enums.ElectricReturnStateEnum;

/**
 * 电站换电，归还电池，顶部视图
 */

public class ElectricReturnTopStateView extends LinearLayout {
    private Context mContext;

    /**
     * Number badge and title for each of the two steps.
     */
    private TextView mTvNum1,mTvNum1Title,mTvNum2,mTvNum2Title;

    public ElectricReturnTopStateView(Context context) {
        this(context, null);
    }

    public ElectricReturnTopStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElectricReturnTopStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.view_electric_return_top_state, this);
        mTvNum1 = (TextView) view.findViewById(R.id.tv_num1);
        mTvNum1Title = (TextView) view.findViewById(R.id.tv_num1_title);
        mTvNum2 = (TextView) view.findViewById(R.id.tv_num2);
        mTvNum2Title = (TextView) view.findViewById(R.id.tv_num2_title);
    }

    public void initData(int code) {
        // Colours are resolved before the code is checked; an unrecognised code then returns
        // without changing any view.
        int titleBlackColor = ContextCompat.getColor(mContext, com.pellatia.ws_resources.R.color.wsres_color_333333);
        int titleGrayColor = ContextCompat.getColor(mContext, com.pellatia.ws_resources.R.color.wsres_color_999999);
        ElectricReturnStateEnum stateEnum = ElectricReturnStateEnum.valueof(code);
        if(stateEnum == null) {
            return;
        }
        switch (stateEnum) {
            // Step one is current and step two pending: both badges show their number on the
            // circle background, with step two's badge and title in grey.
            case RETURN_OPENING:
            case RETURN_NOT_FIRST_ORGAN:
                mTvNum1.setText("1");
                mTvNum1.setTextColor(titleBlackColor);
                mTvNum1.setBackgroundResource(R.drawable.bg_f0f2f7_circle);
                mTvNum1Title.setTextColor(titleBlackColor);
                mTvNum2.setText("2");
                mTvNum2.setTextColor(titleGrayColor);
                mTvNum2.setBackgroundResource(R.drawable.bg_f0f2f7_circle);
                mTvNum2Title.setTextColor(titleGrayColor);
                break;
            // Step one becomes a finished icon and step two turns black; step one's title and
            // number colour are not set here, so they keep earlier values.
            case RETURN_DOOR_OPEN_RETURN_OLD:
            case RETURN_NOT_SELF_BATTERY:
            case RETURN_NOT_TEST_BATTERY:
            case RETURN_NOT_SELF_BATTERY_RETRY:
                mTvNum1.setText("");
                mTvNum1.setBackgroundResource(R.mipmap.battery_icon_finish);
                mTvNum2.setText("2");
                mTvNum2.setTextColor(titleBlackColor);
                mTvNum2.setBackgroundResource(R.drawable.bg_f0f2f7_circle);
                mTvNum2Title.setTextColor(titleBlackColor);
                break;

            // Both steps become finished icons; only step two's title colour is set.
            case RETURN_RETURN_COMPLETE:
                mTvNum1.setText("");
                mTvNum1.setBackgroundResource(R.mipmap.battery_icon_finish);
                mTvNum2.setText("");
                mTvNum2.setBackgroundResource(R.mipmap.battery_icon_finish);
                mTvNum2Title.setTextColor(titleBlackColor);
                break;
            // Step one shows finished and step two the fail icon, marking the return as cancelled.
            case RETURN_RETURN_CANCEL:
                mTvNum1.setText("");
                mTvNum1.setBackgroundResource(R.mipmap.battery_icon_finish);
                mTvNum2.setText("");
                mTvNum2.setBackgroundResource(R.mipmap.battery_icon_fail);
                mTvNum2Title.setTextColor(titleBlackColor);
                break;
            default:
                break;

        }

    }


}
