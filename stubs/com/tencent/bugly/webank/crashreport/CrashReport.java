// Stand-in for the WeBank build of Tencent Bugly (com.tencent.bugly.webank.crashreport.CrashReport): the vendor crash cloud is not reachable here; caught exceptions are written to the log.
package com.tencent.bugly.webank.crashreport;

import android.util.Log;

public final class CrashReport {

    private static final String TAG = "CrashReport";

    private CrashReport() {
    }

    public static void postCatchedException(Throwable thr) {
        Log.w(TAG, "caught exception", thr);
    }
}
