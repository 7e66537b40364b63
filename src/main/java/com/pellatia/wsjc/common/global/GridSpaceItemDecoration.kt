package com.pellatia.wsjc.common.global

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Equal gaps of space between the columns of a grid or staggered grid, and around it when
 * includeEdge.
 */
class GridSpaceItemDecoration(private val space: Int, private val includeEdge: Boolean) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val lp = view.layoutParams
        val (spanCount, column) = when (val lm = parent.layoutManager) {
            is StaggeredGridLayoutManager ->
                lm.spanCount to ((lp as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex ?: 0)
            is GridLayoutManager ->
                lm.spanCount to ((lp as? GridLayoutManager.LayoutParams)?.spanIndex ?: 0)
            else -> 1 to 0
        }
        if (includeEdge) {
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
            if (position < spanCount) outRect.top = space
            outRect.bottom = space
        } else {
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
            if (position >= spanCount) outRect.top = space
        }
    }
}
