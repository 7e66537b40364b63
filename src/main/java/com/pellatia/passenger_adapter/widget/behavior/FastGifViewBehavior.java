/*
 * Shows the child only while shouldShow is true and the NestedScrollView dependency's top is not
 * at y 0; in every other case the child is set to GONE. A call to setShouldShow takes effect on
 * the next dependency change, not at once.
 */
package com.pellatia.passenger_adapter.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

/**
 * GIF图 Behavior
 */
public class FastGifViewBehavior extends CoordinatorLayout.Behavior {

    /**
     * Defaults to false, so the child stays hidden until setShouldShow(true) and a later
     * dependency move.
     */
    private boolean shouldShow;//是否显示

    public FastGifViewBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

    }

    @Override
    public void onAttachedToLayoutParams(@NonNull CoordinatorLayout.LayoutParams params) {
        super.onAttachedToLayoutParams(params);
    }


    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency!=null&& dependency instanceof NestedScrollView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (shouldShow){
            // Exact float comparison: only a dependency resting exactly at the top hides the
            // child.
            if (dependency.getY()==0f){
                child.setVisibility(View.GONE);
            }else {
                child.setVisibility(View.VISIBLE);
            }
        }else {
            child.setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * Changes no visibility itself; the next onDependentViewChanged applies it.
     */
    public void setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }
}
