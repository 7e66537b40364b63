/*
 * Treats an empty stored token as logged out and, in that case, starts login through a service
 * looked up by router path.
 */
package com.pellatia.passenger_adapter.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;

public class CheckLoginUtil {

    /**
     * 通过token值判断是否已经登录，未登录时拉起登录并返回true
     */
    public static boolean checkLogin(Context context, String source) {
        final boolean isEmptyToken = TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken());
        if (isEmptyToken) {
            ILoginDelegate iLoginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
            iLoginDelegate.userLogin(context, 0, source);
            // `true` only means login was requested; this method gives the caller no login result,
            // so it should stop the current action.
            return true;
        } else {
            return false;
        }
    }
}
