package com.pellatia.wswidget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView spacing.
 * - space: gap below every item except the last;
 * - left, right, top, bottom: offsets added around every item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int left;
    private final int right;
    private final int top;
    private final int bottom;

    /**
     * 条目之间的间距
     */
    public SpaceItemDecoration(int space) {
        this(space, 0, 0, 0, 0);
    }

    /**
     * 左右边距horizontal，上下边距vertical
     */
    public SpaceItemDecoration(int horizontal, int vertical) {
        this(0, horizontal, horizontal, vertical, vertical);
    }

    /**
     * 每个条目四周的边距
     */
    public SpaceItemDecoration(int left, int right, int top, int bottom) {
        this(0, left, right, top, bottom);
    }

    /**
     * 条目之间的间距space，再加每个条目四周的边距
     */
    public SpaceItemDecoration(int space, int left, int right, int top, int bottom) {
        this.space = space;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = left;
        outRect.right = right;
        outRect.top = top;
        outRect.bottom = bottom;
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.bottom += space;
        }
    }
}
