// Stand-in for the AMap recommended pick-up spot SDK (com.amap.pickupspot.utils.DebugLog): debug logging, off
// unless switched on.
package com.amap.pickupspot.utils;

import android.util.Log;

public class DebugLog {
    public static boolean enabled = false;

    public static void log(String msg) {
        Log.d("RecommendSpot", msg);
    }
}
