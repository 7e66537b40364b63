// Stand-in for the AMap SDK's internal error reporter (com.amap.api.col._3nslscpnb.ot, obfuscated): a caught
// Throwable with the class and method it came from goes to the log (the vendor's upload is not reachable).
package com.amap.api.col._3nslscpnb;

import android.util.Log;

public class ot {
    public static void c(Throwable e, String className, String method) {
        Log.w("AMapSDK", className + "." + method + ": " + e, e);
    }
}
