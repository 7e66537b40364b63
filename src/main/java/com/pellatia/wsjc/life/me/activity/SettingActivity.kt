/*
 * Settings screen whose rows and bottom button change with whether the stored user info has a
 * non-empty token. Each tapped row opens another screen, a web page, a logout dialog or the login
 * service. initView builds the logged-in or logged-out layout, and initData re-runs it whenever
 * the login LiveData emits true, so a login made elsewhere refreshes this screen. Logging out
 * closes the activity instead of refreshing it.
 */
package com.pellatia.wsjc.life.me.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.pellatia.wsjc.common.activity.WebActivity
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.global.AccessLayerHost
import com.pellatia.wsjc.common.ktx.gone
import com.pellatia.wsjc.common.ktx.setColor
import com.pellatia.wsjc.common.ktx.visible
import com.pellatia.wsjc.common.manager.DeviceManager
import com.pellatia.wsjc.common.service.login.ILoginService
import com.pellatia.wsjc.common.utils.AppUtils
import com.pellatia.wsjc.lib_uikit.dialog.DialogBase
import com.pellatia.wsjc.life.me.vm.SettingViewModel
import com.pellatia.wsjc.me.R
import com.pellatia.wsjc.me.databinding.ActivitySettingBinding

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    /**
     * Created on first use, which is the loadData call in initData. initDialog runs once at
     * creation with the view model's own isShowDialog value.
     */
    private val settingViewModel by lazy {
        ViewModelProvider(this).get(SettingViewModel::class.java).apply {
            initDialog(this.isShowDialog())
        }
    }

    override fun initView() {
        // A non-empty token means logged in: the button becomes the logout action in the highlight
        // colour and the contacts and first settings group are shown. Otherwise it becomes a login
        // prompt and those rows are hidden.
        if(!TextUtils.isEmpty(DeviceManager.getUserBaseInfo().token)){
            mBinding.tvLogOut.setColor(R.color.colorFF450C)
            mBinding.ivContactsView.visible()
            mBinding.llsettingOne.visible()
            mBinding.tvLogOut.setTextColor(ContextCompat.getColor(this, R.color.colorFF450C))
            mBinding.tvLogOut.text = "退出登录"
        }else{
            mBinding.tvLogOut.setColor(R.color.color191919)

            mBinding.llsettingOne.gone()
            mBinding.ivContactsView.gone()
            mBinding.tvLogOut.setTextColor(ContextCompat.getColor(this, R.color.color191919))
            mBinding.tvLogOut.text = "去登录"
        }
        // The host entry is made visible only in debug builds, and this method never hides it.
        if (AppUtils.isDebug()){
            mBinding.ivHostView.visible()
        }
    }

    /**
     * Chooses the action by the clicked view's id; any id not listed does nothing.
     */
    fun settingClick(view: View) {
        when (view.id) {
            R.id.iv_address_view ->
                startActivity(Intent(mActivity, MeAddressActivity::class.java))

            R.id.iv_security_view ->
                startActivity(Intent(mActivity, AccountSecurityActivity::class.java))

            R.id.iv_contacts_view ->
                startActivity(Intent(mActivity, MeTopContactsActivity::class.java))

            R.id.iv_about_view ->
                startActivity(Intent(mActivity, AboutActivity::class.java))

            // Each of the three policy rows opens WebActivity with a title and a full URL that
            // AccessLayerHost builds from an H5 path.
            R.id.iv_proctol_view -> {
                val intent = Intent(mActivity, WebActivity::class.java)
                intent.putExtra("INTENT_TITLE", "隐私政策摘要")
                intent.putExtra("INTENT_URL",
                    AccessLayerHost.getH5Path("/app/smartlife/privacyPolicySummary"))
                startActivity(intent)
            }
            R.id.iv_personal_view -> {
                val intent = Intent(mActivity, WebActivity::class.java)
                intent.putExtra("INTENT_TITLE", "个人信息收集清单")
                intent.putExtra("INTENT_URL",
                    AccessLayerHost.getH5Path("/app/smartlife/personalInformationList"))
                startActivity(intent)
            }
            R.id.iv_thirdshare_view -> {
                val intent = Intent(mActivity, WebActivity::class.java)
                intent.putExtra("INTENT_TITLE", "第三方共享信息清单")
                intent.putExtra("INTENT_URL",
                    AccessLayerHost.getH5Path("/app/smartlife/listOfThirdPartyInformationSharing"))
                startActivity(intent)
            }
            // The same token check as initView picks the action. With a token, a confirmation
            // dialog clears the login and closes this screen. Without one, the routed login
            // service starts login, and nothing happens if the route does not yield an
            // ILoginService.
            R.id.tvLogOut ->
                 if (!TextUtils.isEmpty(DeviceManager.getUserBaseInfo().token)){
                     DialogBase(this)
                        .setTitle("退出登录")
                        ?.setContent("确认退出登录？")
                        ?.setCancel("取消")
                        ?.setOk("确认") {
                            DeviceManager.loginOut()
                            finish()
                        }?.show()
                }else{
                    (ARouter.getInstance().build("/login/login_service")
                        .navigation() as? ILoginService)
                        ?.userLogin(0, null)
                }
            R.id.iv_host_view ->{
                startActivity(Intent(this, MeHostActivity::class.java))
            }
        }
    }

    override fun initData() {
        super.initData()
        settingViewModel.loadData()
        // Only true emissions rebuild the view; false is ignored here.
        DeviceManager.loginLiveData.observe(mActivity) {
            if (it) {
                initView()
            }
        }
    }
}
