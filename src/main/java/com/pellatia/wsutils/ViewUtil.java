package com.pellatia.wsutils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Status bar colour and icon style.
 */
public class ViewUtil {

    public static final int TEXT_LIGHT = 0;
    public static final int TEXT_DARK = 1;

    /**
     * fullScreen为true时内容延伸到透明状态栏下
     */
    public static void setStatusBar(Context context, boolean fullScreen) {
        setStatusBar(context, fullScreen, android.R.color.transparent, TEXT_LIGHT);
    }

    public static void setStatusBar(Context context, boolean fullScreen, int colorRes) {
        setStatusBar(context, fullScreen, colorRes, TEXT_LIGHT);
    }

    /**
     * @param fullScreen 内容是否延伸到状态栏下(状态栏透明)
     * @param colorRes   非全屏时状态栏颜色资源
     * @param textMode   TEXT_DARK(1)为深色状态栏图标，其它为浅色
     */
    public static void setStatusBar(Context context, boolean fullScreen, int colorRes, int textMode) {
        if (!(context instanceof Activity)) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        } else {
            window.setStatusBarColor(ContextCompat.getColor(context, colorRes));
        }
        if (textMode == TEXT_DARK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
