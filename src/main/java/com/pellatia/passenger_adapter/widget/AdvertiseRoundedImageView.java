package com.pellatia.passenger_adapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 广告图：圆角 6dp，居中裁剪铺满
 */
public class AdvertiseRoundedImageView extends RoundedImageView {

    public AdvertiseRoundedImageView(Context context) {
        this(context, null);
    }

    public AdvertiseRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvertiseRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    protected float defaultRadius(Context context) {
        return 6 * context.getResources().getDisplayMetrics().density;
    }
}
