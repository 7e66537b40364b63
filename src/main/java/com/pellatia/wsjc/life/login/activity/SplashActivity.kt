/*
 * Runs the launch screen: on first launch it shows an agreement dialog, otherwise it starts a
 * three-second skip countdown before routing to the main home screen through ARouter. Before the
 * countdown, a stored token triggers a token login through the login service. The skip button, the
 * end of the countdown and a return from the ad page all call goActivity, which uses isSkip so
 * that it navigates once. finish cancels the countdown job.
 */
package com.pellatia.wsjc.life.login.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.common.activity.WebActivity
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.ktx.setOnShakeClickListener
import com.pellatia.wsjc.common.manager.DeviceManager
import com.pellatia.wsjc.common.service.login.ILoginService
import com.pellatia.wsjc.common.utils.KvUtils
import com.pellatia.wsjc.common.utils.LogUtil
import com.pellatia.wsjc.common.utils.ViewUtils
import com.pellatia.wsjc.life.login.BuildConfig
import com.pellatia.wsjc.life.login.DialogPermission
import com.pellatia.wsjc.life.login.LoginType
import com.pellatia.wsjc.life.login.databinding.ActivitySplashBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    /**
     * Set by goActivity before it navigates, so any later call returns early.
     */
    private var isSkip = false
    /**
     * Countdown coroutine, cancelled by the debug ad click and by finish.
     */
    private var jobCount: Job? = null
    var isClickAd: Boolean = false

    override fun onRestart() {
        super.onRestart()
        // After the ad page closes, this continues the navigation that the cancelled countdown
        // left undone.
        if (isClickAd) {
            goActivity()
        }
    }

    override fun initView() {
        // 设置状态栏深色字体
        ViewUtils.setStatusTextColor(this, useFitsSystemWindows = false)

        // Defaults to false, so the dialog shows on first launch. Note that the skip and ad
        // listeners are only set in the else branch.
        val isAgreement = KvUtils.get<Boolean>("SP_IS_AGREEMENT", false)
        if (!isAgreement) {
            val dialogPermission = DialogPermission(mActivity)
            // The dialog stays open until its checkbox is agreed. Saving the flag sends later
            // launches straight to the else branch.
            dialogPermission.setOk {
                if (dialogPermission.isCheckAgree()) {
                    dialogPermission.dismiss()
                    KvUtils.save("SP_IS_AGREEMENT", true)
                    countTimeAndGoActivity()
                } else {
                    ToastUtils.show("请先同意用户协议和隐私政策")
                }
            }.show()

        } else {
            countTimeAndGoActivity()

            setOnShakeClickListener(
                mBinding.tvSkip
            ) {
                goActivity()
            }
            setOnShakeClickListener(
                mBinding.ivAd
            ) {
                // This is true only in debug builds. In release builds the click does nothing and
                // the countdown keeps running.
                isClickAd = BuildConfig.DEBUG
                if (BuildConfig.DEBUG) {
                    startActivity(Intent(mActivity, WebActivity::class.java).putExtra("INTENT_URL", "www.baidu.com"))
                    ToastUtils.show("跳转到广告")
                }
                // Cancelling still runs onCompletion, but isClickAd stops it from navigating.
                if (isClickAd && jobCount?.isCancelled==false){
                    jobCount?.cancel()
                }
            }
        }
    }

    private fun countTimeAndGoActivity() {
        // Fire-and-forget login. If the service lookup returns null, the safe call skips it.
        if (!TextUtils.isEmpty(DeviceManager.getUserBaseInfo().token)) {
            (ARouter.getInstance().build("/login/login_service").navigation() as ILoginService?)?.userLogin(LoginType.TOKEN_LOGIN.key, "token登录")
        }
        LogUtil.d("Token present: " + !TextUtils.isEmpty(DeviceManager.getUserBaseInfo().token))

        // A one-shot flag: it is removed and navigation happens at once, with no countdown.
        val isKill = KvUtils.get<Boolean>("KILL_APP", false)
        if (isKill) {
            mBinding.tvSkip.visibility = View.GONE
            KvUtils.remove("KILL_APP")
            goActivity()
        } else {
            mBinding.tvSkip.visibility = View.VISIBLE
            countTime()
        }
    }

    private fun countTime() {
        jobCount = lifecycleScope.launch {
            flow {
                // Emits 3, 2, 1 with a one-second delay after each, so the label reads 跳过3s, 跳过2s,
                // 跳过1s and completion comes about three seconds in.
                for (i in 3 downTo 1) {
                    emit(i) //发送事件
                    delay(1000) // 延迟1秒
                }
            }.onCompletion {
                if (!isClickAd) {
                    goActivity()
                }
            }.collect { time -> // Collect the flow
                mBinding.tvSkip.text = "跳过${time}s"
                LogUtil.i(mBinding.tvSkip.text.toString())
            }
        }
    }

    fun goActivity() {
        if (isSkip || isFinishing) return
        isSkip = true
        // Only logged; the route below does not depend on it.
        val isFirstTime = KvUtils.get<Boolean>("SP_IS_FIRST_TIME", true)
        LogUtil.i("isFirstTime:$isFirstTime")
        // greenChannel skips ARouter interceptors for this navigation.
        ARouter.getInstance().build("/main/MainHomeActivity").greenChannel().navigation()
        finish()
    }

    override fun finish() {
        jobCount?.apply {
            if (!isCancelled) {
                cancel()
            }
        }
        super.finish()
    }
}
