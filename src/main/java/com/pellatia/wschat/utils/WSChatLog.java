package com.pellatia.wschat.utils;

import android.util.Log;

/**
 * IM 模块日志, 统一加 WSChat 前缀
 */
public class WSChatLog {
    private static final String PREFIX = "WSChat-";

    public static void d(String tag, String msg) {
        Log.d(PREFIX + tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(PREFIX + tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(PREFIX + tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }
}
