/*
 * Keeps the child stacked directly above the NestedScrollView it depends on, so it moves along
 * with that view.
 */
package com.pellatia.passenger_adapter.widget.main.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

public class MainSecurityBehavior extends AppBarLayout.ScrollingViewBehavior {
    private Context mContext;

    public MainSecurityBehavior() {
    }

    public MainSecurityBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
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

        // The bottom edge goes on the dependency's top: dependency Y 800 with child height 120
        // puts the child at Y 680. This runs on every dependency change, and super isn't called,
        // so no other positioning applies here.
        float deltaY = dependency.getY() - child.getHeight();
        child.setY(deltaY);
        return true;
    }

    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }
}
