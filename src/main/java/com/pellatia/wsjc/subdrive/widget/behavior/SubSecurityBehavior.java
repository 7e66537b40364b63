/*
 * Keeps a view stacked directly above a NestedScrollView sibling in a CoordinatorLayout. Whenever
 * the scroll view moves, the child is repositioned so its bottom edge meets the scroll view's top.
 */
package com.pellatia.wsjc.subdrive.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

public class SubSecurityBehavior extends AppBarLayout.ScrollingViewBehavior {

    private Context mContext;

    public SubSecurityBehavior() {
        super();
    }

    public SubSecurityBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // With the scroll view at y 600 and a child 120 tall, the child goes to y 480. Returning
        // true reports that the child moved.
        child.setY(dependency.getY() - child.getHeight());
        return true;
    }

    private boolean isDependOn(View dependency) {
        return (dependency != null && dependency instanceof NestedScrollView);
    }
}
