/*
 * Sends the login and logout requests through HttpManager inside viewModelScope, so any pending
 * request is cancelled when the ViewModel is cleared.
 */
package com.pellatia.wsjc.life.login.vm

import androidx.lifecycle.viewModelScope
import com.pellatia.wsjc.common.base.BaseModel
import com.pellatia.wsjc.common.bean.Reply
import com.pellatia.wsjc.common.bean.UserResp
import com.pellatia.wsjc.common.bean.req.LoginReq
import com.pellatia.wsjc.common.manager.DeviceManager
import com.pellatia.wsjc.common.manager.HttpManager
import kotlinx.coroutines.launch

/**
 *  描述 : 登录  退出登录
 */
class LoginViewModel : BaseModel() {

    fun login(loginReq: LoginReq, success: () -> Unit) {

        viewModelScope.launch {
            val url = "/user/service/user/signInSignUpApp"
            // success runs only when post returns a non-null UserResp. A null result ends the
            // coroutine without calling it.
            HttpManager.post(url, loginReq, UserResp::class.java, isShowDialog())?.let {
                DeviceManager.saveUserInfo(it.data)
                success.invoke()
            }
        }
    }


    fun logout() {
        viewModelScope.launch {
            val url = "/user/service/user/logoutApp"
            // The reply is discarded, and this method does not clear any stored user info.
            HttpManager.post(url, null, Reply::class.java, isShowDialog())
        }
    }

}
