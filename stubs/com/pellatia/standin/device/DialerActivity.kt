// Stand-in for the device's phone dialer (the system app that answers ACTION_DIAL tel: links): shows the number the app asked to dial; no call is placed.
package com.pellatia.standin.device

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

class DialerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val number = intent?.data?.schemeSpecificPart ?: ""
        val view = TextView(this)
        view.id = android.R.id.text1
        view.gravity = Gravity.CENTER
        view.textSize = 24f
        view.setTextColor(Color.BLACK)
        view.setBackgroundColor(Color.WHITE)
        view.text = "拨号 $number"
        setContentView(view)
    }

    /** The number on the dial pad. */
    fun number(): String = intent?.data?.schemeSpecificPart ?: ""
}
