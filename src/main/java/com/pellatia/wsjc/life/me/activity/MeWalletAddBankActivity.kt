/*
 * Collects a cardholder's name, ID number, bank card number, reserved phone and SMS code, then
 * binds the card through MeWalletBankViewModel and ends with RESULT_OK. initView wires the click
 * and touch handlers, and initObserve connects the two view models' LiveData and the text watchers
 * on the input fields. A bank name lookup runs from a tap on the bank name field or from the
 * keyboard's next action, and bankCardBean fills tvBankname with the result. Sending a code starts
 * a countdown in SendSmsViewModel whose text drives the button until it reads "重新发送", which
 * enables it again.
 */
package com.pellatia.wsjc.life.me.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.ktx.isNotNull
import com.pellatia.wsjc.common.ktx.setColor
import com.pellatia.wsjc.common.ktx.toast
import com.pellatia.wsjc.common.utils.LogUtil
import com.pellatia.wsjc.common.utils.StrUtils
import com.pellatia.wsjc.common.vm.SendSmsViewModel
import com.pellatia.wsjc.lib_uikit.utils.SoftInputUtils
import com.pellatia.wsjc.lib_uikit.widget.customkeyboard.BaseKeyboard
import com.pellatia.wsjc.lib_uikit.widget.customkeyboard.ValidateIDCard
import com.pellatia.wsjc.lib_uikit.widget.customkeyboard.WsKeyboardIdentity
import com.pellatia.wsjc.life.me.bean.req.MeBankReq
import com.pellatia.wsjc.life.me.vm.MeWalletBankViewModel
import com.pellatia.wsjc.me.R
import com.pellatia.wsjc.me.databinding.ActivityMeWalletAddBankBinding

/**
 * 我的钱包添加银行卡
 */
class MeWalletAddBankActivity : BaseActivity<ActivityMeWalletAddBankBinding>() {
    /**
     * Created lazily on first access, so ViewModelProvider is only asked once the activity exists,
     * and initDialog receives isShowDialog at that moment.
     */
    private val meWalletBankViewModel: MeWalletBankViewModel by lazy {
        ViewModelProvider(this).get(MeWalletBankViewModel::class.java).apply {
            initDialog(isShowDialog)
        }
    }

    private val smsViewModel: SendSmsViewModel by lazy {
        ViewModelProvider(this).get(SendSmsViewModel::class.java).apply {
            initDialog(isShowDialog)
        }
    }

    /**
     * Stays null until initView creates it, and the bank number field uses it to hide the custom
     * ID keyboard.
     */
    private var keyboardIdentity: WsKeyboardIdentity? = null

    override fun initView() {
        super.initView()
        mBinding.tvCodeTitle.setOnShakeClickListener {
            val phone = mBinding.etPhone.text.toString()
        }

        //设置身份证
        keyboardIdentity = WsKeyboardIdentity(this)
        // Binds the custom identity keyboard to the ID field; the cast gives bindEditTextEvent the
        // BaseKeyboard type it takes.
        SoftInputUtils.bindEditTextEvent(keyboardIdentity as BaseKeyboard, mBinding.etIdcard) //绑定控件

        // On touch-down in the card number field the ID keyboard is hidden; returning false leaves
        // the event unconsumed so the EditText still handles the touch itself.
        mBinding.etBanknum.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                keyboardIdentity?.hideKeyboard()
            }
            false
        }

        mBinding.tvBankname.setOnShakeClickListener {
            val bankName = mBinding.tvBankname.text.toString()
            // The lookup only runs while no bank name is shown, so once it is filled, taps do
            // nothing until the card number watcher clears it.
            if (TextUtils.isEmpty(bankName)) {
                val bankCard = mBinding.etBanknum.text.trim().toString()
                // Numbers shorter than 13 characters after trimming are not queried, e.g. "622202"
                // returns silently.
                if (bankCard.isNullOrEmpty() || bankCard.length < 13) {
                    return@setOnShakeClickListener
                }
                meWalletBankViewModel?.queryBankInfo(bankCard)
            }
        }

        //获取验证码
        mBinding.tvGetCode.setOnShakeClickListener {
            // The three required fields are checked in this order and the first empty one stops
            // with a toast; the commit handler checks them again because nothing here stores them.
            val uName = mBinding.etUser.text.toString()
            if (uName.isNullOrEmpty()) {
                this.toast( "请输入持卡人姓名")
                return@setOnShakeClickListener
            }

            val uIdcard = mBinding.etIdcard.text.toString()
            if (uIdcard.isNullOrEmpty()) {
                this.toast( "请输入身份证号码")
                return@setOnShakeClickListener
            }

            val uCardNum = mBinding.etBanknum.text.toString()
            if (uCardNum.isNullOrEmpty()) {
                this.toast("请输入银行卡号")
                return@setOnShakeClickListener
            }

            val phone = mBinding.etPhone.text.trim().toString()
            // checkPhone returns a message for a rejected number and null when it passes, so only
            // null leads to the request.
            val msg = StrUtils.checkPhone(phone)
            if (msg != null) {
                ToastUtils.show(msg)
            } else {
                // The countdown and the grey disabled state are set inside the callback given to
                // smsCode, not right when the button is tapped.
                smsViewModel.smsCode(phone, "BIND_BANK_CARD") {
                    //开启cd倒计时
                    smsViewModel.downCount()
                    mBinding.tvGetCode.setColor(R.color.wsres_color_C3C3C3)
                    mBinding.tvGetCode.isEnabled = false
                }
            }
        }

        //立即绑定
        mBinding.flCommit.setOnShakeClickListener {
            val uName = mBinding.etUser.text.toString()
            if (uName.isNullOrEmpty()) {
                this.toast("请输入持卡人姓名")
                return@setOnShakeClickListener
            }

            val uIdcard = mBinding.etIdcard.text.toString()
            if (uIdcard.isNullOrEmpty()) {
                this.toast("请输入身份证号码")
                return@setOnShakeClickListener
            }

            val uCardNum = mBinding.etBanknum.text.toString()
            if (uCardNum.isNullOrEmpty()) {
                this.toast("请输入银行卡号")
                return@setOnShakeClickListener
            }

            // As in the send-code step, the phone is trimmed and checked before it is sent.
            val uPhone = mBinding.etPhone.text.trim().toString()
            if (uPhone.isNullOrEmpty()) {
                this.toast("请输入预留手机号")
                return@setOnShakeClickListener
            }
            val phoneMsg = StrUtils.checkPhone(uPhone)
            if (phoneMsg != null) {
                ToastUtils.show(phoneMsg)
                return@setOnShakeClickListener
            }

            val uCode = mBinding.etCode.text.toString()
            if (uCode.isNullOrEmpty()) {
                this.toast("请输入验证码")
                return@setOnShakeClickListener
            }

            // The request is built from the values just read; the card number and ID go in
            // untrimmed while the phone is trimmed.
            val meAddBankReq = MeBankReq()
            meAddBankReq.bankCard = uCardNum //银行卡号
            meAddBankReq.idNo = uIdcard //身份证号
            meAddBankReq.reservePhone = uPhone //手机号
            meAddBankReq.smsCode = uCode //验证码
            meAddBankReq.userName = uName //用户姓名
            // In the callback given to addBankInfo, an empty intent with RESULT_OK is set and the
            // activity finishes, so a caller that started it for a result receives RESULT_OK.
            meWalletBankViewModel?.addBankInfo(meAddBankReq) {
                val resultIntent = Intent()
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
        initLayoutNet()
    }

    /**
     * The no-network layout's retry callback runs initData again.
     */
    private fun initLayoutNet() {
        mBinding.layoutNet.showNoNet {
            initData()
        }
    }

    override fun initObserve() {
        super.initObserve()
        // Each countdown string replaces the button text, and only the text "重新发送" restores the
        // orange colour and enables the button again.
        smsViewModel?.countDown?.observe(this) {
            mBinding.tvGetCode.text = it
            if (TextUtils.equals(it, "重新发送")) {
                mBinding.tvGetCode.setColor(R.color.wsres_color_FF450C)
                mBinding.tvGetCode.isEnabled = true
            }
        }

        // Null values are ignored, so a lookup that yields null leaves the previous name in place.
        meWalletBankViewModel.bankCardBean.observe(this) {
            if (it != null) {
                mBinding.tvBankname.text = it.bankName
            }
        }

        // Validation only runs at exactly 18 trimmed characters: the string from
        // validate_effective is compared with the input, and any difference shows the toast;
        // shorter input is never checked.
        mBinding.etIdcard.addTextChangedListener(afterTextChanged = {
            if (it != null) {
                val idNum = it.toString().trim()
                if (idNum.isNotNull() && idNum.length == 18) {
                    var isTrue = ValidateIDCard.validate_effective(idNum)
                    if (isTrue != idNum) {
                        toast("输入的身份证号码不合法")
                    }
                }
            }
        })

        mBinding.etBanknum.addTextChangedListener(afterTextChanged = {
            if (it != null) {
                // Only the length is logged so the card number stays out of the log
                LogUtil.d("输入值长度" + it.length)
                // Below 6 characters the shown bank name is cleared, which lets the tap and
                // next-action lookups run again for the new number.
                if (it.length < 6) {
                    mBinding.tvBankname.text = ""
                }
            }
        })

        // Gives the keyboard's next action the same lookup as a tap on the bank name field, with
        // the same empty-name and 13-character conditions.
        mBinding.etBanknum.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                val bankName = mBinding.tvBankname.text.toString()
                if (TextUtils.isEmpty(bankName)) {
                    val bankCard = mBinding.etBanknum.text.trim().toString()
                    // From the keyboard's next action the number needs at least 13 characters, as
                    // on the tap path.
                    if (!bankCard.isNullOrEmpty() && bankCard.length >= 13) {
                        meWalletBankViewModel?.queryBankInfo(bankCard)
                    }
                }
            }
            // Returning false leaves the action unconsumed, so the default handling of
            // IME_ACTION_NEXT still runs.
            false
        }
    }
}
