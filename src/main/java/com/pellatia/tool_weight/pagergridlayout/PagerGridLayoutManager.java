package com.pellatia.tool_weight.pagergridlayout;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页网格布局: items are laid out page by page, each page rows x columns filled row by row, the
 * pages side by side horizontally. Every cell gets an equal share of the page: width / columns
 * by height / rows. With a wrap_content height the page is rows times the height the first item
 * asks for at the cell width. Scrolling settles on whole pages (see {@link #attachPaging}).
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager {

    private final int rows;
    private final int columns;
    private final int onePageSize;

    /**
     * 横向已滚动距离
     */
    private int offsetX;
    private int itemWidth;
    private int itemHeight;
    /**
     * Measured page height when the height is wrap_content; 0 until measured.
     */
    private int wrapHeight;

    private int pageCount = -1;
    private int pageIndex = -1;
    private PageListener pageListener;
    private RecyclerView recyclerView;

    public PagerGridLayoutManager(int rows, int columns) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.onePageSize = this.rows * this.columns;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
        // A listener set after the first layout hears the current state at once.
        if (pageListener != null && pageCount >= 0) {
            pageListener.onPageSizeChanged(pageCount);
            if (pageIndex >= 0) {
                pageListener.onPageSelect(pageIndex);
            }
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        attachPaging(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnScrollListener(pagingListener);
        if (view.getOnFlingListener() == flingListener) {
            view.setOnFlingListener(null);
        }
        recyclerView = null;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    /**
     * The width comes from the parent; a height that is not exact is rows times the first item's
     * own height at the cell width (0 while there are no items).
     */
    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.UNSPECIFIED
                ? getMinimumWidth() : View.MeasureSpec.getSize(widthSpec);
        int height;
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY) {
            height = View.MeasureSpec.getSize(heightSpec);
            wrapHeight = 0;
        } else {
            int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / columns;
            int cellHeight = 0;
            if (state.getItemCount() > 0 && cellWidth > 0) {
                // The laid-out first cell when there is one, else a bound view from the recycler.
                View first = findViewByPosition(0);
                boolean fresh = first == null;
                if (fresh) {
                    first = recycler.getViewForPosition(0);
                }
                measureCell(first, cellWidth, View.MeasureSpec.UNSPECIFIED, 0);
                Rect insets = new Rect();
                calculateItemDecorationsForChild(first, insets);
                cellHeight = first.getMeasuredHeight() + insets.top + insets.bottom + margins(first, false);
                if (fresh) {
                    recycler.recycleView(first);
                }
            }
            wrapHeight = cellHeight * rows;
            height = chooseSize(heightSpec, wrapHeight + getPaddingTop() + getPaddingBottom(), getMinimumHeight());
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            updatePages(0);
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        itemWidth = getUsableWidth() / columns;
        itemHeight = getUsableHeight() / rows;
        int pages = (state.getItemCount() + onePageSize - 1) / onePageSize;
        offsetX = Math.max(0, Math.min(offsetX, getMaxOffset(pages)));
        fill(recycler, state);
        updatePages(pages);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dx == 0) {
            return 0;
        }
        int target = Math.max(0, Math.min(offsetX + dx, getMaxOffset(getPages(state))));
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler, state);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        offsetX = (position / onePageSize) * getUsableWidth();
        requestLayout();
        updatePageIndex();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position < 0 || position >= state.getItemCount()) {
            return;
        }
        recyclerView.smoothScrollBy((position / onePageSize) * getUsableWidth() - offsetX, 0);
    }

    @Override
    public int computeHorizontalScrollOffset(@NonNull RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollExtent(@NonNull RecyclerView.State state) {
        return getUsableWidth();
    }

    @Override
    public int computeHorizontalScrollRange(@NonNull RecyclerView.State state) {
        return getPages(state) * getUsableWidth();
    }

    /**
     * Lays out the cells that fall inside the visible page width; the others are recycled.
     */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int pageWidth = getUsableWidth();
        if (itemWidth <= 0 || itemHeight <= 0) {
            recycleScrap(recycler);
            return;
        }
        int count = state.getItemCount();
        for (int i = 0; i < count; i++) {
            int page = i / onePageSize;
            int index = i % onePageSize;
            int left = page * pageWidth + (index % columns) * itemWidth - offsetX;
            if (left + itemWidth <= 0 || left >= pageWidth) {
                continue;
            }
            int top = (index / columns) * itemHeight;
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureCell(child, itemWidth, View.MeasureSpec.EXACTLY, itemHeight);
            layoutDecoratedWithMargins(child, getPaddingLeft() + left, getPaddingTop() + top,
                    getPaddingLeft() + left + itemWidth, getPaddingTop() + top + itemHeight);
        }
        recycleScrap(recycler);
    }

    private void recycleScrap(RecyclerView.Recycler recycler) {
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    /**
     * Measures a cell so that it fills cellWidth (and, when heightMode is EXACTLY, cellHeight),
     * decorations and margins included.
     */
    private void measureCell(View child, int cellWidth, int heightMode, int cellHeight) {
        Rect insets = new Rect();
        calculateItemDecorationsForChild(child, insets);
        int width = Math.max(0, cellWidth - insets.left - insets.right - margins(child, true));
        int heightSpec;
        if (heightMode == View.MeasureSpec.EXACTLY) {
            int height = Math.max(0, cellHeight - insets.top - insets.bottom - margins(child, false));
            heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        } else {
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        child.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
    }

    private static int margins(View child, boolean horizontal) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (!(lp instanceof ViewGroup.MarginLayoutParams)) {
            return 0;
        }
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
        return horizontal ? mlp.leftMargin + mlp.rightMargin : mlp.topMargin + mlp.bottomMargin;
    }

    private int getUsableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getUsableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getPages(RecyclerView.State state) {
        return (state.getItemCount() + onePageSize - 1) / onePageSize;
    }

    private int getMaxOffset(int pages) {
        return Math.max(0, pages - 1) * getUsableWidth();
    }

    /**
     * 总页数变化时通知; the current page is then kept within the new count.
     */
    private void updatePages(int pages) {
        if (pages != pageCount) {
            pageCount = pages;
            if (pageListener != null) {
                pageListener.onPageSizeChanged(pages);
            }
        }
        updatePageIndex();
    }

    /**
     * 当前页变化时通知 (the page that covers most of the view).
     */
    private void updatePageIndex() {
        int pageWidth = getUsableWidth();
        if (pageCount <= 0 || pageWidth <= 0) {
            return;
        }
        int index = Math.min(pageCount - 1, (offsetX + pageWidth / 2) / pageWidth);
        if (index != pageIndex) {
            pageIndex = index;
            if (pageListener != null) {
                pageListener.onPageSelect(index);
            }
        }
    }

    /**
     * 按页滚动: a fling turns to the next or previous page by its direction, and a drag that
     * comes to rest settles on the nearest page.
     */
    private void attachPaging(RecyclerView view) {
        view.removeOnScrollListener(pagingListener);
        view.addOnScrollListener(pagingListener);
        view.setOnFlingListener(flingListener);
    }

    private final RecyclerView.OnFlingListener flingListener = new RecyclerView.OnFlingListener() {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            int pageWidth = getUsableWidth();
            if (recyclerView == null || pageWidth <= 0 || pageCount <= 0 || velocityX == 0) {
                return false;
            }
            int current = offsetX / pageWidth;
            int target = velocityX > 0 ? current + 1 : current;
            if (velocityX < 0 && offsetX % pageWidth == 0) {
                target = current - 1;
            }
            target = Math.max(0, Math.min(target, pageCount - 1));
            recyclerView.smoothScrollBy(target * pageWidth - offsetX, 0);
            return true;
        }
    };

    private final RecyclerView.OnScrollListener pagingListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            int pageWidth = getUsableWidth();
            if (pageWidth <= 0) {
                return;
            }
            int nearest = (offsetX + pageWidth / 2) / pageWidth;
            int delta = nearest * pageWidth - offsetX;
            if (delta != 0) {
                view.smoothScrollBy(delta, 0);
            } else {
                updatePageIndex();
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            updatePageIndex();
        }
    };

    /**
     * 页面监听
     */
    public interface PageListener {
        /**
         * 页面总数量变化
         */
        void onPageSizeChanged(int pageSize);

        /**
         * 页面被选中
         */
        void onPageSelect(int pageIndex);
    }
}
