package com.pellatia.wsjc.lib_uikit.helper

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue

/** Reads the shape attributes (app:shape_*) of a view's XML into [AttributeSetData]. */
class AttributeSetHelper {

    fun loadFromAttributeSet(context: Context, attrs: AttributeSet?): AttributeSetData {
        val data = AttributeSetData()
        if (attrs == null) return data
        data.showShadow = attrs.getAttributeBooleanValue(NS, "shape_showShadow", false)
        data.cornersRadius = dimension(context, attrs, "shape_cornersRadius")
        data.solidColor = color(context, attrs, "shape_solidColor", data.solidColor)
        data.strokeWidth = dimension(context, attrs, "shape_strokeWidth").toInt()
        data.strokeColor = color(context, attrs, "shape_strokeColor", data.strokeColor)
        data.shadowColor = color(context, attrs, "shape_shadowColor", data.shadowColor)
        data.shadowRadius = dimension(context, attrs, "shape_shadowRadius")
        return data
    }

    private fun color(context: Context, attrs: AttributeSet, name: String, def: Int): Int {
        val res = attrs.getAttributeResourceValue(NS, name, 0)
        if (res != 0) return context.resources.getColor(res, context.theme)
        val value = attrs.getAttributeValue(NS, name) ?: return def
        return try { Color.parseColor(value) } catch (e: IllegalArgumentException) { def }
    }

    private fun dimension(context: Context, attrs: AttributeSet, name: String): Float {
        val res = attrs.getAttributeResourceValue(NS, name, 0)
        if (res != 0) return context.resources.getDimension(res)
        val value = attrs.getAttributeValue(NS, name) ?: return 0f
        val m = Regex("""([\d.]+)(dp|dip|sp|px)?""").matchEntire(value) ?: return 0f
        val unit = when (m.groupValues[2]) {
            "sp" -> TypedValue.COMPLEX_UNIT_SP
            "px" -> TypedValue.COMPLEX_UNIT_PX
            else -> TypedValue.COMPLEX_UNIT_DIP
        }
        return TypedValue.applyDimension(unit, m.groupValues[1].toFloat(), context.resources.displayMetrics)
    }

    companion object {
        private const val NS = "http://schemas.android.com/apk/res-auto"
    }
}
