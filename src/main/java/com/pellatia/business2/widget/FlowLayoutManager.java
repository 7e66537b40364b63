package com.pellatia.business2.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right, wrapping to a new line when the next item does not fit the
 * width (tags, labels); lines are as tall as their tallest item, and the list scrolls
 * vertically when the lines are taller than the view.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int verticalScrollOffset = 0;
    private int totalHeight = 0;

    public FlowLayoutManager() {
        setAutoMeasureEnabled(true);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            totalHeight = 0;
            verticalScrollOffset = 0;
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int curLineWidth = 0;
        int curLineTop = getPaddingTop();
        int lineMaxHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int itemWidth = getDecoratedMeasuredWidth(child);
            int itemHeight = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = itemWidth + lp.leftMargin + lp.rightMargin;
            int h = itemHeight + lp.topMargin + lp.bottomMargin;
            if (curLineWidth + w > width && curLineWidth > 0) {
                curLineTop += lineMaxHeight;
                curLineWidth = 0;
                lineMaxHeight = 0;
            }
            int left = getPaddingLeft() + curLineWidth + lp.leftMargin;
            int top = curLineTop + lp.topMargin - verticalScrollOffset;
            layoutDecorated(child, left, top, left + itemWidth, top + itemHeight);
            curLineWidth += w;
            lineMaxHeight = Math.max(lineMaxHeight, h);
        }
        totalHeight = curLineTop + lineMaxHeight + getPaddingBottom();
        int clampedOffset = Math.min(verticalScrollOffset, Math.max(0, totalHeight - getHeight()));
        offsetChildrenVertical(verticalScrollOffset - clampedOffset);
        verticalScrollOffset = clampedOffset;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, totalHeight - getHeight());
        int travel = dy;
        if (verticalScrollOffset + dy < 0) {
            travel = -verticalScrollOffset;
        } else if (verticalScrollOffset + dy > maxOffset) {
            travel = maxOffset - verticalScrollOffset;
        }
        verticalScrollOffset += travel;
        offsetChildrenVertical(-travel);
        return travel;
    }
}
