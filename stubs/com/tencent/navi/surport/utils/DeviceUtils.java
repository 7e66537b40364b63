// Stand-in for Tencent navigation SDK support (com.tencent.navi.surport.utils.DeviceUtils): a device id.
package com.tencent.navi.surport.utils;

import android.content.Context;
import android.provider.Settings;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** No IMEI can be read: the Android id stands in for it. */
    public static String getImei(Context context) {
        if (context == null) return "";
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
