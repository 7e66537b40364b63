package com.pellatia.wsjc.electric.widget;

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
 * 滑动启动: a rounded track with a round thumb at its left end. Dragging the thumb to the right
 * end reports doSlideViewSuccess once; letting go earlier slides it back. A tap does nothing, so
 * the vehicle cannot be started by accident.
 */
public class ElectricSlideView extends View {

    private static final String HINT = "右滑启动车辆";

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint passedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();

    private OnSlideViewListener onSlideViewListener;
    // Distance the thumb has been dragged from its start, 0..getMaxOffset().
    private float offset;
    private float downX;
    private float downOffset;
    private boolean dragging;
    private ValueAnimator backAnimator;

    public ElectricSlideView(Context context) {
        this(context, null);
    }

    public ElectricSlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElectricSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#F2F4F7"));
        passedPaint.setColor(Color.parseColor("#33093EE2"));
        thumbPaint.setColor(Color.parseColor("#093EE2"));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnSlideViewListener(OnSlideViewListener onSlideViewListener) {
        this.onSlideViewListener = onSlideViewListener;
    }

    /**
     * Puts the thumb back at the start without telling the listener.
     */
    public void reset() {
        cancelBack();
        offset = 0;
        invalidate();
    }

    private float getThumbSize() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private float getMaxOffset() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight() - getThumbSize());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2f;
        rectF.set(left, top, right, bottom);
        canvas.drawRoundRect(rectF, radius, radius, trackPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = (top + bottom) / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(HINT, (left + right) / 2f + radius, baseline, textPaint);
        float thumbSize = getThumbSize();
        if (offset > 0) {
            rectF.set(left, top, left + offset + thumbSize, bottom);
            canvas.drawRoundRect(rectF, radius, radius, passedPaint);
        }
        canvas.drawCircle(left + offset + thumbSize / 2f, (top + bottom) / 2f, thumbSize / 2f, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float thumbLeft = getPaddingLeft() + offset;
                // Only a touch on the thumb starts a drag.
                if (event.getX() < thumbLeft || event.getX() > thumbLeft + getThumbSize()) {
                    return false;
                }
                cancelBack();
                dragging = true;
                downX = event.getX();
                downOffset = offset;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    offset = Math.max(0, Math.min(getMaxOffset(), downOffset + event.getX() - downX));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (event.getActionMasked() == MotionEvent.ACTION_UP && getMaxOffset() > 0 && offset >= getMaxOffset()) {
                    offset = 0;
                    invalidate();
                    if (onSlideViewListener != null) {
                        onSlideViewListener.doSlideViewSuccess();
                    }
                } else {
                    slideBack();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void slideBack() {
        cancelBack();
        backAnimator = ValueAnimator.ofFloat(offset, 0);
        backAnimator.setDuration(200);
        backAnimator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            invalidate();
        });
        backAnimator.start();
    }

    private void cancelBack() {
        if (backAnimator != null) {
            backAnimator.cancel();
            backAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelBack();
        super.onDetachedFromWindow();
    }
}
