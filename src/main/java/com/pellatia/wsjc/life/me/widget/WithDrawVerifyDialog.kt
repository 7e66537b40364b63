/*
 * Shows a modal that tells the user which phone received a withdrawal SMS code, the fee per
 * transaction and the amount to be received, and collects the code. The constructor registers the
 * lifecycle observer and then builds the view, so binding is ready before setAmount or setInputNum
 * is called. A completed code goes straight to the listener given to setWithDrawSmsListener.
 */
package com.pellatia.wsjc.life.me.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.pellatia.wsjc.common.utils.StandardDataUtils
import com.pellatia.wsjc.lib_uikit.mediumStyle
import com.pellatia.wsjc.life.me.bean.resp.WithDrawVerifyResp
import com.pellatia.wsjc.me.R
import com.pellatia.wsjc.me.databinding.DialogWithdrawVerifyBinding

class WithDrawVerifyDialog(context: Context) : Dialog(context, R.style.adapterDialogStyle)  {
    private lateinit var binding: DialogWithdrawVerifyBinding
    private lateinit var withDrawSmsListener: WithDrawSmsListener
    /**
     * The close icon uses this shared listener, which only dismisses the dialog.
     */
    private val dismiss = View.OnClickListener {
        dismiss()
    }

    init {
        // Close the dialog together with its host's lifecycle
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dismiss()
                }
            })
        }
        initView()
    }

    private fun initView() {
        binding = DialogWithdrawVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Touches outside the dialog do not close it, so the close icon or back press must be
        // used.
        setCanceledOnTouchOutside(false)
        binding.tvSelectTitle.mediumStyle()
        binding.ivClose.setOnClickListener(dismiss)
        // Reading the lateinit listener here throws if setWithDrawSmsListener was not called
        // before the code is completed.
        binding.poneCodeView.setOnInputListener {
            withDrawSmsListener.verifyCode(it)
        }
    }

    fun setAmount(withDrawVerify: WithDrawVerifyResp.WithDrawVerify) {
        binding.tvServiceTip.text = withDrawVerify.describe
        binding.tvServiceCost.text =
            StandardDataUtils.standardPrice(1, withDrawVerify.chargesMoney) + "元/笔"
        binding.tvAmount.text = StandardDataUtils.standardPrice(1, withDrawVerify.receiveMoney)
        // takeLast(4) keeps the last four characters, so a number ending in 5678 shows 5678; a
        // shorter value is shown whole.
        binding.tvSelectTitle.text = "尾号${withDrawVerify.reservePhone.takeLast(4)}已发送验证码"
    }

    fun setInputNum(length: Int) {
        binding.poneCodeView.setEtNumber(length)
    }

    interface WithDrawSmsListener {
        fun verifyCode(smsCode: String)
    }

    fun setWithDrawSmsListener(listener: WithDrawSmsListener) {
        this.withDrawSmsListener = listener
    }
}
