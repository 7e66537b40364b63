/*
 * Fades a view attached to a CoordinatorLayout in as a NestedScrollView sibling slides up, and out
 * as it slides down. The coordinator first asks layoutDependsOn, which accepts only a
 * NestedScrollView as the dependency. It then calls onDependentViewChanged each time that view
 * moves. That method reads the sheet's peek height through MainNewBottomSheetBehavior, turns the
 * dependency's Y into a progress between 0 and 1, and applies it as the child's alpha and
 * clickability.
 */
package com.pellatia.wsjc.main.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

public class MainTopCloseBehavior extends CoordinatorLayout.Behavior<View> {

    public MainTopCloseBehavior() {
    }

    /**
     * Constructor the coordinator uses when the behavior is declared in layout XML.
     */
    public MainTopCloseBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (parent == null || child == null || dependency == null) {
            return true;
        }
        int peekHeight = 0;
        // If the dependency is not a NestedScrollView, peek height stays 0, so maxTop becomes the
        // full parent height.
        if (dependency != null && dependency instanceof NestedScrollView) {
            peekHeight = MainNewBottomSheetBehavior.from(dependency).getPeekHeight();
        }
        int height = child.getHeight();
        float top = dependency.getY();
        float maxTop = parent.getHeight() - peekHeight;

        float progress;
        if (top <= 0) {
            progress = 1;
        } else {
            // With parent height 2000 and peek 400, maxTop is 1600: top 800 gives progress 0.5,
            // and top 1600 gives 0.
            progress = 1 - (top / maxTop);
        }

        // A top below maxTop gives a negative progress, which is clamped to 0. Visibility is only
        // ever set to VISIBLE here, never hidden.
        if (progress <= 0) {
            progress = 0;
        } else {
            child.setVisibility(View.VISIBLE);
        }

        // Only a fully opaque child accepts clicks, so a half-faded view cannot be tapped.
        if (progress < 1) {
            child.setClickable(false);
        } else {
            child.setClickable(true);
        }

        child.setAlpha(progress);
        return true;
    }

    /**
     * 依赖于指定的子布局
     */
    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }
}
