/*
 * Shows a blank-network error layout whose back button closes the activity.
 */
package com.pellatia.wsjc.life.login.activity

import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.life.login.R
import com.pellatia.wsjc.life.login.databinding.ActivityGlobalLostBinding

/**
 * 页面异常提示界面，点击返回关闭
 */
class GlobalLostActivity : BaseActivity<ActivityGlobalLostBinding>() {

    override fun initView() {
        super.initView()
        // The callback runs on the button tap and only finishes this activity.
        mBinding.statusLayout.showLayout(R.mipmap.img_blank_network,"页面跑远了，开发小哥正在紧急修复中...","返回") {
            finish()
        }
    }
}
