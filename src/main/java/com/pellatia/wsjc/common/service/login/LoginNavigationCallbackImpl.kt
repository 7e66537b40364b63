/*
 * Reacts only to interrupted navigations by handing the blocked path and its extras to the login
 * provider; found, lost and arrival events do nothing.
 */
package com.pellatia.wsjc.common.service.login

import android.os.Bundle

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 路由被拦截时转去登录的回调
 */
class LoginNavigationCallbackImpl : NavigationCallback{

    override fun onFound(postcard: Postcard?) {
    }

    override fun onLost(postcard: Postcard?) {
    }

    override fun onArrival(postcard: Postcard?) {
    }

    override fun onInterrupt(postcard: Postcard?) {
        val path = postcard?.path
        val bundle: Bundle? = postcard?.extras
        // The provider is looked up by route on every interrupt; if the lookup returns null, the
        // safe call skips login silently.
        val loginService = ARouter.getInstance().build("/login/login_service").navigation() as ILoginService?
        loginService?.userLogin(path, bundle)
    }

}
