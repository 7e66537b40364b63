// Stand-in for Tencent TUIOfflinePush as extended by the app (com.tencent.qcloud.tim.tuiofflinepush.basePush.RegisterCallback): the result of registering with a vendor push service.
package com.tencent.qcloud.tim.tuiofflinepush.basePush;

public interface RegisterCallback {
    /** type: which vendor's push service gave the token. */
    void onSuccess(String token, int type);

    void onFailure(String msg);
}
