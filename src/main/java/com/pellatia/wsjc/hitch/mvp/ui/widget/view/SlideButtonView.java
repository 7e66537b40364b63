package com.pellatia.wsjc.hitch.mvp.ui.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 滑动确认按钮（车主行程操作：去接乘客、到达上车点、确认上车、确认送达）。
 * 按住左侧滑块向右拖，拖到末端松手视为完成，回调 OnSlideListener.onFinish；未拖到末端松手回到起点。
 * 进度 0..100，setProgress(0) 复位。
 */
public class SlideButtonView extends View {

    private static final int MAX_PROGRESS = 100;
    /** 拖过这个比例松手即算完成 */
    private static final float FINISH_RATIO = 0.9f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private CharSequence text = "";
    private int progress;
    private boolean dragging;
    private float downX;
    private int downProgress;
    private OnSlideListener slideListener;

    public SlideButtonView(Context context) {
        this(context, null);
    }

    public SlideButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(0xFF00C1A1);
        thumbPaint.setColor(0xFFFFFFFF);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text;
        setContentDescription(this.text);
        invalidate();
    }

    public CharSequence getText() {
        return text;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setSlideListener(OnSlideListener slideListener) {
        this.slideListener = slideListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int defHeight = (int) (50 * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defHeight, heightMeasureSpec));
    }

    private float thumbSize() {
        return getHeight();
    }

    private float travel() {
        return Math.max(1, getWidth() - thumbSize());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float radius = h / 2f;
        rect.set(0, 0, getWidth(), h);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (!TextUtils.isEmpty(text)) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = h / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text.toString(), getWidth() / 2f, baseline, textPaint);
        }
        float left = travel() * progress / MAX_PROGRESS;
        float inset = h * 0.08f;
        rect.set(left + inset, inset, left + thumbSize() - inset, h - inset);
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float thumbLeft = travel() * progress / MAX_PROGRESS;
                // 只有按在滑块上才能拖动
                dragging = event.getX() >= thumbLeft && event.getX() <= thumbLeft + thumbSize();
                downX = event.getX();
                downProgress = progress;
                if (dragging && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    int p = downProgress + (int) ((event.getX() - downX) / travel() * MAX_PROGRESS);
                    setProgress(p);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && progress >= MAX_PROGRESS * FINISH_RATIO) {
                    setProgress(MAX_PROGRESS);
                    if (slideListener != null) {
                        slideListener.onFinish();
                    }
                } else {
                    setProgress(0);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnSlideListener {
        /**
         * 滑到末端松手
         */
        void onFinish();
    }
}
