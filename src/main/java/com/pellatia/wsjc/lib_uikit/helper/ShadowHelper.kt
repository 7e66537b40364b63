package com.pellatia.wsjc.lib_uikit.helper

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.ViewGroup

/** Draws a rounded card with a soft shadow behind a layout's children ([AttributeSetData.showShadow]). */
class ShadowHelper {

    private lateinit var data: AttributeSetData
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun init(view: ViewGroup, data: AttributeSetData) {
        this.data = data
        view.setWillNotDraw(false)
        view.setLayerType(ViewGroup.LAYER_TYPE_SOFTWARE, null)
        val pad = data.shadowRadius.toInt()
        view.setPadding(view.paddingLeft + pad, view.paddingTop + pad, view.paddingRight + pad, view.paddingBottom + pad)
        shadowPaint.color = data.solidColor.takeIf { it != 0 } ?: 0xFFFFFFFF.toInt()
        if (data.shadowRadius > 0) shadowPaint.setShadowLayer(data.shadowRadius, 0f, 0f, data.shadowColor)
    }

    fun onSizeChanged(w: Int, h: Int) {
        val r = data.shadowRadius
        rect.set(r, r, w - r, h - r)
    }

    fun drawBefore(canvas: Canvas) {
        canvas.drawRoundRect(rect, data.cornersRadius, data.cornersRadius, shadowPaint)
    }

    fun drawOver(canvas: Canvas) {
        if (data.strokeWidth > 0) {
            val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = data.strokeWidth.toFloat()
                color = data.strokeColor
            }
            canvas.drawRoundRect(rect, data.cornersRadius, data.cornersRadius, stroke)
        }
    }
}
