package com.pellatia.wsjc.common.ktx

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.common.utils.AppUtils

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Clicks within 500 ms of the last accepted one are dropped. */
fun View.setOnShakeClickListener(listener: (View) -> Unit) {
    setOnClickListener {
        val last = getTag(id)
        if (last is Long && System.currentTimeMillis() - last < 500L) return@setOnClickListener
        setTag(id, System.currentTimeMillis())
        listener.invoke(it)
    }
}

fun setOnShakeClickListener(vararg views: View, listener: (View) -> Unit) {
    views.forEach { it.setOnShakeClickListener(listener) }
}

fun TextView.setColor(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

fun getDimen(@DimenRes id: Int): Float = AppUtils.getApplication().resources.getDimension(id)

fun Context.toast(msg: CharSequence?) {
    if (!msg.isNullOrEmpty()) ToastUtils.show(msg)
}

fun Fragment.toast(msg: CharSequence?) {
    if (!msg.isNullOrEmpty()) ToastUtils.show(msg)
}

@JvmName("toastIn")
fun toast(context: Context, msg: CharSequence?) = context.toast(msg)

/** A character of the CJK Unified Ideographs block. */
fun Char.isLetterChinese(): Boolean = this in '\u4e00'..'\u9fa5'

@JvmName("isLetterChineseChar")
fun isLetterChinese(c: Char): Boolean = c.isLetterChinese()
