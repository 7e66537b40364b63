// Stand-in for Tencent Map SDK (TencentMapInitializer): privacy consent and start-up switches.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;

import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;

public final class TencentMapInitializer {
    private static boolean agreePrivacy;
    private static boolean started;

    private TencentMapInitializer() {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
        BitmapDescriptorFactory.setContext(context);
    }

    public static boolean getAgreePrivacy() {
        return agreePrivacy;
    }

    public static void start(Context context) {
        BitmapDescriptorFactory.setContext(context);
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}
