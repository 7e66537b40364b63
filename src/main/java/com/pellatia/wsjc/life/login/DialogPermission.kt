/*
 * Shows a full-screen consent dialog with cancel and OK buttons, two links that open a web page,
 * and an agreement checkbox. The constructor builds the view and, when the context has a
 * lifecycle, ties dismissal to its destruction. Callers attach the OK action through setOk and
 * read the checkbox with isCheckAgree, while cancel closes both the dialog and the host activity.
 */
package com.pellatia.wsjc.life.login

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.pellatia.wsjc.common.activity.WebActivity
import com.pellatia.wsjc.common.ktx.setOnShakeClickListener
import com.pellatia.wsjc.lib_uikit.mediumStyle
import com.pellatia.wsjc.life.login.databinding.DialogPermissionBinding

class DialogPermission(context: Context) : Dialog(context, R.style.AppPermissionTheme) {

    private lateinit var binding: DialogPermissionBinding

    /**
     * Null when the context is not an Activity, in which case the cancel button does nothing.
     */
    private val hostActivity = context as? Activity

    init {
        if (context is LifecycleOwner){
            // Dismisses the dialog when the host is destroyed so it does not outlive its window.
            context.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY){
                    dismiss()
                }
            })
        }
        // Runs in init so binding is ready before setOk or isCheckAgree can be called.
        initView()
    }

    private fun initView() {
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        binding = DialogPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses and outside taps are ignored, so only the buttons close it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.tvCancel.mediumStyle()
        binding.tvOk.mediumStyle()
        binding.tvCancel.setOnShakeClickListener {
            val activity = hostActivity
            if (activity != null){
                dismiss()
                activity.finish()
            }
        }
        binding.tvUserAgreement.setOnShakeClickListener{
            context.startActivity(Intent(context, WebActivity::class.java)
                .putExtra("INTENT_URL","https://web.example/carMobile/html/privacyService-driver/index.html"))
        }
        binding.tvPrivacyPolicy.setOnShakeClickListener{
            context.startActivity(Intent(context, WebActivity::class.java)
                .putExtra("INTENT_URL","https://web.example/carMobile/html/privacyService-driver/index.html"))
        }
    }

    /**
     * Replaces any earlier OK listener, which must dismiss the dialog itself; returning this
     * allows chaining after construction.
     */
    fun setOk(listener: View.OnClickListener):DialogPermission{
        binding.tvOk.setOnClickListener(listener)
        return this
    }

    fun isCheckAgree() = binding.cbAgree.isChecked

}
