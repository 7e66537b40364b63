package com.pellatia.passenger_adapter.widget.slide;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 滑动解锁：圆形滑块从轨道左端拖到右端后松手即解锁（回调 Callback.onUnlock），
 * 不到终点松手时滑块弹回起点。
 */
public class SlideLockView extends View {

    private static final String HINT = "向右滑动解锁";

    private final Paint mRailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRailRect = new RectF();

    private Callback mCallback;
    /**
     * 滑块左边缘相对起点的位移
     */
    private float mThumbOffset;
    private float mDownX;
    private boolean mDragging;
    private boolean mLocked = true;
    private ValueAnimator mResetAnimator;

    public SlideLockView(Context context) {
        this(context, null);
    }

    public SlideLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRailPaint.setColor(Color.parseColor("#66000000"));
        mThumbPaint.setColor(Color.WHITE);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (56 * getResources().getDisplayMetrics().density);
        int height = resolveSize(defaultHeight, heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float thumbSize() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private float maxOffset() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight() - thumbSize());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = thumbSize();
        if (size <= 0) {
            return;
        }
        mRailRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRoundRect(mRailRect, size / 2, size / 2, mRailPaint);

        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = mRailRect.centerY() - (fm.ascent + fm.descent) / 2;
        float max = maxOffset();
        mTextPaint.setAlpha(max == 0 ? 255 : (int) (255 * (1 - mThumbOffset / max)));
        canvas.drawText(HINT, mRailRect.centerX(), baseline, mTextPaint);

        float cx = getPaddingLeft() + mThumbOffset + size / 2;
        canvas.drawCircle(cx, mRailRect.centerY(), size / 2 - 2, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mLocked || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float thumbLeft = getPaddingLeft() + mThumbOffset;
                // Only a touch that starts on the thumb drags it.
                if (event.getX() < thumbLeft || event.getX() > thumbLeft + thumbSize()) {
                    return false;
                }
                if (mResetAnimator != null) {
                    mResetAnimator.cancel();
                }
                mDragging = true;
                mDownX = event.getX() - mThumbOffset;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    mThumbOffset = Math.max(0, Math.min(maxOffset(), event.getX() - mDownX));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && mThumbOffset >= maxOffset() * 0.95f) {
                    mThumbOffset = maxOffset();
                    mLocked = false;
                    invalidate();
                    if (mCallback != null) {
                        mCallback.onUnlock();
                    }
                } else {
                    resetThumb();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void resetThumb() {
        ValueAnimator animator = ValueAnimator.ofFloat(mThumbOffset, 0);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            mThumbOffset = (float) animation.getAnimatedValue();
            invalidate();
        });
        mResetAnimator = animator;
        animator.start();
    }

    /**
     * 解锁回调
     */
    public interface Callback {
        void onUnlock();
    }
}
