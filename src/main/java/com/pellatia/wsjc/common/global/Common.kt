/*
 * Top-level helpers that derive login state from the stored user token and forward exceptions to
 * Bugly crash reporting.
 */
package com.pellatia.wsjc.common.global

import android.text.TextUtils
import com.tencent.bugly.crashreport.CrashReport
import com.pellatia.wsjc.common.manager.DeviceManager

/**
 * 判断用户是否登录：登录信息中是否存在token
 */
fun isLogin(): Boolean {
    // Logged in means the token is neither null nor empty; isNotLogin returns exactly the
    // opposite.
    return !TextUtils.isEmpty(DeviceManager.getUserBaseInfo().token)
}

fun isNotLogin(): Boolean {
    return TextUtils.isEmpty(DeviceManager.getUserBaseInfo().token)
}

fun getToken(): String? {
    return DeviceManager.getUserBaseInfo().token
}

fun recordException(throwable: Throwable?) {
    CrashReport.postCatchedException(throwable)
}

fun recordFatalException(throwable: Throwable?) {
    CrashReport.postCatchedException(throwable)
}
