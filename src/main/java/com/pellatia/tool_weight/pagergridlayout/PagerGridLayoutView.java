package com.pellatia.tool_weight.pagergridlayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.tool_weight.DensityUtil;

/**
 * 分页网格: a RecyclerView with a {@link PagerGridLayoutManager} (rows x columns a page, paged
 * horizontally) and a row of page dots under it. The dots show only with more than one page and
 * while the indicator is visible.
 */
public class PagerGridLayoutView extends LinearLayout {

    private RecyclerView recyclerView;
    private LinearLayout indicatorLayout;
    private PagerGridLayoutManager layoutManager;
    private PagerGridLayoutManager.PageListener pageListener;

    private boolean indicatorVisibility = true;
    private int indicatorWidth;
    private int indicatorHeight;
    private int indicatorSpace;
    private Drawable selectDrawable;
    private Drawable normalDrawable;

    private int pageSize;
    private int pageIndex;

    public PagerGridLayoutView(Context context) {
        super(context);
        init(context);
    }

    public PagerGridLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PagerGridLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        indicatorWidth = DensityUtil.dp2px(context, 6);
        indicatorHeight = DensityUtil.dp2px(context, 6);
        indicatorSpace = DensityUtil.dp2px(context, 4);
        selectDrawable = roundDrawable(Color.parseColor("#333333"));
        normalDrawable = roundDrawable(Color.parseColor("#DDDDDD"));

        recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(HORIZONTAL);
        indicatorLayout.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.setMargins(0, DensityUtil.dp2px(context, 6), 0, DensityUtil.dp2px(context, 6));
        addView(indicatorLayout, indicatorParams);
        indicatorLayout.setVisibility(GONE);
    }

    private static Drawable roundDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(100);
        return drawable;
    }

    /**
     * 创建分页网格, the grid height fixed to height (pixels)
     */
    public void create(int height, int rows, int columns, RecyclerView.Adapter adapter) {
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.height = height;
        recyclerView.setLayoutParams(params);
        setUp(rows, columns, adapter);
    }

    /**
     * 创建分页网格, the grid as high as rows of its items
     */
    public void create(int rows, int columns, RecyclerView.Adapter adapter) {
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        recyclerView.setLayoutParams(params);
        setUp(rows, columns, adapter);
    }

    private void setUp(int rows, int columns, RecyclerView.Adapter adapter) {
        pageSize = 0;
        pageIndex = 0;
        layoutManager = new PagerGridLayoutManager(rows, columns);
        layoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int size) {
                pageSize = size;
                buildIndicator();
                if (pageListener != null) {
                    pageListener.onPageSizeChanged(size);
                }
            }

            @Override
            public void onPageSelect(int index) {
                pageIndex = index;
                selectIndicator();
                if (pageListener != null) {
                    pageListener.onPageSelect(index);
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        buildIndicator();
    }

    /**
     * A listener set after the grid was laid out hears the current page count and page at once.
     */
    public void setPageListener(PagerGridLayoutManager.PageListener pageListener) {
        this.pageListener = pageListener;
        if (pageListener != null && pageSize > 0) {
            pageListener.onPageSizeChanged(pageSize);
            pageListener.onPageSelect(pageIndex);
        }
    }

    public void setIndicatorVisibility(boolean visibility) {
        this.indicatorVisibility = visibility;
        buildIndicator();
    }

    public void setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
        buildIndicator();
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        buildIndicator();
    }

    public void setIndicatorSpace(int indicatorSpace) {
        this.indicatorSpace = indicatorSpace;
        buildIndicator();
    }

    public void setIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams params = (LayoutParams) indicatorLayout.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        indicatorLayout.setLayoutParams(params);
    }

    /**
     * 设置选中颜色
     */
    public void setSelectColorDrawable(Drawable drawable) {
        this.selectDrawable = drawable;
        selectIndicator();
    }

    /**
     * 设置未选中颜色
     */
    public void setNormalColorDrawable(Drawable drawable) {
        this.normalDrawable = drawable;
        selectIndicator();
    }

    /**
     * One dot a page, indicatorSpace apart.
     */
    private void buildIndicator() {
        indicatorLayout.removeAllViews();
        if (!indicatorVisibility || pageSize <= 1) {
            indicatorLayout.setVisibility(GONE);
            return;
        }
        for (int i = 0; i < pageSize; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(indicatorWidth, indicatorHeight);
            params.setMargins(i == 0 ? 0 : indicatorSpace, 0, 0, 0);
            indicatorLayout.addView(dot, params);
        }
        indicatorLayout.setVisibility(VISIBLE);
        selectIndicator();
    }

    private void selectIndicator() {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            indicatorLayout.getChildAt(i).setBackground(copy(i == pageIndex ? selectDrawable : normalDrawable));
        }
    }

    /**
     * Each dot gets its own drawable, as one drawable cannot be the background of several views.
     */
    private static Drawable copy(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Drawable.ConstantState state = drawable.getConstantState();
        return state != null ? state.newDrawable().mutate() : drawable;
    }
}
