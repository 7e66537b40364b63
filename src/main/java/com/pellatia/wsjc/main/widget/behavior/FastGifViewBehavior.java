/*
 * Shows or hides the child from the vertical position of a NestedScrollView sibling, gated by a
 * flag set from outside. The coordinator layout links the two through layoutDependsOn and calls
 * onDependentViewChanged whenever the scroll view moves, which shows the child only while the flag
 * is on and the scroll view's Y is not exactly 0.
 */
package com.pellatia.wsjc.main.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

/**
 * 快捷gif效果
 **/
public class FastGifViewBehavior extends CoordinatorLayout.Behavior {

    private boolean shouldShow;

    public FastGifViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        if (shouldShow) {
            if (dependency.getY() == 0) {
                child.setVisibility(View.GONE);
            } else {
                child.setVisibility(View.VISIBLE);
            }
        } else {
            child.setVisibility(View.GONE);
        }
        return true;
    }

    /**
     * Only stores the flag; visibility is not re-evaluated until the next dependency change.
     */
    public void setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }
}
