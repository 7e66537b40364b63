/*
 * Keeps the child sitting directly above a NestedScrollView and fades it in as the scroll view
 * moves down through the first quarter of its own height.
 */
package com.pellatia.passenger_adapter.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

public class TravelSecurityBehavior extends AppBarLayout.ScrollingViewBehavior {
    private Context mContext;
    public TravelSecurityBehavior() {
        super();
    }
    public TravelSecurityBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        //移动的距离
        child.setY(dependency.getY()-child.getHeight());
        // Example: a dependency 800 px tall gives a divisor of 200 (integer division); at y 50
        // alpha is 0.25, and from y 200 on it stays 1.
        float curMove = dependency.getY() - 0;
        float alpha = 1;
        if (curMove < dependency.getHeight()/4) {
            alpha = curMove / (dependency.getHeight()/4);
        }
        child.setAlpha(alpha);
        return true;
    }

    private boolean isDependOn(View view) {
        return view!=null && view instanceof NestedScrollView;
    }
}
