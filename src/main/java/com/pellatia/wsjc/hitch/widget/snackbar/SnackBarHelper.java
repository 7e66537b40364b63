package com.pellatia.wsjc.hitch.widget.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

/**
 * 自定义样式的 Snackbar: 位置, 边距, 背景, 左侧图标, 点击事件
 */
public class SnackBarHelper {

    private final Snackbar snackbar;

    private SnackBarHelper(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /**
     * @param duration 显示时长, 毫秒
     */
    public static SnackBarHelper Custom(View view, CharSequence message, int duration) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.setDuration(duration);
        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (textView != null) {
            textView.setMaxLines(5);
        }
        return new SnackBarHelper(snackbar);
    }

    /**
     * 在父布局中的对齐方式, 如 Gravity.TOP
     */
    public SnackBarHelper gravityFrameLayout(int gravity) {
        ViewGroup.LayoutParams params = snackbar.getView().getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).gravity = gravity;
        }
        snackbar.getView().setLayoutParams(params);
        return this;
    }

    /**
     * 1 滑入, 其他为淡入
     */
    public SnackBarHelper setAnimation(int type) {
        snackbar.setAnimationMode(type == 1 ? BaseTransientBottomBar.ANIMATION_MODE_SLIDE
                : BaseTransientBottomBar.ANIMATION_MODE_FADE);
        return this;
    }

    public SnackBarHelper setSnackBarMargin(int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = snackbar.getView().getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
            snackbar.getView().setLayoutParams(params);
        }
        return this;
    }

    public SnackBarHelper setBackgroundResource(int resId) {
        snackbar.getView().setBackgroundResource(resId);
        return this;
    }

    public SnackBarHelper setLeftDrawable(int resId) {
        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (textView != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
            textView.setCompoundDrawablePadding(textView.getResources().getDimensionPixelSize(
                    com.google.android.material.R.dimen.design_snackbar_padding_horizontal));
            textView.setGravity(Gravity.CENTER_VERTICAL);
        }
        return this;
    }

    public SnackBarHelper setSnackBarOnClickListener(View.OnClickListener listener) {
        snackbar.getView().setOnClickListener(v -> {
            listener.onClick(v);
            snackbar.dismiss();
        });
        return this;
    }

    public void show() {
        snackbar.show();
    }
}
