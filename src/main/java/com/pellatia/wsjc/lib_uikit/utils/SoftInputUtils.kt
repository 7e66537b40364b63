package com.pellatia.wsjc.lib_uikit.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.pellatia.wsjc.lib_uikit.widget.customkeyboard.BaseKeyboard

object SoftInputUtils {

    /** Hides the system keyboard of the activity's focused view. */
    @JvmStatic
    fun hideSoftInput(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The field types with [keyboard] instead of the system keyboard, shown while it has focus. */
    @JvmStatic
    fun bindEditTextEvent(keyboard: BaseKeyboard, editText: EditText) {
        editText.showSoftInputOnFocus = false
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                keyboard.attachTo(editText)
                (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(v.windowToken, 0)
                keyboard.showKeyboard()
            } else {
                keyboard.hideKeyboard()
            }
        }
        editText.setOnClickListener {
            keyboard.attachTo(editText)
            keyboard.showKeyboard()
        }
    }
}
