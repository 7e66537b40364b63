package com.pellatia.passenger_adapter.utils;

import android.content.Context;

public class ScreenUtil {

    /**
     * 状态栏高度（像素），取系统的 status_bar_height；取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
