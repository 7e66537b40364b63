/*
 * Validates the account, password and nickname on the caller's thread, showing a toast and
 * returning at the first failure, then sends the request in viewModelScope. Both flows save the
 * response data to DeviceManager and call success only if the saved user info then has a non-empty
 * token.
 */
package com.pellatia.wsjc.life.login.vm

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.common.base.BaseModel
import com.pellatia.wsjc.common.bean.UserResp
import com.pellatia.wsjc.common.manager.DeviceManager
import com.pellatia.wsjc.common.manager.HttpManager
import com.pellatia.wsjc.common.utils.EncryptUtils
import kotlinx.coroutines.launch

/**
 *  描述 : 帐号密码登录  注册
 */
class AccountViewModel : BaseModel() {

    /**
     * Checks run in order: an empty username or password first, then a password shorter than 6
     * characters. For example, "abc12" fails the second check, and success is never called.
     */
    fun login(username: String, password: String, success: () -> Unit) {

        if (username.isEmpty() || password.isEmpty()) {
            ToastUtils.show("请输入账号或者密码")
            return
        }

        if (password.length < 6) {
            ToastUtils.show("请检查密码长度")
            return
        }
        EncryptUtils.md5(password)

        viewModelScope.launch {
            val url = ""
            val resp = HttpManager.get(url, UserResp::class.java, isShowDialog())

            // resp may be null, in which case null is passed to saveUserInfo.
            DeviceManager.saveUserInfo(resp?.data)

            // Success is decided by the token read back from DeviceManager, not by resp. Since
            // viewModelScope uses the main dispatcher, the toast and callback run on the main
            // thread.
            if (!TextUtils.isEmpty(DeviceManager.getUserBaseInfo().token)) {
                ToastUtils.show("登录成功")
                success.invoke()
            }

        }
    }


    fun register(username: String, password: String, name: String, success: () -> Unit) {

        if (username.isEmpty() || password.isEmpty()) {
            ToastUtils.show("请输入账号或者密码")
            return
        }

        // The nickname is checked after the credentials but before the password length, so an
        // empty nickname is reported even when the password is also too short.
        if (name.isEmpty()) {
            ToastUtils.show("请输入昵称")
            return
        }

        if (password.length < 6) {
            ToastUtils.show("请检查密码长度")
            return
        }
        EncryptUtils.md5(password)

        viewModelScope.launch {
            val url = ""
            val resp = HttpManager.get(url, UserResp::class.java, isShowDialog())

            DeviceManager.saveUserInfo(resp?.data)

            if (!TextUtils.isEmpty(DeviceManager.getUserBaseInfo().token)) {
                ToastUtils.show("注册成功")
                success.invoke()
            }

        }

    }
}
