/*
 * Wraps ARouter navigation in two forms: greenChannel routes that skip interceptors, and routes
 * that navigate from the application context with a LoginNavigationCallbackImpl. Each form can
 * take a Postcard block that runs before navigation, for example to add extras. The file also
 * starts an activity of a reified type with optional extras and a request code.
 */
package com.pellatia.wsjc.common.ktx

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.pellatia.wsjc.common.service.login.LoginNavigationCallbackImpl
import com.pellatia.wsjc.common.utils.AppUtils

fun goto_(path: String) {
    ARouter.getInstance()
        .build(path)
        .greenChannel()
        .navigation()
}

/**
 * Returns the navigation result so that the caller can use what the route resolves to.
 */
fun goto_(path: String, func: Postcard.() -> Unit): Any? {
    val postcard: Postcard = ARouter.getInstance().build(path).greenChannel()
    postcard.apply(func)
    return postcard.navigation()
}

fun gotoNeedLogin(path: String) {
    ARouter.getInstance()
        .build(path)
        .navigation(AppUtils.getApplication(), LoginNavigationCallbackImpl())
}

/**
 * Without greenChannel, interceptors run before the login callback gets the result.
 */
fun gotoNeedLogin(path: String, func: Postcard.() -> Unit): Any? {
    val postcard: Postcard =
        ARouter.getInstance().build(path)
    postcard.apply(func)
    return postcard.navigation(
        AppUtils.getApplication(),
        LoginNavigationCallbackImpl()
    )
}

private fun Postcard.with(func: Postcard.() -> Unit): Postcard {
    this.apply(func)
    return this
}

inline fun <reified T : Activity> Context.startKtxActivity(
    data: Bundle? = null, requestCode: Int? = 0
) {
    val intent = Intent(this, T::class.java)
    data?.let { intent.putExtras(it) }
    // A null requestCode starts nothing, and 0 starts the activity normally. Any other code needs
    // an Activity receiver: requestCode 5 from an Application context fails the cast.
    requestCode?.let {
        when (requestCode) {
            0 -> this.startActivity(intent)
            else -> (this as Activity).startActivityForResult(intent, requestCode)
        }
    }
}
