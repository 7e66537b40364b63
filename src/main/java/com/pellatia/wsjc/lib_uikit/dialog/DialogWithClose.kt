/*
 * Shows a dialog whose layout holds a banner and a close control (tvCancel) that dismisses it by
 * default. The constructor inflates the binding, so initBanner and setCancel can be called right
 * away; initBanner is optional and only needed when the banner should show content. Tapping
 * outside cancels this dialog, and it opens and closes with a custom window animation. When the
 * context is a LifecycleOwner, the dialog dismisses itself once that owner is destroyed.
 */
package com.pellatia.wsjc.lib_uikit.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.pellatia.wsjc.lib_uikit.R
import com.pellatia.wsjc.lib_uikit.databinding.DialogWhiteCloseBinding
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

/**
 * 注意事项：一个dialog内有banner时注意生命周期
 * mDialog.initBanner(context,mAdapter)
 */
class DialogWithClose : Dialog {

    private lateinit var binding: DialogWhiteCloseBinding

    constructor(context: Context) : super(context, R.style.Dialog) {
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        this@DialogWithClose.dismiss()
                    }
                }
            })
        }
        initView()
    }

    private fun initView() {
        binding = DialogWhiteCloseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvCancel.setOnClickListener(dismiss)
        window?.let {
            setCanceledOnTouchOutside(true)
            it.setWindowAnimations(R.style.AminDialogCenterAnim)
        }
    }

    /**
     * 不需要的话可以不调用
     * 初始化banner
     */
    fun initBanner(context: Context, ad: BannerAdapter<*, BannerImageHolder>) {
        // context must be a LifecycleOwner or this cast throws; registering it ties the banner to
        // the owner's lifecycle, and the adapter and a RectangleIndicator are then attached in the
        // same chain.
        binding.banner.addBannerLifecycleObserver((context as LifecycleOwner))
            .setAdapter(ad).setIndicator(RectangleIndicator(context))

    }

    /**
     * 设置取消操作
     */
    fun setCancel(listener: View.OnClickListener = dismiss): DialogWithClose {
        // Replaces the close control's listener; called with no argument it restores plain
        // dismissal.
        binding.tvCancel.setOnClickListener(listener)
        return this
    }

    private val dismiss = View.OnClickListener {
        this@DialogWithClose.dismiss()
    }
}
