package com.pellatia.wsjc.security.center.record.log;

import android.util.Log;

/**
 * 录音模块日志，统一以 "WsRecord" 为前缀输出
 */
public class RecordLog {

    private static final String TAG = "WsRecord";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(TAG + "-" + tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
