package com.pellatia.wsjc.lib_uikit.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A wheel picker's layout: a vertical list that shows [maxItem] rows, snaps the row nearest its
 * centre there, shrinks and fades the rows away from the centre, and reports the centred row.
 */
class PickerLayoutManager private constructor(
    context: Context,
    orientation: Int,
    private val maxItem: Int,
    private val scale: Float,
    private val alpha: Boolean
) : LinearLayoutManager(context, orientation, false) {

    private val snapHelper = LinearSnapHelper()
    private var recyclerView: RecyclerView? = null
    private var listener: OnPickerListener? = null

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        view.clipToPadding = false
        if (view.onFlingListener == null) snapHelper.attachToRecyclerView(view)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    override fun isAutoMeasureEnabled(): Boolean = maxItem == 0

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        if (maxItem != 0 && state.itemCount != 0) {
            val item = recycler.getViewForPosition(0)
            measureChildWithMargins(item, widthSpec, heightSpec)
            val itemHeight = item.measuredHeight
            val padding = (maxItem - 1) / 2 * itemHeight
            recyclerView?.setPadding(0, padding, 0, padding)
            setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), itemHeight * maxItem)
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        if (itemCount > 0) scaleChildren()
    }

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        if (itemCount > 0) listener?.let { l -> recyclerView?.let { l.onPicked(it, pickedPosition) } }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        scaleChildren()
        return scrolled
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            listener?.let { l -> recyclerView?.let { l.onPicked(it, pickedPosition) } }
        }
    }

    /** The position of the row at the centre. */
    val pickedPosition: Int
        get() {
            val view = snapHelper.findSnapView(this) ?: return 0
            return getPosition(view)
        }

    private fun scaleChildren() {
        val mid = height / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMid = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            val ratio = if (mid == 0f) 0f else min(1f, abs(mid - childMid) / mid)
            val s = 1f - (1f - scale) * ratio
            child.scaleX = s
            child.scaleY = s
            if (alpha) child.alpha = 1f - 0.6f * ratio
        }
    }

    fun setOnPickerListener(listener: OnPickerListener?) {
        this.listener = listener
    }

    interface OnPickerListener {
        fun onPicked(recyclerView: RecyclerView, position: Int)
    }

    class Builder(private val context: Context) {
        private var orientation = VERTICAL
        private var maxItem = 3
        private var scale = 0.6f
        private var alpha = true

        fun setOrientation(orientation: Int) = apply { this.orientation = orientation }
        fun setMaxItem(maxItem: Int) = apply { this.maxItem = maxItem }
        fun setScale(scale: Float) = apply { this.scale = scale }
        fun setAlpha(alpha: Boolean) = apply { this.alpha = alpha }
        fun build() = PickerLayoutManager(context, orientation, maxItem, scale, alpha)
    }
}
