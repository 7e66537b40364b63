// Stand-in for AMap SDK (MapsInitializer): privacy consent switches.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private static boolean privacyShown, privacyContains, privacyAgreed;
    static Context sContext;

    private MapsInitializer() {
    }

    static void setContext(Context context) {
        if (context != null) sContext = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        setContext(context);
        privacyContains = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        setContext(context);
        privacyAgreed = isAgree;
    }

    public static boolean isPrivacyAgreed() {
        return privacyAgreed && privacyShown && privacyContains;
    }
}
