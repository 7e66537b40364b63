/*
 * Builds a two-button confirm dialog from a view binding, with setters that each return the dialog
 * so calls can be chained. Both buttons dismiss by default; setCancel and setOk replace that
 * listener, so a custom listener must call dismiss() itself if the dialog should close. When the
 * context is a LifecycleOwner the dialog dismisses on ON_DESTROY, and touches outside it do not
 * cancel it.
 */
package com.pellatia.wsjc.lib_uikit.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.pellatia.wsjc.lib_uikit.R
import com.pellatia.wsjc.lib_uikit.databinding.DialogBaseBinding
import com.pellatia.wsjc.lib_uikit.mediumStyle

/**
 *  Description: 两个按钮Dialog
 **/
class DialogBase(context: Context) : Dialog(context, R.style.Dialog) {

    private val binding: DialogBaseBinding = DialogBaseBinding.inflate(layoutInflater)
    /**
     * One shared listener serves as the initial click handler for both buttons and as the default
     * argument of setCancel and setOk.
     */
    private val dismiss = View.OnClickListener { dismiss() }

    init {
        //context 当为LifecycleOwner时，监听Lifecycle 回调
        (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event->
            if (event == Lifecycle.Event.ON_DESTROY) dismiss()
        })
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        binding.tvCancel.setOnClickListener(dismiss)
        binding.tvOk.setOnClickListener(dismiss)
        binding.tvCancel?.mediumStyle()
        binding.tvOk?.mediumStyle()
    }

    /**
     * Hides only the cancel button; unlike hideCancel, it leaves viewBottom visible.
     */
    fun setSingleButton(): DialogBase? {
        binding.tvCancel.visibility = View.GONE
        binding.tvOk.visibility = View.VISIBLE
        return this
    }

    /**
     * A null or empty title leaves the layout's existing title text in place, whereas setContent
     * hides the message view in that case.
     */
    fun setTitle(msg: String?): DialogBase? {
        if (!TextUtils.isEmpty(msg)) {
            binding.tvTitle.text = msg
        }
        return this
    }

    fun setContent(msg: String?): DialogBase? {
        if (TextUtils.isEmpty(msg)) {
            binding.tvMsg.visibility = View.GONE
        } else {
            binding.tvMsg.visibility = View.VISIBLE
            binding.tvMsg.text = msg
        }
        return this
    }

    /**
     * Calling with no arguments restores the default text and the dismissing listener.
     */
    fun setCancel(cancel:String = "取消", listener: View.OnClickListener = dismiss): DialogBase? {
        binding.tvCancel.text = cancel
        binding.tvCancel.setOnClickListener(listener)
        return this
    }

    /**
     * Also hides viewBottom along with the cancel button.
     */
    fun hideCancel(): DialogBase? {
        binding.tvCancel.visibility = View.GONE
        binding.viewBottom.visibility = View.GONE
        return this
    }

    fun setOk(ok:String="确认", listener: View.OnClickListener = dismiss): DialogBase? {
        binding.tvOk.text = ok
        binding.tvOk.setOnClickListener(listener)
        return this
    }

}
