package com.pellatia.wsjc.lib_uikit.helper

import android.graphics.Color

/** The shape attributes of a Shape* view, read from its XML by [AttributeSetHelper]. */
data class AttributeSetData(
    var showShadow: Boolean = false,
    var cornersRadius: Float = 0f,
    var solidColor: Int = Color.TRANSPARENT,
    var strokeWidth: Int = 0,
    var strokeColor: Int = Color.TRANSPARENT,
    var shadowColor: Int = 0x33000000,
    var shadowRadius: Float = 0f
)
