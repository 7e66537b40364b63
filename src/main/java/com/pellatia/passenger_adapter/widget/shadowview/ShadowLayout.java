package com.pellatia.passenger_adapter.widget.shadowview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 带阴影的容器：在子 view 背后画一个白色圆角矩形并投下阴影。四周留出 shadowLimit 的内边距给阴影，
 * setShadowHidden(true) 后不再画阴影也不留边距。
 */
public class ShadowLayout extends FrameLayout {

    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    private float mCornerRadius;
    private float mShadowLimit;
    private int mShadowColor = Color.parseColor("#1A000000");
    private int mFillColor = Color.WHITE;
    private boolean mShadowHidden;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mCornerRadius = 8 * density;
        mShadowLimit = 6 * density;
        setWillNotDraw(false);
        // setShadowLayer on shapes is drawn only in software
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        updateShadow();
    }

    /**
     * 是否隐藏阴影
     */
    public void setShadowHidden(boolean isShowShadow) {
        mShadowHidden = isShowShadow;
        updateShadow();
    }

    private void updateShadow() {
        int pad = mShadowHidden ? 0 : (int) mShadowLimit;
        setPadding(pad, pad, pad, pad);
        mShadowPaint.setColor(mFillColor);
        if (mShadowHidden) {
            mShadowPaint.clearShadowLayer();
        } else {
            mShadowPaint.setShadowLayer(mShadowLimit / 2, 0, mShadowLimit / 4, mShadowColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mShadowHidden) {
            return;
        }
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (mRect.width() > 0 && mRect.height() > 0) {
            canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mShadowPaint);
        }
    }
}
