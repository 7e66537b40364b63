// Stand-in for the WeBank SDK logger (com.webank.normal.tools.WLogger): writes to the Android log.
package com.webank.normal.tools;

import android.util.Log;

public class WLogger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }
}
