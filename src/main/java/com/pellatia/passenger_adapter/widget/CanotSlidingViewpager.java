package com.pellatia.passenger_adapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止手指滑动的 ViewPager：只有一页时不能滑动（轮播广告、公告）
 */
public class CanotSlidingViewpager extends ViewPager {

    private int startIndex;
    private int pageCount = Integer.MAX_VALUE;

    public CanotSlidingViewpager(Context context) {
        super(context);
    }

    public CanotSlidingViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置实际内容的起始下标和条数；条数不超过 1 时禁止滑动
     */
    public void forbid2Index(int startIndex, int pageCount) {
        this.startIndex = startIndex;
        this.pageCount = pageCount;
    }

    private boolean canSlide() {
        return pageCount > 1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canSlide() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canSlide()) {
            // still let a tap reach the page
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
