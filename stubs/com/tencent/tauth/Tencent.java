// Stand-in for the Tencent QQ open SDK (com.tencent.tauth.Tencent): no QQ app is installed here, so shares answer "not installed" through the listener, on the main thread.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {

    /** The SDK's code for a missing QQ app. */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;
    private static final String NOT_INSTALLED = "QQ is not installed";

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        if (appId == null || context == null) {
            return null;
        }
        return new Tencent(appId);
    }

    public String getAppId() {
        return appId;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    /**
     * Results come back from the QQ app through onActivityResult; with no QQ app no request was
     * sent, so no result belongs to the SDK.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void notInstalled(IUiListener listener) {
        if (listener == null) {
            return;
        }
        HANDLER.post(() -> listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, NOT_INSTALLED, null)));
    }
}
