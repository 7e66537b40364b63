/*
 * Adds spacing around each RecyclerView item: every item gets left, right and bottom space, and
 * only the item at adapter position 0 also gets top space.
 */
package com.pellatia.wsjc.bus.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 按钮间隔
 */

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    int mSpace;
    public SpaceItemDecoration(int mSpace) {
        this.mSpace=mSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Side offsets add up between neighbours, so with mSpace 8 two items side by side are 16
        // apart, while rows are 8 apart.
        outRect.left    = mSpace;
        outRect.right   = mSpace;
        outRect.bottom  = mSpace;
        // Add top margin only for the first item Vertical lattice
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = mSpace;
        }
    }
}
