package com.pellatia.ws_citypicker.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;

/**
 * Android 8.0 上透明或浮窗样式的 Activity 固定屏幕方向会崩溃（Only fullscreen opaque activities can
 * request orientation），在 super.onCreate 之前调用，把这类 Activity 的方向改为不指定
 */
public class ActivityHook {

    public static void hookOrientation(Activity activity) {
        if (activity.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.O) {
            return;
        }
        if (isTranslucentOrFloating(activity)) {
            fixOrientation(activity);
        }
    }

    private static boolean isTranslucentOrFloating(Activity activity) {
        TypedArray ta = null;
        try {
            ta = activity.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
            return ta.getBoolean(0, false) || ta.getBoolean(1, false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
    }

    private static void fixOrientation(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            if (info != null) {
                info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
