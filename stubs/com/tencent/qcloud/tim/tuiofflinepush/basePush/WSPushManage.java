// Stand-in for Tencent TUIOfflinePush as extended by the app (com.tencent.qcloud.tim.tuiofflinepush.basePush.WSPushManage):
// no vendor push service (Huawei, Xiaomi, OPPO, vivo, FCM) exists here; registering gives this install's own token
// (made once and kept, as a vendor's is) on the "other brands" channel, and nothing is ever pushed through it.
package com.tencent.qcloud.tim.tuiofflinepush.basePush;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class WSPushManage {

    /** TUIOfflinePush's channel of devices without a vendor push service of their own. */
    public static final int BRAND_GOOGLE_ELSE = 2002;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static volatile RegisterCallback sRegisterCallback;

    /** The result arrives later on the main thread, so a callback set right after still gets it. */
    public static void register(Context context, boolean isDebug) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("tuiofflinepush", Context.MODE_PRIVATE);
        String token = sp.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("token", token).apply();
        }
        final String registered = token;
        HANDLER.post(() -> {
            RegisterCallback callback = sRegisterCallback;
            if (callback != null) {
                callback.onSuccess(registered, BRAND_GOOGLE_ELSE);
            }
        });
    }

    public static void setRegisterCallback(RegisterCallback callback) {
        sRegisterCallback = callback;
    }
}
