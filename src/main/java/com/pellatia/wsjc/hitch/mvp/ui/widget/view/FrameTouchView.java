package com.pellatia.wsjc.hitch.mvp.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 把落在子 View 上的触摸也先交给 setOnTouchListener 设置的监听（车主等待页用来判断上下滑动展开/收起），
 * 监听不消费时照常分发给子 View。
 */
public class FrameTouchView extends FrameLayout {

    private OnTouchListener touchListener;

    public FrameTouchView(Context context) {
        super(context);
    }

    public FrameTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        // 不交给 View 自身再调一次，只在 dispatchTouchEvent 里调用
        this.touchListener = l;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener != null && isEnabled() && touchListener.onTouch(this, ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // 消费 DOWN，保证后续 UP 能收到
        return true;
    }
}
