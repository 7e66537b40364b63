package com.pellatia.wsjc.lib_uikit.helper

import android.graphics.drawable.GradientDrawable
import android.view.View

/** Gives a view the rounded, filled and stroked background that its [AttributeSetData] describes. */
class ShapeBuilder {

    fun init(view: View, data: AttributeSetData) {
        if (data.solidColor == 0 && data.strokeWidth == 0 && data.cornersRadius == 0f) return
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = data.cornersRadius
            setColor(data.solidColor)
            if (data.strokeWidth > 0) setStroke(data.strokeWidth, data.strokeColor)
        }
    }
}
