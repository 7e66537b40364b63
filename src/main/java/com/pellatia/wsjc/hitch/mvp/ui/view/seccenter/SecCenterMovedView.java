package com.pellatia.wsjc.hitch.mvp.ui.view.seccenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pellatia.wsjc.hitch.R;

/**
 * 顺风车首页可拖动的安全中心入口。拖动时跟随手指（限制在父布局内），
 * 轻点时把内部的 tv_security_center 交给 setSecurityCenterListener 设置的监听。
 */
public class SecCenterMovedView extends FrameLayout {

    private View tvSecurityCenter;
    private OnClickListener securityCenterListener;
    private float downRawX, downRawY;
    private float downX, downY;
    private boolean isDrag;
    private final int touchSlop;

    public SecCenterMovedView(Context context) {
        this(context, null);
    }

    public SecCenterMovedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecCenterMovedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        tvSecurityCenter = new View(context);
        tvSecurityCenter.setId(R.id.tv_security_center);
        addView(tvSecurityCenter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setClickable(true);
    }

    public void setSecurityCenterListener(OnClickListener listener) {
        this.securityCenterListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!isDrag && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    isDrag = true;
                }
                if (isDrag) {
                    float x = downX + dx;
                    float y = downY + dy;
                    if (getParent() instanceof ViewGroup) {
                        ViewGroup parent = (ViewGroup) getParent();
                        x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
                        y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
                    }
                    setX(x);
                    setY(y);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!isDrag) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (securityCenterListener != null) {
            securityCenterListener.onClick(tvSecurityCenter);
        }
        return true;
    }
}
