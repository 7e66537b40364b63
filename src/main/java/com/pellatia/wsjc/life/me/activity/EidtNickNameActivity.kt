/*
 * Lets the user edit a nickname. A text watcher caps the field at ten Chinese letters while
 * typing. The save button sends the trimmed, non-empty text through the personal info view model
 * and closes the screen from the update callback.
 */
package com.pellatia.wsjc.life.me.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.ktx.isLetterChinese
import com.pellatia.wsjc.common.ktx.toast
import com.pellatia.wsjc.life.me.bean.req.UserInfoReq
import com.pellatia.wsjc.life.me.vm.PersonalInfoViewModel
import com.pellatia.wsjc.me.databinding.ActivityEidtNickNameBinding

class EidtNickNameActivity : BaseActivity<ActivityEidtNickNameBinding>() {
    /**
     * Inside apply, this is the view model, so initDialog gets the view model's own isShowDialog.
     */
    private val personalInfoViewModel: PersonalInfoViewModel by lazy {
        ViewModelProvider(this)[PersonalInfoViewModel::class.java].apply { initDialog(this.isShowDialog) }
    }

    override fun initView() {
        super.initView()
        mBinding.etInputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Keep only Chinese letters once more than 10 of them have been typed
                val etChinese = s?.filter { it.isLetter() && it.isLetterChinese() }
                val etChinesLenth = etChinese?.length ?: 0
                if (etChinesLenth > 10) {
                    val finalString = etChinese?.subSequence(0, 10)?.toString()
                    // setText fires this watcher again, but ten letters fail the check, so it does
                    // not loop.
                    mBinding.etInputName.setText(finalString)
                    mBinding.etInputName.setSelection(finalString?.length ?: 0)
                }
            }
        })
        mBinding.tvSaveContact.setOnShakeClickListener {
            // Trimming makes input of only spaces count as empty.
            val nikeName = mBinding.etInputName.text.trim().toString()
            if (TextUtils.isEmpty(nikeName)) {
                toast("请输入呢称")
                return@setOnShakeClickListener
            }

            val userInfoReq=UserInfoReq().apply {
                this.nickName=nikeName
            }
            personalInfoViewModel.updateUserInfo(userInfoReq){
                finish()
            }
        }
    }

}
