/*
 * Looks up the login module as an ILoginService at the ARouter path /login/login_service and sends
 * sign-out through DeviceManager.
 */
package com.pellatia.wsjc.common.ktx

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.pellatia.wsjc.common.manager.DeviceManager
import com.pellatia.wsjc.common.service.login.ILoginService

fun preInitOneLogin(context: Context) {
    val loginService =
        ARouter.getInstance().build("/login/login_service").navigation() as ILoginService?
    loginService?.initLogin(context)
}

/**
 * If the service lookup yields null, the call does nothing.
 */
fun login(loginType: Int = 0, path: String? = null) {
    val loginService =
        ARouter.getInstance().build("/login/login_service").navigation() as ILoginService?
    loginService?.userLogin(loginType, path)
}

fun appLogin(path: String? = null) {
    // Always passes type 0, which is the same call as login with its default type.
    val loginType = 0
    val loginService =
        ARouter.getInstance().build("/login/login_service").navigation() as ILoginService?
    loginService?.userLogin(loginType, path)
}

fun logout() {
    DeviceManager.loginOut()
}

/**
 * The callback runs right after loginOut returns, whatever its outcome.
 */
fun logout(success: () -> Unit) {
    DeviceManager.loginOut()
    success()
}
