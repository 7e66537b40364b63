/*
 * Builds a modal loading dialog in code. It stacks a progress bar over a message inside a white
 * rounded panel, with padding and corner radius taken from dimension resources. Outside touches
 * never close it, and cancel behaviour follows the constructor arguments. When the context has a
 * lifecycle, the dialog dismisses itself as that lifecycle is destroyed.
 */
package com.pellatia.wsjc.common.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.pellatia.wsjc.lib_common.R

class DialogWait(
    context: Context,
    message: String = "加载中...",
    cancelable: Boolean = true,
    cancelListener: DialogInterface.OnCancelListener? = null,
) :
    Dialog(context, R.style.Dialog)
{
    /**
     * Overwritten in init by the message argument; the property keeps its own copy of the default.
     */
    private var mMessage: CharSequence = "加载中..."
    lateinit var mContext: Context

    init {
        mContext = context
        mMessage = message
        setCancelable(cancelable)
        // A null listener leaves the dialog's cancel listener unset.
        if (cancelListener != null) setOnCancelListener(cancelListener)
        val linearLayout = LinearLayout(context).apply {
            setVerticalGravity(Gravity.CENTER)
            orientation = LinearLayout.VERTICAL
            val padding = context.resources.getDimension(com.pellatia.ws_resources.R.dimen.wsresx30).toInt()
            val corner = context.resources.getDimension(com.pellatia.ws_resources.R.dimen.wsresx24)
            background = GradientDrawable().apply {
                cornerRadius = corner
                setColor(Color.parseColor("#FFFFFF"))
            }
            setPadding(padding, padding, padding, padding)
        }
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        val tv = TextView(context)
        linearLayout.addView(
            ProgressBar(context).apply {
                // The progress bar's indeterminate animation uses the loading drawable from the
                // mipmap resources.
                indeterminateDrawable = context.getDrawable(R.mipmap.loading)
            },
            lp
        )
        linearLayout.addView(tv, lp)
        setContentView(linearLayout)
        tv.text = mMessage
        // Only touches outside the panel are ignored; back still cancels when cancelable is true.
        // If the context is a LifecycleOwner, such as an activity, ON_DESTROY dismisses the
        // dialog. Any other context gets no automatic dismissal.
        setCanceledOnTouchOutside(false)
        (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dismiss()
        })
    }
}
