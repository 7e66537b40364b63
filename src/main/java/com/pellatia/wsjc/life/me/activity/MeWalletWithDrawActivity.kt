/*
 * Runs the wallet withdrawal screen. The withdrawal limits and the default card arrive in a
 * serialized CanDrawCash extra. The amount field is checked live against the single-withdrawal
 * maximum, the minimum and the balance, and the withdraw button repeats those checks before asking
 * the ViewModel to confirm the amount in cents. The confirmation result arrives through
 * withDrawVerifyResp, whose observer requests an SMS code and opens the verify dialog; the code
 * entered there drives the final withdraw call. mCurrentAmount and mCurrentBankCardId carry state
 * between these steps, so the button must run before the dialog's verifyCode uses them.
 */
package com.pellatia.wsjc.life.me.activity

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.ktx.invisible
import com.pellatia.wsjc.common.ktx.isNull
import com.pellatia.wsjc.common.ktx.setColor
import com.pellatia.wsjc.common.ktx.toast
import com.pellatia.wsjc.common.ktx.visible
import com.pellatia.wsjc.common.utils.StandardDataUtils
import com.pellatia.wsjc.common.vm.SendSmsViewModel
import com.pellatia.wsjc.lib_uikit.utils.CashierInputFilter
import com.pellatia.wsjc.lib_uikit.utils.SoftInputUtils
import com.pellatia.wsjc.life.me.bean.BankCardBean
import com.pellatia.wsjc.life.me.bean.CanDrawCash
import com.pellatia.wsjc.life.me.bean.req.WithDrawReq
import com.pellatia.wsjc.life.me.bean.resp.WithDrawVerifyResp
import com.pellatia.wsjc.life.me.vm.MeWalletWithDrawViewModel
import com.pellatia.wsjc.life.me.widget.WalletBankSelectDialog
import com.pellatia.wsjc.life.me.widget.WithDrawVerifyDialog
import com.pellatia.wsjc.me.R
import com.pellatia.wsjc.me.databinding.ActivityMeWalletWithdrawBinding

class MeWalletWithDrawActivity : BaseActivity<ActivityMeWalletWithdrawBinding>() {

    /**
     * Both ViewModels are created on first access and are hooked to the activity's isShowDialog
     * through initDialog before any caller uses them.
     */
    private val meWalletWithDrawViewModel: MeWalletWithDrawViewModel by lazy {
        ViewModelProvider(this).get(MeWalletWithDrawViewModel::class.java).apply {
            initDialog(isShowDialog)
        }
    }
    private val smsViewModel: SendSmsViewModel by lazy {
        ViewModelProvider(this).get(SendSmsViewModel::class.java).apply {
            initDialog(isShowDialog)
        }
    }

    private lateinit var selectDialog: WalletBankSelectDialog
    /**
     * Null when the extra is missing; the limits and balance then stay 0.0 and bizLine keeps its
     * default.
     */
    private var canDrawCash: CanDrawCash? = null
    private var oneMaxAmount = 0.0
    private var oneMinAmount = 0.0
    private var amount: Double = 0.0
    /**
     * Card id sent in WithDrawReq. It starts as the extra's bankCardId and is replaced whenever a
     * card is picked in selectDialog.
     */
    private var mCurrentBankCardId: String? = null
    /**
     * Amount in cents. The withdraw button writes it just before withdrawComfirm, and the verify
     * dialog's callback reads it later.
     */
    private var mCurrentAmount: Int = 0
    /**
     * Business line passed to both withdrawComfirm and withdraw; the extra's bizLine overrides it
     * only when non-null.
     */
    private var bizLine = "WSF_MALL"
    lateinit var mWithDrawVerifyDialog: WithDrawVerifyDialog
    /**
     * Assigned by the withDrawVerifyResp observer before the SMS callback reads it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var withDrawVerify: WithDrawVerifyResp.WithDrawVerify

    override fun initView() {
        super.initView()
        canDrawCash = intent?.getSerializableExtra("CanDrawCash") as CanDrawCash?
        selectDialog = WalletBankSelectDialog(this)
        mWithDrawVerifyDialog = WithDrawVerifyDialog(this)
        // A picked card updates both the LiveData that redraws the bank row and the id used for
        // the request.
        selectDialog.setOnBankSelectListener(object : WalletBankSelectDialog.BankInfoSelectListener {
            override fun bankSelectResult(result: BankCardBean) {
                meWalletWithDrawViewModel.currentSelectBank.value = result
                mCurrentBankCardId = result.bankId
            }
        });

        // Last step of the flow: the SMS code is combined with the stored cents and card id. Only
        // the ViewModel's success callback closes the dialog and finishes the activity.
        mWithDrawVerifyDialog.setWithDrawSmsListener(object : WithDrawVerifyDialog.WithDrawSmsListener {
            override fun verifyCode(smsCode: String) {
                val withDrawReq = WithDrawReq(mCurrentAmount, mCurrentBankCardId, smsCode)
                meWalletWithDrawViewModel.withdraw(bizLine, withDrawReq) {
                    SoftInputUtils.hideSoftInput(this@MeWalletWithDrawActivity)
                    toast(this@MeWalletWithDrawActivity, "\u63d0\u73b0\u7533\u8bf7\u6210\u529f")
                    mWithDrawVerifyDialog.dismiss()
                    finish()
                }
            }
        })
        meWalletWithDrawViewModel.currentSelectBank.observe(this) { mBankCardBean ->
            mBankCardBean?.run {
                val bankTail = bankCard?.takeLast(4)
                mBinding.ivBank.setRightText(bankName + " (" + bankTail + ")")
            }
        }
        mBinding.ivBank.setOnShakeClickListener {
            // When isNull reports true for currentSelectBank, the tap reloads wallet info;
            // otherwise it opens the picker.
            if (meWalletWithDrawViewModel.currentSelectBank.isNull()) {
                meWalletWithDrawViewModel.loadWalletInfo()
            } else {
                showSelectBankdDialog()
            }
        }
        mBinding.tvMoneyAll.setOnClickListener {
            // Fills in the smaller of balance and single maximum, e.g. balance 800.00 and maximum
            // 500.00 gives "500.00". setText then triggers the TextWatcher below.
            val canDraw = if (amount > oneMaxAmount) oneMaxAmount else amount
            mBinding.etMoney.setText(String.format("%.2f", canDraw))
        }
        canDrawCash?.let {
            // Each limit goes through standardPrice with 1 and is parsed back to Double, so later
            // comparisons use these converted values rather than the raw extra.
            oneMaxAmount = StandardDataUtils.standardPrice(1, it.oneMaxAmount.toDouble()).toDouble()
            oneMinAmount = StandardDataUtils.standardPrice(1, it.oneMinAmount.toDouble()).toDouble()
            amount = StandardDataUtils.standardPrice(1, it.amount.toDouble()).toDouble()
            // the hint shows the balance, capped at the single withdrawal maximum
            val canDraw = if (amount > oneMaxAmount) {
                oneMaxAmount
            } else {
                amount
            }
            mBinding.etMoney.hint = "\u53ef\u63d0\u73b0" + String.format("%.2f", canDraw) + "\u5143"
            val bankTail = it.bankCard?.takeLast(4)
            mBinding.ivBank.setRightText(it.bankName + " (" + bankTail + ")")
            mCurrentBankCardId = it.bankCardId
            bizLine = it.bizLine ?: bizLine
        }
        mBinding.etMoney.filters = arrayOf<InputFilter>(CashierInputFilter())
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The button is enabled for any non-empty text. The range checks only change the
                // tips; the click handler enforces them.
                mBinding.tvWithDraw.isEnabled = !TextUtils.isEmpty(s)
                if (TextUtils.isEmpty(s)) {
                    mBinding.tvErrorTips.invisible()
                    mBinding.tvMoneyAll.setColor(R.color.colorFF450C)

                } else {
                    try {
                        // Compares the input rounded to two decimals. Checks run in the order max,
                        // min, balance, so with max 500, min 10 and balance 300, an input of 600
                        // reports the maximum and 400 reports the balance.
                        val formattedNum = String.format("%.2f", s.toString().toDouble())
                        val inputNum = formattedNum.toDouble()
                        if (inputNum > this@MeWalletWithDrawActivity.oneMaxAmount) {
                            mBinding.tvErrorTips.text = "\u6700\u5927\u63d0\u73b0\u91d1\u989d\u4e3a" + oneMaxAmount + "\u5143"
                            mBinding.tvErrorTips.visible()
                            // Over-max and over-balance grey out the all-amount link, while
                            // below-minimum keeps its active color.
                            mBinding.tvMoneyAll.setColor(R.color.colorC3C3C3)
                        } else if (inputNum < oneMinAmount) {
                            mBinding.tvErrorTips.text = "\u6700\u5c0f\u63d0\u73b0\u91d1\u989d\u4e3a" + oneMinAmount + "\u5143"
                            mBinding.tvErrorTips.visible()
                            mBinding.tvMoneyAll.setColor(R.color.colorFF450C)
                        } else if (inputNum > amount) {
                            mBinding.tvErrorTips.text = "\u8f93\u5165\u63d0\u73b0\u91d1\u989d\u4e0d\u53ef\u8d85\u8fc7\u4f59\u989d"
                            mBinding.tvErrorTips.visible()
                            mBinding.tvMoneyAll.setColor(R.color.colorC3C3C3)
                        } else {
                            mBinding.tvMoneyAll.setColor(R.color.colorFF450C)
                            mBinding.tvErrorTips.invisible()
                        }
                    } catch (ignored: Throwable) {
                        // unparsable input leaves the tips as they are
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }
        mBinding.etMoney.addTextChangedListener(textWatcher)
        mBinding.tvWithDraw.setOnShakeClickListener {
            val text = mBinding.etMoney.text?.trim().toString()
            if (text.isEmpty()) {
                return@setOnShakeClickListener
            } else {
                val formattedNum = String.format("%.2f", text.toDouble())
                val inputNum = formattedNum.toDouble()
                // Same order of checks as the TextWatcher, but each failure shows a toast and
                // returns before any request is made.
                if (inputNum > this@MeWalletWithDrawActivity.oneMaxAmount) {
                    toast(this, "\u6700\u5927\u63d0\u73b0\u91d1\u989d\u4e3a" + oneMaxAmount + "\u5143")
                    return@setOnShakeClickListener
                } else if (inputNum < oneMinAmount) {
                    toast(this, "\u6700\u5c0f\u63d0\u73b0\u91d1\u989d\u4e3a" + oneMinAmount + "\u5143")
                    return@setOnShakeClickListener
                } else if (inputNum > amount) {
                    toast(this, "\u8f93\u5165\u63d0\u73b0\u91d1\u989d\u4e0d\u53ef\u8d85\u8fc7\u4f59\u989d")
                    return@setOnShakeClickListener
                }
                // amount in cents, rounded so that e.g. 1.13 does not become 112
                mCurrentAmount = Math.round(100 * inputNum).toInt()
                // The result arrives through withDrawVerifyResp, which is observed in initObserve.
                meWalletWithDrawViewModel.withdrawComfirm(bizLine, mCurrentAmount)
            }
        }
        initLayoutNet()
    }

    private fun initLayoutNet() {
        // The retry action passed to showNoNet reruns initData.
        mBinding.layoutNet.showNoNet {
            initData()
        }
    }

    override fun initObserve() {
        super.initObserve()
        // Marks the entry whose bankId equals mCurrentBankCardId as selected and shows it on the
        // bank row, then hands the whole list to the picker. With no match, no entry is marked and
        // the row text stays unchanged.
        meWalletWithDrawViewModel.meBankListInfos.observe(this) { bankListInfos ->
            if (bankListInfos != null) {
                bankListInfos.forEach {
                    if (TextUtils.equals(it.bankId, mCurrentBankCardId)) {
                        it.isSelect = true
                        val bankTail = it.bankCard?.takeLast(4)
                        mBinding.ivBank.setRightText(it.bankName + " (" + bankTail + ")")
                    }
                }
                selectDialog.updateInitBankData(bankListInfos.toMutableList())
            }
        }
        meWalletWithDrawViewModel.withDrawVerifyResp.observe(this) {
            it?.run {
                withDrawVerify = this
                // Requests an SMS code for reservePhone with type WITHDRAW; the verify dialog
                // opens only from this callback.
                smsViewModel.smsCode(reservePhone, "WITHDRAW") {
                    mWithDrawVerifyDialog.show()
                    mWithDrawVerifyDialog.setAmount(withDrawVerify)
                    // The inner it is the callback's Int, not the response. Any value other than 4
                    // is passed to setInputNum.
                    if (it != 4){
                        mWithDrawVerifyDialog.setInputNum(it)
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // This is the same call the bank row makes when isNull holds for the selected bank.
        meWalletWithDrawViewModel.loadWalletInfo()
    }

    private fun showSelectBankdDialog() {
        // Dismisses a showing picker first so that showPop is called on a closed dialog.
        if (selectDialog.isShowing) {
            selectDialog.dismiss()
        }
        selectDialog.showPop(window)
    }

}
