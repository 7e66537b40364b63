// Stand-in for the device's web browser (the system app that answers http and https links an app opens outside itself): shows the
// address it was asked to open; no page is fetched or drawn.
package com.pellatia.standin.device

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

class BrowserActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = TextView(this)
        view.id = android.R.id.text1
        view.gravity = Gravity.CENTER
        view.textSize = 18f
        view.setPadding(24, 24, 24, 24)
        view.setTextColor(Color.BLACK)
        view.setBackgroundColor(Color.WHITE)
        view.text = "浏览器\n${intent?.dataString ?: ""}"
        setContentView(view)
    }
}
