/*
 * Shows a code-entry screen where back closes the activity and the code view's input listener only
 * prints the code it receives.
 */
package com.pellatia.wsjc.life.me.activity

import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.lib_uikit.widget.PhoneCodeVerifyView
import com.pellatia.wsjc.me.databinding.ActivityMeLoginCodeBinding

class MeLoginCodeActivity : BaseActivity<ActivityMeLoginCodeBinding>() {

    override fun initView() {
        super.initView()
        mBinding.ivBack.setOnShakeClickListener {
            finish()
        }

        mBinding.poneCodeView.setOnInputListener(object : PhoneCodeVerifyView.OnInputListener {
            override fun onSucess(code: String?) {
                // A null code prints as "null"; nothing else is done with the code.
                println(code)
            }
        })
    }

}
