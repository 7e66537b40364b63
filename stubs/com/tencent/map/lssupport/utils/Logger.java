// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lssupport): log lines of the sync session.
package com.tencent.map.lssupport.utils;

import android.util.Log;

import com.tencent.map.lssupport.bean.TLSAccount;

public final class Logger {
    private static final String TAG = "TLS";
    public static boolean debug;

    private Logger() {
    }

    public static void usrLog(TLSAccount account, String msg) {
        Log.i(TAG, account + ": " + msg);
    }

    public static void devLog(TLSAccount account, String msg) {
        if (debug) Log.d(TAG, account + ": " + msg);
    }
}
