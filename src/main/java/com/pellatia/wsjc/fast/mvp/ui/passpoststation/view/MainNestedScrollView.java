/*
 * Sets up a vertical scroll container that, on the first nested pre-scroll from a descendant,
 * searches its own view tree for the RecyclerView with id adapter_travel_rv_banner and keeps it in
 * mRecyclerView. Pre-scroll distances are left unconsumed, so the scrolling child gets the full
 * movement. Nested scroll and start requests go to NestedScrollView unchanged.
 */
package com.pellatia.wsjc.fast.mvp.ui.passpoststation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.wsjc.fast.R;

public class MainNestedScrollView extends NestedScrollView {

    /**
     * Found lazily and cached. It stays null until a matching view exists in the tree, so the
     * search runs again on every pre-scroll until one is found.
     */
    private RecyclerView mRecyclerView;

    private NestedScrollingParentHelper mNestedScrollingParentHelper;

    public MainNestedScrollView(@NonNull Context context) {
        super(context);
        init();
    }

    public MainNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MainNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
    }

    // Only looks up the banner list; the pre-scroll itself is not consumed here
    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // Since super is not called, NestedScrollView does not pass this pre-scroll on to its own
        // nested-scrolling parent, and consumed keeps whatever the child put in it.
        if (mRecyclerView == null) {
            // The search starts at this view itself. It returns null when no view of exactly class
            // RecyclerView has that id.
            mRecyclerView = getChildView(this, RecyclerView.class, R.id.adapter_travel_rv_banner);
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        return super.onStartNestedScroll(child, target, axes, type);
    }

    /**
     * Depth-first search that matches the exact class only, so subclasses never match. A view
     * is returned only when both its class and its id match. Only ViewGroup children are descended
     * into.
     */
    private <T> T getChildView(View view, Class<T> clazz, int id) {
        if (view != null && view.getClass() == clazz && view.getId() == id) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View childAt = ((ViewGroup) view).getChildAt(i);
                if (childAt instanceof ViewGroup) {
                    T st = getChildView(childAt, clazz, id);
                    if (st != null) {
                        if (((View) st).getId() == id) {
                            return st;
                        }
                    }
                }
            }
        }
        return null;
    }
}
