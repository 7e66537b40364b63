/*
 * Shows a small progress dialog built entirely in code: a white horizontal row with a spinning
 * ProgressBar followed by a message TextView. All setup happens in the init block, so the message,
 * back-key cancelability and optional cancel listener are fixed at construction. Tapping outside
 * never cancels it, and when the context is a LifecycleOwner it dismisses itself once that owner
 * is destroyed.
 */
package com.pellatia.wsjc.lib_uikit.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.pellatia.wsjc.lib_uikit.R

class DialogWait constructor(context: Context, message: String = "\u52a0\u8f7d\u4e2d...", cancelable: Boolean = true, cancelListener: DialogInterface.OnCancelListener? = null) : Dialog(context) {
    lateinit var mContext: Context
    private var mMessage: CharSequence = "\u52a0\u8f7d\u4e2d..."

    init {
        mContext = context
        mMessage = message
        // cancelable governs the back key only; outside taps are turned off separately below,
        // whatever this flag is.
        this.setCancelable(cancelable)
        if (cancelListener != null) {
            this.setOnCancelListener(cancelListener)
        }
        val contextView = LinearLayout(context)
        contextView.setVerticalGravity(Gravity.CENTER)
        contextView.orientation = LinearLayout.HORIZONTAL
        contextView.setBackgroundColor(Color.WHITE)
        // The same dimension pads the whole row and, as the spinner's right padding, separates the
        // spinner from the text.
        val padding = context.resources.getDimension(R.dimen.wsresx8).toInt()
        contextView.setPadding(padding, padding, padding, padding)
        // One WRAP_CONTENT params object is shared by both children.
        val param =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        val pb = ProgressBar(context)
        pb.setPadding(0, 0, padding, 0)
        val tv = TextView(context)
        contextView.addView(pb, param)
        contextView.addView(tv, param)
        this.setContentView(contextView)
        // The message is applied once here; nothing later copies mMessage into the TextView again.
        tv.text = mMessage
        this.setCanceledOnTouchOutside(false)
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        this@DialogWait.dismiss()
                    }
                }
            })
        }
    }
}
