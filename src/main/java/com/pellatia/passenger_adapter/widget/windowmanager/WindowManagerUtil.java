package com.pellatia.passenger_adapter.widget.windowmanager;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.pellatia.passenger_adapter.bean.PermissionTipBean;

import java.util.List;

/**
 * 在页面顶部用 WindowManager 浮出一个 view（权限说明）。duration 为 0 时一直显示到 cancel，
 * 大于 0 时到时自动消失。T 是浮出的 view 的类型。
 */
public class WindowManagerUtil<T extends View> {

    private Activity activity;
    private WindowManager windowManager;
    private T view;
    private int duration;
    private int animStyle;
    private boolean showing;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cancelRunnable = this::cancel;

    public WindowManagerUtil(Activity activity) {
        this.activity = activity;
        this.windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
    }

    public WindowManagerUtil<T> setView(T view) {
        if (showing) {
            cancel();
        }
        this.view = view;
        return this;
    }

    /**
     * 显示时长（毫秒），0 为一直显示
     */
    public WindowManagerUtil<T> setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * 窗口进出动画样式
     */
    public WindowManagerUtil<T> setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public WindowManagerUtil<T> setTipMessage(PermissionTipBean tipBean, boolean isRiskQuestion) {
        if (view instanceof PermissionUseView) {
            ((PermissionUseView) view).setTipMessage(tipBean, isRiskQuestion);
        }
        return this;
    }

    public WindowManagerUtil<T> setTipMessage(List<PermissionTipBean> tipBeans, boolean isRiskQuestion) {
        if (view instanceof PermissionUseView) {
            ((PermissionUseView) view).setTipMessage(tipBeans, isRiskQuestion);
        }
        return this;
    }

    /**
     * 显示；页面已结束或没有 view 时不显示
     */
    public WindowManagerUtil<T> show() {
        if (view == null || activity == null || activity.isFinishing() || windowManager == null) {
            return this;
        }
        if (showing) {
            cancel();
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = activity.getWindow().getDecorView().getWindowToken();
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        int margin = (int) (12 * activity.getResources().getDisplayMetrics().density);
        params.y = margin;
        if (animStyle != 0) {
            params.windowAnimations = animStyle;
        }
        try {
            windowManager.addView(view, params);
            showing = true;
        } catch (Exception e) {
            e.printStackTrace();
            showing = false;
            return this;
        }
        if (duration > 0) {
            handler.postDelayed(cancelRunnable, duration);
        }
        return this;
    }

    /**
     * 移除浮窗；未显示时什么也不做
     */
    public void cancel() {
        handler.removeCallbacks(cancelRunnable);
        if (showing && view != null && windowManager != null) {
            try {
                windowManager.removeViewImmediate(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        showing = false;
    }

    /**
     * 移除浮窗并释放页面引用
     */
    public void recycle() {
        cancel();
        view = null;
        activity = null;
        windowManager = null;
    }
}
