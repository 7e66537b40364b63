// Stand-in for Tencent TUICallKit (com.tencent.qcloud.tuikit.tuicallkit.config.OfflinePushInfoConfig): the push notice sent with a call: the app's name and a call text.
package com.tencent.qcloud.tuikit.tuicallkit.config;

import android.content.Context;

import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

public class OfflinePushInfoConfig {

    public static TUICallDefine.OfflinePushInfo createOfflinePushInfo(Context context) {
        TUICallDefine.OfflinePushInfo pushInfo = new TUICallDefine.OfflinePushInfo();
        pushInfo.setTitle(String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())));
        pushInfo.setDesc("您有一个新的通话");
        return pushInfo;
    }
}
