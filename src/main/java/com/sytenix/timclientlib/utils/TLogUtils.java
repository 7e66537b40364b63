package com.sytenix.timclientlib.utils;

import android.util.Log;

/**
 * 客服sdk日志，初始化时按 TOSInitOption.isDebug 打开
 */
public class TLogUtils {
    private static final String TAG = "TIMClient";
    private static boolean debug;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void i(String msg) {
        if (debug) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    /**
     * 错误日志不受开关限制
     */
    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
