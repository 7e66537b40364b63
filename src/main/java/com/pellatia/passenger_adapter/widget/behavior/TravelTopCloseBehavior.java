/*
 * Fades the child out as a NestedScrollView moves down through the upper half of its own height,
 * and shows it fully once the scroll view is lower than that.
 */
package com.pellatia.passenger_adapter.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

public class TravelTopCloseBehavior extends CoordinatorLayout.Behavior<View> {

    public TravelTopCloseBehavior() {
        super();
    }

    public TravelTopCloseBehavior(Context context, AttributeSet attrs) {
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
        float curMove = dependency.getY() ;
        //总的移动距离
        float allMove = dependency.getHeight() /2;
        float alpha = 0;
        if (curMove < allMove) {
            // Example: height 600 gives allMove 300; at y 150 alpha is 0.7 and the child gets 0.3,
            // at y 0 it gets 0.8, and from y 300 on it gets 1.
            alpha = curMove / allMove+0.2f;
        }
        alpha = alpha <= 0 ? 0 : alpha;
        child.setAlpha(1-alpha);

        return true;
    }

    private boolean isDependOn(View view) {
        return view!=null && view instanceof NestedScrollView;
    }
}
