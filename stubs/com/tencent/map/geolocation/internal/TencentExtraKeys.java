// Stand-in for Tencent location SDK (TencentExtraKeys): the context the location engine uses.
package com.tencent.map.geolocation.internal;

import android.content.Context;

public final class TencentExtraKeys {
    private static Context sContext;

    private TencentExtraKeys() {
    }

    public static void setContext(Context context) {
        if (context != null) sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
