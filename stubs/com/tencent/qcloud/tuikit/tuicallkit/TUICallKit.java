// Stand-in for Tencent TUICallKit (com.tencent.qcloud.tuikit.tuicallkit.TUICallKit): a call shows the calling screen and
// rings the callee through the IM cloud stand-in (imstandin.IMCloud, the stand-in backend); the simulated driver does not
// pick up, so the screen reports that the other side did not answer and no call begins.
package com.tencent.qcloud.tuikit.tuicallkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

public class TUICallKit {

    /** The engine's code for a call service that is not available. */
    public static final int ERROR_SERVICE_UNAVAILABLE = -1002;

    private static TUICallKit sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TUICallKitLinsenter listener;
    private boolean floatWindowEnabled;
    private boolean incomingBannerEnabled;

    private TUICallKit() {
    }

    public static synchronized TUICallKit createInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TUICallKit();
        }
        return sInstance;
    }

    public void setCallKitLinsenter(TUICallKitLinsenter listener) {
        this.listener = listener;
    }

    public void enableFloatWindow(boolean enable) {
        floatWindowEnabled = enable;
    }

    public void enableIncomingBanner(boolean enable) {
        incomingBannerEnabled = enable;
    }

    public void call(String userId, TUICallDefine.MediaType mediaType, TUICallDefine.CallParams params,
                     TUICommonDefine.Callback callback) {
        if (imstandin.IMCloud.getLoginUser() == null) {
            if (callback != null) {
                mainHandler.post(() -> callback.onError(ERROR_SERVICE_UNAVAILABLE, "call service is not available"));
            }
            return;
        }
        com.tencent.qcloud.tuikit.tuicallkit.view.CallKitActivity.start(userId, params);
        if (callback != null) {
            mainHandler.post(callback::onSuccess);
        }
    }
}
