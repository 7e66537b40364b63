/*
 * Gates pages behind login, opening the host app's login screen when a login is required but no
 * user token is stored.
 */
package com.pellatia.wsjc.wsf.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.pellatia.middleware.appcommon.manager.AppBasicManager;

public class WsfUtils {

    /**
     * 用户是否登录，如果未登录，则跳转登录界面
     */
    public static boolean isLogin(Activity mActivity, boolean isNeedLogin) {
        if (isNeedLogin) {
            // An empty or null token counts as logged out.
            if (TextUtils.isEmpty(AppBasicManager.getInstance().getUserInfoBean().getToken())) {
                // Without a registered login activity, the method still returns false but opens
                // nothing.
                if (AppBasicManager.getInstance().getLoginActivityClass()!=null) {
                    mActivity.startActivity(new Intent(mActivity, AppBasicManager.getInstance().getLoginActivityClass()));
                }
                return false;
            } else {
                return true;
            }
        }
        return true;
    }
}
