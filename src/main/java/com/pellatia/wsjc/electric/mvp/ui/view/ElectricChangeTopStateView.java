/*
 * Drives a three-step progress header for a battery swap. initData maps a response code to a state
 * and sets each step's circle to its number, a finish icon or a fail icon. Current or completed
 * steps get dark text and pending ones get grey. Codes with no matching state leave the header
 * unchanged, and most branches set only some fields, so what is shown can depend on the previous
 * call. The layout is inflated once in the constructor, where the six text views are found.
 */
package com.pellatia.wsjc.electric.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.enums.ElectricChangeStateEnum;

public class ElectricChangeTopStateView extends LinearLayout {
    private Context mContext;
    private TextView mTvNum1;
    private TextView mTvNum1Title;
    private TextView mTvNum2;
    private TextView mTvNum2Title;
    private TextView mTvNum3;
    private TextView mTvNum3Title;

    public ElectricChangeTopStateView(Context context) {
        this(context, null);
    }

    public ElectricChangeTopStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElectricChangeTopStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout's children directly to this view, so the
        // lookups below search its own tree.
        View contentView = View.inflate(mContext, R.layout.view_electric_change_top_state, this);
        mTvNum1 = contentView.findViewById(R.id.tv_num1);
        mTvNum1Title = contentView.findViewById(R.id.tv_num1_title);
        mTvNum2 = contentView.findViewById(R.id.tv_num2);
        mTvNum2Title = contentView.findViewById(R.id.tv_num2_title);
        mTvNum3 = contentView.findViewById(R.id.tv_num3);
        mTvNum3Title = contentView.findViewById(R.id.tv_num3_title);
    }

    public void initData(int code) {
        // Both colors are resolved on every call, before the state check, and are shared by all
        // branches below.
        int currentTextColor = ContextCompat.getColor(mContext, com.pellatia.ws_resources.R.color.wsres_color_333333);
        int normalTextColor = ContextCompat.getColor(mContext, com.pellatia.ws_resources.R.color.wsres_color_999999);
        ElectricChangeStateEnum stateEnum = ElectricChangeStateEnum.valueof(code);
        if (stateEnum == null) {
            return;
        }
        switch (stateEnum) {
            // This is the only branch that sets every number, color and background, so it fully
            // resets the header from any earlier state.
            case CHANGE_DOOR_OPENING:
                //换电门打开中
                mTvNum1.setText("1");
                mTvNum1.setTextColor(currentTextColor);
                mTvNum1.setBackgroundResource(R.drawable.bg_f0f2f7_circle);
                mTvNum1Title.setTextColor(currentTextColor);
                mTvNum2.setText("2");
                mTvNum2.setTextColor(normalTextColor);
                mTvNum2.setBackgroundResource(R.drawable.bg_f0f2f7_circle);
                mTvNum2Title.setTextColor(normalTextColor);
                mTvNum3.setText("3");
                mTvNum3.setTextColor(normalTextColor);
                mTvNum3.setBackgroundResource(R.drawable.bg_f0f2f7_circle);
                mTvNum3Title.setTextColor(normalTextColor);
                break;
            // The three states still waiting for the old battery share one header. Step 1's title
            // color is not set here, so it keeps whatever an earlier call gave it, which is dark
            // after CHANGE_DOOR_OPENING.
            case DOOR_OPEN_RETURN_OLD:
            case NOT_TEST_BATTERY:
            case CHANGE_NOT_PERSONAL_BATTERY:
                //门已经打开还未归还旧电池
                mTvNum1.setText("");
                mTvNum1.setBackgroundResource(R.mipmap.battery_icon_finish);
                mTvNum2.setText("2");
                mTvNum2.setTextColor(currentTextColor);
                mTvNum2.setBackgroundResource(R.drawable.bg_f0f2f7_circle);
                mTvNum2Title.setTextColor(currentTextColor);
                mTvNum3.setText("3");
                mTvNum3.setTextColor(normalTextColor);
                mTvNum3.setBackgroundResource(R.drawable.bg_f0f2f7_circle);
                mTvNum3Title.setTextColor(normalTextColor);
                break;
            case RETURN_OLD_NEW_OPENING:
                //还电完成，取电中
                mTvNum1.setText("");
                mTvNum1.setBackgroundResource(R.mipmap.battery_icon_finish);
                mTvNum2.setText("");
                mTvNum2.setBackgroundResource(R.mipmap.battery_icon_finish);
                mTvNum2Title.setTextColor(currentTextColor);
                mTvNum3.setText("3");
                mTvNum3.setTextColor(normalTextColor);
                mTvNum3.setBackgroundResource(R.drawable.bg_f0f2f7_circle);
                mTvNum3Title.setTextColor(normalTextColor);
                break;
            case BORROW_NEW_WAITE_CLOSE:
            case NOT_TAKE_BATTERY:
                //等待取走新电池并关闭仓门
                mTvNum1.setText("");
                mTvNum1.setBackgroundResource(R.mipmap.battery_icon_finish);
                mTvNum2.setText("");
                mTvNum2.setBackgroundResource(R.mipmap.battery_icon_finish);
                mTvNum2Title.setTextColor(currentTextColor);
                mTvNum3.setText("3");
                mTvNum3.setTextColor(currentTextColor);
                mTvNum3.setBackgroundResource(R.drawable.bg_f0f2f7_circle);
                mTvNum3Title.setTextColor(currentTextColor);
                break;
            case CHANGE_COMPLETE:
                //换电成功
                mTvNum1.setText("");
                mTvNum1.setBackgroundResource(R.mipmap.battery_icon_finish);
                mTvNum2.setText("");
                mTvNum2.setBackgroundResource(R.mipmap.battery_icon_finish);
                mTvNum2Title.setTextColor(currentTextColor);
                mTvNum3.setText("");
                mTvNum3.setBackgroundResource(R.mipmap.battery_icon_finish);
                mTvNum3Title.setTextColor(currentTextColor);
                break;
            case CHANGE_CANCEL_STATE:
                //换电失败
                mTvNum1.setText("");
                mTvNum1.setBackgroundResource(R.mipmap.battery_icon_finish);
                mTvNum2.setText("");
                mTvNum2.setBackgroundResource(R.mipmap.battery_icon_fail);
                mTvNum2Title.setTextColor(currentTextColor);

                mTvNum3.setText("");
                mTvNum3.setBackgroundResource(R.mipmap.battery_icon_fail);
                mTvNum3Title.setTextColor(currentTextColor);
                break;
        }
    }
}
