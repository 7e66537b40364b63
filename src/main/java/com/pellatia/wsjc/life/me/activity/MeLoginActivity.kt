/*
 * Shows a login screen where back closes the activity and the next-step button opens
 * MeLoginCodeActivity, both through setOnShakeClickListener.
 */
package com.pellatia.wsjc.life.me.activity

import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsutils.ActivityUtil
import com.pellatia.wsjc.me.databinding.ActivityMeLoginBinding

class MeLoginActivity : BaseActivity<ActivityMeLoginBinding>() {

    override fun initView() {
        super.initView()
        mBinding.ivBack.setOnShakeClickListener {
            finish()
        }
        mBinding.ivNextStep.setOnShakeClickListener {
            ActivityUtil.create(mActivity).go(MeLoginCodeActivity::class.java).start()
        }
    }
}
