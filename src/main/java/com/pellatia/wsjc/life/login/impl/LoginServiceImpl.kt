/*
 * Runs user login through the OneKeyLoginManager SDK and falls back to the message login screen at
 * "/login/LoginMsgActivity". initLogin must run before the one-key flow: it sets up the SDK and
 * only then asks for phone info. Both userLogin variants send offline users straight to the
 * message screen. Otherwise showLoginActivity opens the auth page and turns its callbacks into
 * LoginClickListener calls, whose one-key token is posted to OneClickLogin and stored through
 * DeviceManager. loginToken instead posts a silent token sign-in and then either saves or clears
 * the stored user.
 */
package com.pellatia.wsjc.life.login.impl

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.common.BaseApplication
import com.pellatia.wsjc.common.bean.UserResp
import com.pellatia.wsjc.common.bean.req.LoginReq
import com.pellatia.wsjc.common.manager.DeviceManager
import com.pellatia.wsjc.common.manager.HttpManager
import com.pellatia.wsjc.common.service.login.ILoginService
import com.pellatia.wsjc.common.utils.JsonUtils
import com.pellatia.wsjc.common.utils.LogUtil
import com.pellatia.wsjc.common.utils.NetUtils
import com.pellatia.wsjc.common.utils.SystemUtils
import com.pellatia.wsjc.life.login.BuildConfig
import com.pellatia.wsjc.life.login.LoginType
import com.pellatia.wsjc.life.login.R
import com.pellatia.wsjc.life.login.bean.req.OnClickLoginReq
import com.pellatia.wsjc.life.login.interf.LoginClickListener
import com.pellatia.wsjc.life.login.utils.ConfigUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 登录服务
 * */

class LoginServiceImpl : ILoginService {

    private var mContext: Context? = null

    override fun init(context: Context) {
        mContext = context
    }

    override fun initLogin(context: Context) {
        OneKeyLoginManager.getInstance().setDebug(BuildConfig.DEBUG)
        // The phone-info request sits inside the init callback, so it starts only after init
        // reports back, whatever code init returns.
        OneKeyLoginManager.getInstance().init(context, context.getString(R.string.ONE_LOGIN_ID)) { code, result ->
            LogUtil.e("一键登录初始化： code==$code   result==$result")
            OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
                LogUtil.e("一键登录预取号： code==$code   result==$result")
            }
        }
    }

    /**
     * The TOKEN_LOGIN key runs loginToken with no UI. Any key other than TOKEN_LOGIN and SMS_LOGIN
     * goes through the network check into the one-key flow, and path is handed on only to the
     * message screen.
     */
    override fun userLogin(loginType: Int, path: String?) {
        LogUtil.d("登录方式：$loginType")
        if (loginType == LoginType.TOKEN_LOGIN.key) {
            loginToken()
        } else if (loginType == LoginType.SMS_LOGIN.key) {

        } else {
            // Going offline skips the auth page entirely, so no SDK page is opened without a
            // connection.
            if (!NetUtils.isConnect()){
                ARouter.getInstance().build("/login/LoginMsgActivity")
                    .greenChannel()
                    .withString("path",path)
                    .navigation()
            } else {
                showLoginActivity(object : LoginClickListener {
                    override fun onOtherLoginClick() {
                        // Listeners are removed and the auth page is closed before the message
                        // screen opens. This keeps later SDK callbacks from firing into this
                        // listener after the fallback.
                        OneKeyLoginManager.getInstance().removeAllListener()
                        OneKeyLoginManager.getInstance().finishAuthActivity()
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                        ARouter.getInstance().build("/login/LoginMsgActivity")
                            .greenChannel()
                            .withString("path",path)
                            .navigation()
                    }

                    override fun onOneKeyLoginClick(result: String?) {
                        LogUtil.d("一键登录闪验：$result")
                        // When result is null or is not JSON with a non-empty "token" field, the
                        // chain yields null or "", and the flow falls back to the message screen
                        // without any network call.
                        val token = JsonUtils.getJsonObject(result?.toByteArray())?.optString("token")
                        if (token.isNullOrEmpty()) {
                            onOtherLoginClick()
                            return
                        }

                        val loginReq = LoginReq().apply {
                            this.token = token
                            this.deviceId = SystemUtils.getUniquePsuedoID()
                            this.appId = BaseApplication.context.resources.getString(R.string.ONE_LOGIN_ID)
                        }
                        // Each request gets its own scope on the main dispatcher, and that scope
                        // is cancelled at the end of its own launch block. Toasts and SDK UI calls
                        // therefore run on the main thread.
                        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
                        scope.launch {
                            val task = HttpManager.post("/user/service/user/OneClickLogin", loginReq, UserResp::class.java) as UserResp?
                            OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                            // When the stored token is still empty after saving, the auth page
                            // stays open with its loading hidden, and no toast is shown.
                            if (task?.data != null) {
                                DeviceManager.saveUserInfo(task?.data)
                                if (!TextUtils.isEmpty(DeviceManager.getUserBaseInfo().token)) {
                                    OneKeyLoginManager.getInstance().removeAllListener()
                                    OneKeyLoginManager.getInstance().finishAuthActivity()
                                    ToastUtils.show("登录成功")
                                }
                            } else {
                                ToastUtils.show("一键登录失败")
                                onOtherLoginClick()
                            }
                            scope.cancel()
                        }
                    }

                })
            }
        }
    }

    override fun logout() {
    }

    /**
     * 通过Token登录
     * */
    private fun loginToken() {
        // This is a token sign-in that shows no UI and only updates the user stored by
        // DeviceManager.
        val url = "/user/service/user/signInSignUpApp"
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

        val loginReq = LoginReq().apply {
            this.signInType = "TOKEN"
            this.deviceId = SystemUtils.getUniquePsuedoID()
        }
        scope.launch {
            val task = HttpManager.post(url, loginReq, UserResp::class.java, null, false) as UserResp?
            if (task != null) {
                LogUtil.d("Token登录返回结果：$task")
                // Response code 400401 clears the stored user info. Every other code, error codes
                // included, saves task.data as it is, and that data may be null. A null response
                // changes nothing.
                if (task.code == 400401) {
                    DeviceManager.getUserBaseInfo().clearInfo()
                } else {
                    DeviceManager.saveUserInfo(task.data)
                }
            }
            scope.cancel()
        }
    }

    /**
     * This follows the same flow as the loginType variant, with one difference. The bundle goes
     * both to the message screen and, after a successful one-key login, to the route given by
     * path.
     */
    override fun userLogin(path: String?, bundle: Bundle?) {
        if (!NetUtils.isConnect()) {
            ARouter.getInstance().build("/login/LoginMsgActivity")
                .with(bundle)
                .withString("path",path)
                .greenChannel()
                .navigation()
        } else {
            showLoginActivity(object : LoginClickListener {
                override fun onOtherLoginClick() {
                    OneKeyLoginManager.getInstance().removeAllListener()
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                    otherLogin(path, bundle)
                }

                override fun onOneKeyLoginClick(result: String?) {
                    LogUtil.d("一键登录闪验：$result")
                    val token = JsonUtils.getJsonObject(result?.toByteArray())?.optString("token")
                    if (token.isNullOrEmpty()) {
                        onOtherLoginClick()
                        return
                    }

                    // Unlike the first variant, this one sends OnClickLoginReq, which carries the
                    // device ID in its imei field.
                    val onclickLoginReq = OnClickLoginReq().apply {
                        this.token = token
                        this.imei = SystemUtils.getUniquePsuedoID()
                        this.appId = BaseApplication.context.resources.getString(R.string.ONE_LOGIN_ID)
                    }
                    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
                    scope.launch {
                        val task = HttpManager.post("/user/service/user/OneClickLogin", onclickLoginReq, UserResp::class.java) as UserResp?
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                        // A null response or one with no data falls back here. Any other response
                        // is saved before the token check.
                        if (task?.data != null) {
                            DeviceManager.saveUserInfo(task?.data)
                            if (!TextUtils.isEmpty(DeviceManager.getUserBaseInfo().token)) {
                                OneKeyLoginManager.getInstance().removeAllListener()
                                OneKeyLoginManager.getInstance().finishAuthActivity()
                                ToastUtils.show("登录成功")
                                // Navigation to path happens only after the stored token has been
                                // confirmed non-empty and the auth page has closed. A failed login
                                // never reaches path.
                                ARouter.getInstance().build(path).with(bundle).greenChannel().navigation()
                            }
                        } else {
                            ToastUtils.show("一键登录失败")
                            onOtherLoginClick()
                        }
                        scope.cancel()
                    }
                }

            })
        }
    }

    /**
     * This is the same route as the offline branch of the Bundle variant. onOtherLoginClick reuses
     * it after closing the auth page.
     */
    fun otherLogin(path: String?, bundle: Bundle?) {
        ARouter.getInstance().build("/login/LoginMsgActivity")
            .with(bundle)
            .withString("path",path)
            .greenChannel()
            .navigation()
    }

    /**
     * The listener is built into the theme config before the auth page opens, so the page's own
     * controls can call it. The action listener is set before the page opens too.
     */
    private fun showLoginActivity(onClickListener: LoginClickListener) {
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getConfig(BaseApplication.context, onClickListener), null)
        OneKeyLoginManager.getInstance().setActionListener { type, code, message ->
            if (type == 3 && code == 0) {
                ToastUtils.show("请阅读并勾选同意用户协议和隐私政策")
            }
        }
        // In the first callback, any code other than 1000 falls back to the message screen. An
        // exception thrown inside either callback falls back the same way.
        OneKeyLoginManager.getInstance().openLoginAuth(false, { code, result ->
            try {
                if (code != 1000) {
                    onClickListener.onOtherLoginClick()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                onClickListener.onOtherLoginClick()
            }

        }) { code, result ->
            try {
                // In the second callback, code 1000 passes result to onOneKeyLoginClick. Code 1011
                // only closes the auth page and does not fall back. Any other code hides loading,
                // closes the page, then falls back.
                when (code) {
                    1000 -> {
                        onClickListener.onOneKeyLoginClick(result)
                    }
                    1011 -> {
                        OneKeyLoginManager.getInstance().finishAuthActivity()
                    }
                    else -> {
                        OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                        OneKeyLoginManager.getInstance().finishAuthActivity()
                        onClickListener.onOtherLoginClick()
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                onClickListener.onOtherLoginClick()
            }
        }
    }
}
