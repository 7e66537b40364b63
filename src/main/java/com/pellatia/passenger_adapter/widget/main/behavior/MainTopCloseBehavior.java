/*
 * Sets the child's alpha from how far down the NestedScrollView it depends on sits, fading the
 * child as that view nears the top.
 */
package com.pellatia.passenger_adapter.widget.main.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

public class MainTopCloseBehavior extends CoordinatorLayout.Behavior<View> {
    public MainTopCloseBehavior() {
    }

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

        float deltaY = dependency.getY();
        float startAlphaHeight = Float.valueOf(dependency.getHeight() / 2);
        // Example with height 1000, so threshold 500: Y 200 gives 0.6 and alpha 0.4, and Y 0 gives
        // 0.2 and alpha 0.8. Y of 500 or more gives 0, which the next line maps to alpha 1.
        float alpha = deltaY < startAlphaHeight ? (deltaY / startAlphaHeight + 0.2f) : 0;
        // A raw value of 0 or less means fully visible; otherwise the child's opacity is the
        // complement of the raw value.
        alpha = alpha <= 0 ? 1 : 1 - alpha;
        child.setAlpha(alpha);
        return true;
    }

    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }
}
