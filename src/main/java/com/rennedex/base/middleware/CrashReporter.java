package com.rennedex.base.middleware;

import android.util.Log;

/**
 * 捕获到的异常写进错误日志，带完整堆栈
 */
public class CrashReporter {
    private static final String TAG = "CrashReporter";

    public static void report(Throwable e) {
        if (e == null) {
            return;
        }
        Log.e(TAG, "caught exception: " + e, e);
    }
}
