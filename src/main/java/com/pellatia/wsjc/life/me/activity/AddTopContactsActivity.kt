/*
 * Screen for adding a pinned contact, or editing one passed in through the INTENT_CONTACTS extra.
 * When a contact arrives, initView fills the form, switches to edit mode and locks the phone
 * field. The save button checks the phone number and builds a MeTopContactReq. It sends the
 * request to MeTopContactsViewModel through modifyContacts when editing and addContactsById
 * otherwise. When the view model posts a success message, the screen shows it, returns RESULT_OK
 * and closes.
 */
package com.pellatia.wsjc.life.me.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.ktx.isLetterChinese
import com.pellatia.wsjc.common.ktx.toast
import com.pellatia.wsjc.common.utils.StrUtils
import com.pellatia.wsjc.life.me.bean.req.MeTopContactReq
import com.pellatia.wsjc.life.me.bean.resp.MeTopContactResp
import com.pellatia.wsjc.life.me.vm.MeTopContactsViewModel
import com.pellatia.wsjc.me.databinding.ActivityMeAddTopcontactBinding

/**
 * 新增置顶联系人-页面
 */
class AddTopContactsActivity : BaseActivity<ActivityMeAddTopcontactBinding>() {

    /**
     * Set only in initView when a contact arrives. On save it chooses between the modify and add
     * requests.
     */
    private var isEdit = false

    /**
     * Created on first use, and initDialog runs once at that moment with the view model's dialog
     * state.
     */
    private val topContactsViewModel by lazy {
        ViewModelProvider(this).get(MeTopContactsViewModel::class.java).also {
            initDialog(it.isShowDialog())
        }
    }

    private var meTopContact: MeTopContactResp.MeTopContact? = null

    override fun initView() {
        super.initView()
        meTopContact = intent?.getSerializableExtra("INTENT_CONTACTS") as MeTopContactResp.MeTopContact?
        meTopContact?.also {
            isEdit = true
            mBinding.etInputPhone.setText(it.mobile)
            mBinding.etContactNickName.setText(it.nickName)
            // A defaultStatus of 1 turns the switch on. Save writes the switch back as 1 or 0.
            mBinding.sbAddress.checked = it.defaultStatus == 1
            mBinding.etInputPhone.isEnabled = false
        }

        mBinding.etContactNickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps only characters that pass both isLetter and isLetterChinese. If more than
                // four remain, the field is replaced by the first four: five such characters
                // become their first four, with the cursor after the fourth. That setText fires
                // this watcher again, but the length is then four, so it stops.
                val filter = s?.filter {
                    it.isLetter() && isLetterChinese(it)
                }
                if ((filter?.length ?: 0) > 4) {
                    val str = filter?.subSequence(0, 4)?.toString()
                    mBinding.etContactNickName.setText(str)
                    mBinding.etContactNickName.setSelection(str?.length ?: 0)
                }
            }

        })

        ///新增&编辑置顶联系人
        mBinding.tvSaveContact.setOnShakeClickListener {
            val phone = mBinding.etInputPhone.text.toString()
            val descStr = mBinding.etContactNickName.text.toString()
            val isCheck = mBinding.sbAddress.checked

            if (phone.isEmpty()) {
                toast("请输入手机号")
                return@setOnShakeClickListener
            }

            // A non-null result is an error message. It is shown and the save stops.
            StrUtils.checkPhone(phone)?.also {
                ToastUtils.show(it)
                return@setOnShakeClickListener
            }

            val topContacts = MeTopContactReq()
            // Null when adding, because no contact was passed in.
            topContacts.id = meTopContact?.id?.toString()
            topContacts.nickName = descStr
            topContacts.defaultStatus = if (isCheck) 1 else 0
            // The mobile is left out of the edit request, and the phone field is locked in edit
            // mode.
            if (isEdit) {
                topContactsViewModel.modifyContacts(topContacts)
            } else {
                topContacts.mobile = phone
                topContactsViewModel.addContactsById(topContacts)
            }

        }

        initLayoutNet()
    }

    /** 网络状态 */
    private fun initLayoutNet() {
        mBinding.layoutNet.showNoNet {
            initData()
        }
    }

    override fun initObserve() {
        super.initObserve()
        ///添加或编辑成功
        topContactsViewModel.onSuccessTipStr.observe(this) {
            // Null values are ignored. A tip ends the screen with RESULT_OK and an empty result
            // Intent.
            it?.also {
                toast(it)
                val resultIntent = Intent()
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    }


}
