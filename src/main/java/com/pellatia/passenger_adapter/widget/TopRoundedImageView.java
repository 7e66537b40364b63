package com.pellatia.passenger_adapter.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 只有上边两个圆角的图片（弹窗顶部的活动图）
 */
public class TopRoundedImageView extends RoundedImageView {

    public TopRoundedImageView(Context context) {
        this(context, null);
    }

    public TopRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float radius = defaultRadius(context);
        setCornerRadius(radius, radius, 0, 0);
    }
}
