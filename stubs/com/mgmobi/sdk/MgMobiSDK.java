// Stand-in for the Mango (mgmobi) ads SDK (com.mgmobi.sdk.MgMobiSDK): no ad network is reachable here, so every splash request answers "no ad" on the main thread.
package com.mgmobi.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.mgmobi.interfaces.OnSplashAdListener;

public class MgMobiSDK {

    private static final MgMobiSDK INSTANCE = new MgMobiSDK();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static MgMobiSDK getInstance() {
        return INSTANCE;
    }

    public void splash(Activity activity, String placementId, FrameLayout container, OnSplashAdListener listener) {
        if (listener != null) {
            mainHandler.post(() -> listener.onError("no ad: ad network is not available"));
        }
    }
}
