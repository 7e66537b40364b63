/*
 * Looks up the login service through ARouter, asks it to start a login, and closes itself at once.
 */
package com.pellatia.wsjc.life.login.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.service.login.ILoginService
import com.pellatia.wsjc.life.login.databinding.ActivityLoginBinding

/**
 * @description 登录页，交给登录服务处理后关闭
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    override fun initData() {
        super.initData()
        // A null lookup result skips the login call, but the activity still finishes.
        val loginService = ARouter.getInstance().build("/login/login_service").navigation() as ILoginService?
        loginService?.userLogin(0, null)
        finish()
    }
}
