package com.pellatia.wsjc.security.center.mvp.ui.widget.xstickyhorizon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 横向列表的容器：列表已滑到最右端时继续向左拖，内容跟手移动（阻尼一半），
 * 松手时拖过阈值就打开“查看更多”，然后回弹
 */
public class XStickyNavContainer extends LinearLayout {

    /**
     * 拖动超过该距离（dp）松手触发
     */
    private static final int TRIGGER_DP = 60;

    public interface OnStartActivityListener {
        void onStartActivity();
    }

    private OnStartActivityListener onStartActivityListener;
    private final int touchSlop;
    private final int triggerDistance;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    private float offset;

    public XStickyNavContainer(Context context) {
        this(context, null);
    }

    public XStickyNavContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XStickyNavContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (TRIGGER_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setOnStartActivity(OnStartActivityListener listener) {
        this.onStartActivityListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // 向左拖、以横向为主、内容已不能再向右滚动
                if (dx < -touchSlop && Math.abs(dx) > Math.abs(dy) && !contentCanScrollRight()) {
                    dragging = true;
                    lastX = ev.getX();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                lastX = downX;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                lastX = event.getX();
                dragging = true;
                offset = Math.min(0, offset + dx / 2);
                applyOffset();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && dragging && -offset >= triggerDistance / 2f && onStartActivityListener != null) {
                    onStartActivityListener.onStartActivity();
                }
                dragging = false;
                offset = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).animate().translationX(0).setDuration(200).start();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void applyOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(offset);
        }
    }

    private boolean contentCanScrollRight() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.canScrollHorizontally(1)) {
                return true;
            }
        }
        return false;
    }
}
