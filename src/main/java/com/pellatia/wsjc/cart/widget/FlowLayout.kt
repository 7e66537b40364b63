package com.pellatia.wsjc.cart.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pellatia.wsjc.cart.bean.specs.TagModel

/**
 * Lays its tag views out in rows that wrap; each tag shows its model's text, is greyed when the
 * model is not enabled and marked when it is selected.
 */
class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val density = context.resources.displayMetrics.density
    private val gap = (8 * density).toInt()
    private var listener: ((FlowLayout, View, TagModel, Int) -> Unit)? = null
    private var onlyEnabled = true

    var tags: List<TagModel> = emptyList()
        set(value) {
            field = value
            removeAllViews()
            value.forEachIndexed { position, tag -> addView(tagView(tag, position)) }
            refresh()
        }

    /** [onlyEnabled]: clicks on tags whose model is not enabled are ignored. */
    fun setOnTagClickListener(onlyEnabled: Boolean, listener: (layout: FlowLayout, tagView: View, tag: TagModel, position: Int) -> Unit) {
        this.onlyEnabled = onlyEnabled
        this.listener = listener
    }

    /** Shows each model's current enabled and selected state. */
    fun refresh() {
        tags.forEachIndexed { i, tag ->
            getChildAt(i)?.let {
                it.isSelected = tag.isSelected
                it.isActivated = tag.isEnable
            }
        }
    }

    private fun tagView(tag: TagModel, position: Int): TextView = TextView(context).apply {
        text = tag.showText
        textSize = 12f
        gravity = Gravity.CENTER
        val h = (12 * density).toInt()
        val v = (6 * density).toInt()
        setPadding(h, v, h, v)
        setTextColor(ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_activated), intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(Color.parseColor("#C3C3C3"), Color.parseColor("#FF450C"), Color.parseColor("#191919"))))
        background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), shape("#FFF1EC", "#FF450C"))
            addState(intArrayOf(), shape("#F5F5F5", "#F5F5F5"))
        }
        setOnClickListener {
            if (onlyEnabled && !tag.isEnable) return@setOnClickListener
            listener?.invoke(this@FlowLayout, it, tag, position)
        }
    }

    private fun shape(fill: String, stroke: String) = GradientDrawable().apply {
        cornerRadius = 4 * density
        setColor(Color.parseColor(fill))
        setStroke(density.toInt().coerceAtLeast(1), Color.parseColor(stroke))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + gap
                rowHeight = 0
            }
            x += child.measuredWidth + gap
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        val height = y + rowHeight + paddingTop + paddingBottom
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + gap
                rowHeight = 0
            }
            child.layout(paddingLeft + x, paddingTop + y, paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
            x += child.measuredWidth + gap
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
