package com.pellatia.passenger_adapter.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 轮播指示点：每页一个点，当前页的点加长高亮。循环轮播（适配器比实际多出首尾两页）时按偏移 1 换算。
 */
public class BannerViewPagerIndicator extends LinearLayout {

    private int count;
    private ViewPager2 viewPager;
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            select(realPosition(position));
        }
    };

    public BannerViewPagerIndicator(Context context) {
        this(context, null);
    }

    public BannerViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * 绑定 ViewPager2，count 为实际页数；不足 2 页时不显示
     */
    public void setViewPager(ViewPager2 viewPager, int count) {
        if (this.viewPager != null) {
            this.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        this.viewPager = viewPager;
        this.count = count;
        removeAllViews();
        if (count < 2) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int size = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            addView(dot, params);
        }
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        select(realPosition(viewPager.getCurrentItem()));
    }

    private int realPosition(int position) {
        if (count <= 0) {
            return 0;
        }
        RecyclerView.Adapter<?> adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter != null && adapter.getItemCount() > count) {
            return ((position - 1) % count + count) % count;
        }
        return position % count;
    }

    private void select(int index) {
        int size = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            boolean selected = i == index;
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(size / 2f);
            drawable.setColor(selected ? Color.parseColor("#DE3A38") : Color.parseColor("#33000000"));
            dot.setBackground(drawable);
            LayoutParams params = (LayoutParams) dot.getLayoutParams();
            params.width = selected ? size * 3 : size;
            dot.setLayoutParams(params);
        }
    }
}
