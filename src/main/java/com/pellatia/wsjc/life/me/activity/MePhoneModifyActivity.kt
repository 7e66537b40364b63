/*
 * Lets the user change the account phone number: it shows the current number, masked, and the
 * avatar, then sends either a code request or a change request for the number typed in. initData
 * calls loadUserInfo, and the observer registered in initView fills the views when userInfoResp
 * emits. Both buttons first check the typed number with StrUtils.checkPhone; a non-null result is
 * the message shown in a toast, and no request is sent.
 */
package com.pellatia.wsjc.life.me.activity

import androidx.lifecycle.ViewModelProvider
import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.utils.ImageUtils
import com.pellatia.wsjc.common.utils.StrUtils
import com.pellatia.wsjc.life.me.bean.UserInfoResp
import com.pellatia.wsjc.life.me.vm.PersonalInfoViewModel
import com.pellatia.wsjc.me.databinding.ActivityMePhoneModifyBinding

@Deprecated(message = "使用H5页面")
class MePhoneModifyActivity : BaseActivity<ActivityMePhoneModifyBinding>() {

    /**
     * Created on first use and scoped to this activity, so initDialog runs once, with the
     * isShowDialog value read at that moment.
     */
    private val personalInfoViewModel by lazy {
        ViewModelProvider(this).get(PersonalInfoViewModel::class.java).apply {
            initDialog(isShowDialog)
        }
    }

    override fun initView() {
        super.initView()
        personalInfoViewModel.userInfoResp.observe(this) { it: UserInfoResp ->
            mBinding.tvPhone.text = StrUtils.hidePhoneNumber(it.phone)
            // The same default image is passed twice, so it shows both while loading and when
            // headerUrl fails or is missing.
            ImageUtils.loadImageCircle(
                mBinding.ivHeaderView, it.headerUrl,
                com.pellatia.wsjc.me.R.mipmap.ic_default_header_personal, com.pellatia.wsjc.me.R.mipmap.ic_default_header_personal
            )
        }
        personalInfoViewModel.phoneGetCodeFlag.observe(this) {
        }
        mBinding.tvGetCode.setOnShakeClickListener {
            val inputPhone = mBinding.etInputPhone.text.toString()
            val checkPhoneMsg = StrUtils.checkPhone(inputPhone)
            if (checkPhoneMsg != null) {
                ToastUtils.show(checkPhoneMsg)
                return@setOnShakeClickListener
            }
            personalInfoViewModel.getPhoneCodeMsg(inputPhone)
        }
        mBinding.flChangePhone.setOnShakeClickListener {
            val inputPhone = mBinding.etInputPhone.text.toString()
            val checkPhoneMsg = StrUtils.checkPhone(inputPhone)
            // Only the phone is validated; the code text goes to requestModifyPhone exactly as
            // typed, empty included.
            val inputCode = mBinding.etInputCode.text.toString()
            if (checkPhoneMsg != null) {
                ToastUtils.show(checkPhoneMsg)
                return@setOnShakeClickListener
            }
            personalInfoViewModel.requestModifyPhone(inputPhone, inputCode)
        }
    }

    override fun initData() {
        super.initData()
        personalInfoViewModel.loadUserInfo()
    }
}
