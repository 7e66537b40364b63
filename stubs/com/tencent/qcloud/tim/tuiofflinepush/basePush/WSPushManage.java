// Stand-in for Tencent TUIOfflinePush as extended by the app (com.tencent.qcloud.tim.tuiofflinepush.basePush.WSPushManage): no vendor push service (Huawei, Xiaomi, OPPO, vivo, FCM) exists here, so registering reports a failure.
package com.tencent.qcloud.tim.tuiofflinepush.basePush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WSPushManage {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static volatile RegisterCallback sRegisterCallback;

    /** The result arrives later on the main thread, so a callback set right after still gets it. */
    public static void register(Context context, boolean isDebug) {
        HANDLER.post(() -> {
            RegisterCallback callback = sRegisterCallback;
            if (callback != null) {
                callback.onFailure("no push service is available on this device");
            }
        });
    }

    public static void setRegisterCallback(RegisterCallback callback) {
        sRegisterCallback = callback;
    }
}
