package com.pellatia.wsjc.lib_uikit.widget

import android.content.Context
import android.util.AttributeSet

/** The SMS code boxes of the login-by-code screen; a full code goes to [OnInputListener.onSucess]. */
class PhoneCodeVerifyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VerificationCodeInputView(context, attrs, defStyleAttr) {

    fun setOnInputListener(listener: OnInputListener) {
        setOnInputListener { code: String -> listener.onSucess(code) }
    }

    interface OnInputListener {
        fun onSucess(code: String?)
    }
}
