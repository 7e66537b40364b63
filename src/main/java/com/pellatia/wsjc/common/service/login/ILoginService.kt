/*
 * Defines the login provider that routing code fetches by path and calls to set up, start login by
 * type or by blocked route with extras, or log out.
 */
package com.pellatia.wsjc.common.service.login

import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.facade.template.IProvider

interface ILoginService : IProvider {

    /**
     * 登录初始化
     */
    fun initLogin(context: Context)

    /**
     * 使用登录服务
     */
    fun userLogin(loginType: Int, path: String? = null)

    /**
     * 按路由路径登录
     */
    fun userLogin(path: String? = null, bundle: Bundle?)

    /**
     * App內退登操作
     */
    fun logout()

}
