/*
 * Starts SDK modules: calls initLogin on the login service found through ARouter, if any, then
 * AGConnectCrashManager.initBugly.
 */
package com.pellatia.wsjc.common.manager

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.pellatia.wsjc.common.service.login.ILoginService

/**
 * 描述：sdk的初始化
 *
 */
object SDKInitManager {

    fun init(context: Context) {
        // SDK模块初始化
        (ARouter.getInstance().build("/login/login_service")
            .navigation() as ILoginService?)?.initLogin(context)
        AGConnectCrashManager.initBugly(context)
    }
}
