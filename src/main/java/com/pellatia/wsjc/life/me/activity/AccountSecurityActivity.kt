/*
 * Shows the account security screen, with a masked mobile number on the phone row and two rows
 * that open WebActivity on the H5 pages for changing the phone or closing the account. initData
 * asks the view model to load user info, and the observer re-runs initView on each non-null result
 * so the row is refilled from DeviceManager.
 */
package com.pellatia.wsjc.life.me.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.pellatia.wsjc.common.activity.WebActivity
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.global.AccessLayerHost
import com.pellatia.wsjc.common.manager.DeviceManager
import com.pellatia.wsjc.common.utils.StrUtils
import com.pellatia.wsjc.life.me.vm.PersonalInfoViewModel
import com.pellatia.wsjc.me.databinding.ActivityMeAccountSecurityBinding

/**
 * des:账号安全页面
 */
class AccountSecurityActivity : BaseActivity<ActivityMeAccountSecurityBinding>() {

    /**
     * Created lazily on first use, which is in initObserve.
     */
    private val personalInfoViewModel by lazy {
        ViewModelProvider(this).get(PersonalInfoViewModel::class.java).apply {
            initDialog(this.isShowDialog())
        }
    }

    override fun initView() {
        super.initView()

        // With no stored user info, the row's right text stays as it was.
        DeviceManager.getUserBaseInfo()?.let {
            mBinding.itemModifyPhone.setRightText(StrUtils.hidePhoneNumber(it.mobile))
        }

        //手机号
        mBinding.itemModifyPhone.setOnShakeClickListener {
            Intent(mActivity, WebActivity::class.java).apply {
                putExtra("INTENT_TITLE", "修改手机号")
                putExtra("INTENT_URL", AccessLayerHost.getH5Path("/app/smartlife/modifyPhone"))
            }.also { startActivity(it) }
        }

        //注销
        mBinding.itemUnregister.setOnShakeClickListener {
            Intent(mActivity, WebActivity::class.java).apply {
                putExtra("INTENT_TITLE", "注销账号")
                putExtra("INTENT_URL", AccessLayerHost.getH5Path("/app/smartlife/logOffAccount"))
            }.also { startActivity(it) }
        }
    }

    /**
     * Runs when coming back to this screen, for example from WebActivity, so user info is loaded
     * again.
     */
    override fun onRestart() {
        super.onRestart()
        initData()
    }

    override fun initObserve() {
        super.initObserve()
        personalInfoViewModel.userBaseInfo.observe(this) {
            // Null results are ignored. Re-running initView also sets both click listeners again.
            if (it != null) (initView())
        }
    }

    override fun initData() {
        super.initData()
        personalInfoViewModel.loadUserInfo()
    }

}
