/*
 * Provides the same chainable two-button dialog as DialogBase, but places it at the bottom of the
 * screen at full width with the AminDialogBottomToUp window animation. Touches outside the dialog
 * cancel it. Both buttons dismiss by default until setCancel or setOk replaces their listener. The
 * dialog also dismisses itself on ON_DESTROY when the context is a LifecycleOwner.
 */
package com.pellatia.wsjc.lib_uikit.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.pellatia.wsjc.lib_uikit.R
import com.pellatia.wsjc.lib_uikit.databinding.DialogBottomBinding
import com.pellatia.wsjc.lib_uikit.mediumStyle

/**
 *  Description: 底部弹出Dialog
 **/
class DialogBottom(context: Context) : Dialog(context, R.style.Dialog) {

    private val binding: DialogBottomBinding = DialogBottomBinding.inflate(layoutInflater)
    private val dismiss = View.OnClickListener { dismiss() }

    init {
        //context 当为LifecycleOwner时，监听Lifecycle 回调
        (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event->
            if (event == Lifecycle.Event.ON_DESTROY) dismiss()
        })
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.tvCancel.setOnClickListener(dismiss)
        binding.tvOk.setOnClickListener(dismiss)
        binding.tvCancel?.mediumStyle()
        binding.tvOk?.mediumStyle()
        // If the window is null, none of the layout, cancel-on-touch or animation settings below
        // are applied.
        val window = super.getWindow();
        if (window != null) {
            val layoutParams = window.attributes
            // Gravity BOTTOM with MATCH_PARENT width and WRAP_CONTENT height makes the dialog span
            // the screen width at the bottom, sized to its content.
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Clearing decor padding lets the content reach the window edges.
            window.decorView.setPadding(0, 0, 0, 0)
            // Assigning the attributes back is what applies the edited params to the window.
            window.attributes = layoutParams
            setCanceledOnTouchOutside(true)
            window.setWindowAnimations(R.style.AminDialogBottomToUp)
        }
    }

    fun setSingleButton(): DialogBottom? {
        binding.tvCancel.visibility = View.GONE
        binding.tvOk.visibility = View.VISIBLE
        return this
    }

    fun setTitle(msg: String?): DialogBottom? {
        if (!TextUtils.isEmpty(msg)) {
            binding.tvTitle.text = msg
        }
        return this
    }

    /**
     * A null or empty message hides the message view entirely.
     */
    fun setContent(msg: String?): DialogBottom? {
        if (TextUtils.isEmpty(msg)) {
            binding.tvMsg.visibility = View.GONE
        } else {
            binding.tvMsg.visibility = View.VISIBLE
            binding.tvMsg.text = msg
        }
        return this
    }

    /**
     * The listener replaces the default dismiss, so a custom one must close the dialog itself if
     * needed.
     */
    fun setCancel(cancel:String = "取消", listener: View.OnClickListener = dismiss): DialogBottom? {
        binding.tvCancel.text = cancel
        binding.tvCancel.setOnClickListener(listener)
        return this
    }

    fun setOk(ok:String="确认", listener: View.OnClickListener = dismiss): DialogBottom? {
        binding.tvOk.text = ok
        binding.tvOk.setOnClickListener(listener)
        return this
    }

}
