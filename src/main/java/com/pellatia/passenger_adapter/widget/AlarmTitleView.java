package com.pellatia.passenger_adapter.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_base_adapter.bean.AlarmInfo;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.DensityUtil;

/**
 * SOS 求援进行中的横幅，PassengerApplication 把它加到每个页面的顶部，求援进行中时可见。
 * 显示安全中心的求援文案，点击进入一键报警页。
 */
public class AlarmTitleView extends FrameLayout {

    private static final String DEFAULT_TITLE = "紧急求助中，点击查看";

    private TextView tvTitle;

    public AlarmTitleView(Context context) {
        super(context);
        init(context);
    }

    public AlarmTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AlarmTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        int horizontal = DensityUtil.dp2px(context, 16);
        int vertical = DensityUtil.dp2px(context, 8);

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setPadding(horizontal, vertical, horizontal, vertical);

        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#DE3A38"));
        background.setCornerRadius(DensityUtil.dp2px(context, 20));
        tvTitle.setBackground(background);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        addView(tvTitle, params);
        refreshTitle();

        tvTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BusinessMiddleHelper.getInstance().getSecurityHelper().toAlarmSos(v.getContext());
            }
        });
    }

    /**
     * 每次显示时重新读取安全中心的求援文案
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE && tvTitle != null) {
            refreshTitle();
        }
    }

    private void refreshTitle() {
        String title = null;
        AlarmInfo alarmInfo = DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo();
        if (alarmInfo != null) {
            title = alarmInfo.getRescueTitel();
        }
        tvTitle.setText(TextUtils.isEmpty(title) ? DEFAULT_TITLE : title);
    }
}
