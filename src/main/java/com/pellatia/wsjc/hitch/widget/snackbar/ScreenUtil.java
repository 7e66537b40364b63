package com.pellatia.wsjc.hitch.widget.snackbar;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕宽高 (像素)
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
