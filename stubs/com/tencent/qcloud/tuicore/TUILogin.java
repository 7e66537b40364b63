// Stand-in for Tencent TUICore (com.tencent.qcloud.tuicore.TUILogin): logs the user in to the IM cloud with his
// signature; the cloud is the stand-in backend (imstandin.IMCloud).
package com.tencent.qcloud.tuicore;

import android.content.Context;

import imstandin.IMCloud;

import org.json.JSONObject;

public class TUILogin {

    public interface TUICallback {
        void onSuccess();

        void onError(int errorCode, String errorMessage);
    }

    private static long sdkAppId;

    public static void login(Context context, long sdkAppId, String userId, String userSig, final TUICallback callback) {
        TUILogin.sdkAppId = sdkAppId;
        IMCloud.login(userId, userSig, new IMCloud.Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static void logout(TUICallback callback) {
        IMCloud.logout();
        if (callback != null) callback.onSuccess();
    }

    public static boolean isUserLogined() {
        return IMCloud.getLoginUser() != null;
    }

    public static String getLoginUser() {
        return IMCloud.getLoginUser();
    }

    public static long getSdkAppId() {
        return sdkAppId;
    }
}
