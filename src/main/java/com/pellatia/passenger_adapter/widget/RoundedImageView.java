package com.pellatia.passenger_adapter.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片：四个角可分别设置半径（像素），默认四角 8dp
 */
public class RoundedImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    /**
     * 左上、右上、右下、左下
     */
    private final float[] mCornerRadii = new float[4];

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCornerRadius(defaultRadius(context));
    }

    /**
     * 子类可改默认半径
     */
    protected float defaultRadius(Context context) {
        return 8 * context.getResources().getDisplayMetrics().density;
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        mCornerRadii[0] = topLeft;
        mCornerRadii[1] = topRight;
        mCornerRadii[2] = bottomRight;
        mCornerRadii[3] = bottomLeft;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            super.onDraw(canvas);
            return;
        }
        mRect.set(0, 0, width, height);
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, new float[]{
                mCornerRadii[0], mCornerRadii[0],
                mCornerRadii[1], mCornerRadii[1],
                mCornerRadii[2], mCornerRadii[2],
                mCornerRadii[3], mCornerRadii[3]}, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
