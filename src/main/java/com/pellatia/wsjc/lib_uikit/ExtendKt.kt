/*
 * Adds a stroke-based medium font weight for TextView and a reflective cap on RecyclerView fling
 * speed.
 */
@file:JvmName("ExtendKt")

package com.pellatia.wsjc.lib_uikit

import android.graphics.Paint
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * textview 字重加粗（描边模拟）
 */
fun TextView.mediumStyle() {
    // A 0.5 px stroke with FILL_AND_STROKE thickens each glyph slightly beyond a plain fill.
    this.paint?.strokeWidth = 0.5f
    this.paint?.style = Paint.Style.FILL_AND_STROKE
}

/**
 * 通过反射设置最大 fling 速度
 */
fun androidx.recyclerview.widget.RecyclerView.setMaxFlingVelocity(velocity:Int = 20) {
    try {
        // If the private field is absent or cannot be set, the exception is printed and the fling
        // speed is left unchanged.
        val field = RecyclerView::class.java.getDeclaredField("mMaxFlingVelocity")
            .apply { isAccessible = true }
        field.set(this, velocity)
    } catch (e : Exception) {
        e.printStackTrace()
    }
}
