/*
 * Provides view helpers: a click throttle, status bar styling with optional content padding, and
 * two ways to read the status bar height.
 */
package com.pellatia.wsjc.wsf.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

public class WsfViewUtils {

    /**
     * Shared by every caller of enableClick, so a click in one place throttles clicks anywhere in
     * the process.
     */
    private static long lastClickTime;

    /**
     * Allows a click only when more than time milliseconds have passed since the last allowed one;
     * with time 500, a last click at 1000 and now 1300, the gap 300 is rejected and lastClickTime
     * stays 1000.
     */
    public static boolean enableClick(long time) {
        long tmpTime = System.currentTimeMillis();
        // The absolute value lets a clock moved backwards still pass once the gap is large enough.
        long timeInterval = Math.abs(tmpTime - lastClickTime);
        if (timeInterval > time) {
            lastClickTime = System.currentTimeMillis();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 状态栏设置
     * values数组 参数 0颜色 1存在时padding statusBar高度
     *
     * @param activity
     * @param valueLightMode 为false时设置黑色字体
     * @param values 状态栏颜色 0颜色 1存在时padding statusBar高度
     */
    public static void setStatusBar(Activity activity, boolean valueLightMode, int... values) {
        View decorView = activity.getWindow().getDecorView();
        //android6.0以后可以对状态栏文字颜色和图标进行修改
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!valueLightMode) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // Calling with no values passes an empty array, which skips the colour and resets the
        // content padding to zero.
        if (values != null) {
            if (values.length > 0) {
                // values[0] is a colour resource id, resolved through resources rather than used
                // as a raw colour.
                activity.getWindow().setStatusBarColor(activity.getResources().getColor(values[0]));
            }
            if (values.length > 1) {
                // The fullscreen layout flags let content draw under the status bar, so this top
                // padding pushes it back below.
                decorView.findViewById(android.R.id.content).setPadding(0,getStatusBarHeight(activity),0,0);
            } else {
                decorView.findViewById(android.R.id.content).setPadding(0,0,0,0);
            }
        }
    }

    public static int getStatusBarHeight(Context context){
        int result = 0;
        // Returns 0 when the system dimension is not found, unlike getStatusBarHeight2, which
        // returns -1 on failure.
        int resourceId = context.getResources().getIdentifier("status_bar_height","dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 利用反射获取状态栏高度
     * @return 状态栏高度，失败时为-1
     */
    public static int getStatusBarHeight2(Context context) {
        int statusHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

}
