package com.pellatia.passenger_adapter.widget.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * 闪光容器：子 view 上方有一道倾斜的亮带从左向右循环扫过
 */
public class ShimmerLayout extends FrameLayout {

    private final Paint mShimmerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mMatrix = new Matrix();

    private int mShimmerColor = Color.WHITE;
    private int mShimmerAngle = 20;
    private int mShimmerAnimationDuration = 1500;

    private ValueAnimator mAnimator;
    private float mProgress;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setShimmerColor(int shimmerColor) {
        this.mShimmerColor = shimmerColor;
        invalidate();
    }

    public void setShimmerAngle(int shimmerAngle) {
        if (shimmerAngle < 0 || shimmerAngle > 30) {
            throw new IllegalArgumentException("shimmerAngle value must be between 0 and 30");
        }
        this.mShimmerAngle = shimmerAngle;
        invalidate();
    }

    public void setShimmerAnimationDuration(int durationMillis) {
        this.mShimmerAnimationDuration = durationMillis;
        if (mAnimator != null) {
            mAnimator.setDuration(durationMillis);
        }
    }

    public void startShimmerAnimation() {
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(mShimmerAnimationDuration);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stopShimmerAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mProgress = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmerAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mAnimator == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        int width = getWidth();
        float bandWidth = width / 3f;
        int transparent = mShimmerColor & 0x00FFFFFF;
        LinearGradient gradient = new LinearGradient(0, 0, bandWidth, 0,
                new int[]{transparent, mShimmerColor, transparent},
                new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
        float offset = -bandWidth + (width + 2 * bandWidth) * mProgress;
        mMatrix.reset();
        mMatrix.setRotate(mShimmerAngle, bandWidth / 2, getHeight() / 2f);
        mMatrix.postTranslate(offset, 0);
        gradient.setLocalMatrix(mMatrix);
        mShimmerPaint.setShader(gradient);
        canvas.drawRect(0, 0, width, getHeight(), mShimmerPaint);
    }
}
