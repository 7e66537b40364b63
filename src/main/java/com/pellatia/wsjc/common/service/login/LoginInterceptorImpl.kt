/*
 * Gates routed navigation on login: a non-empty stored token lets it through, otherwise only three
 * whitelisted pages continue and the rest are interrupted.
 */
package com.pellatia.wsjc.common.service.login

import android.content.Context
import android.text.TextUtils

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.pellatia.wsjc.common.manager.DeviceManager
import com.pellatia.wsjc.common.utils.LogUtil

class LoginInterceptorImpl : IInterceptor {

    override fun init(context: Context?) {
        LogUtil.e("路由登录拦截器初始化成功")
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // A null postcard gives a null path, which matches no whitelisted entry and is interrupted
        // when logged out.
        val path = postcard?.path
        // Any non-empty token counts as logged in; it is not validated here.
        if (!TextUtils.isEmpty(DeviceManager.getUserBaseInfo().token)) {
            callback?.onContinue(postcard)
            return
        }
        // 未登录时只放行无需登录的页面
        when (path) {
            "/me/MeHostActivity",
            "/main/MainHomeActivity",
            "/login/LoginMsgActivity" -> callback?.onContinue(postcard)
            else -> callback?.onInterrupt(null)
        }
    }

}
