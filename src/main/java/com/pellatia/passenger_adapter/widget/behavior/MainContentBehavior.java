/*
 * Fades the child's light gray background (RGB 249, 249, 249) as the NestedScrollView dependency
 * moves down. It is opaque while the dependency's y is 0 or less and fully transparent once y
 * reaches half the child's height, linear in between.
 */
package com.pellatia.passenger_adapter.widget.behavior;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

public class MainContentBehavior extends AppBarLayout.ScrollingViewBehavior {
    private Context mContext;

    public MainContentBehavior(){
        super();

    }

    public MainContentBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
    }


    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        float alpha;
        float y = dependency.getY();
        // Integer division happens before widening, so a height of 801 gives 400. A height of 0
        // gives 0, and then any positive y takes the first branch, so there is no division by
        // zero.
        float maxshow = child.getHeight()/2;

        if(y > 0){
            if(y >= maxshow){
                alpha = 0;
            }else {
                // For example, y 100 with maxshow 400 gives alpha 0.75, which becomes 191 of 255.
                alpha = 1-Math.abs(y/maxshow);
            }
        }else {
            alpha = 1;
        }
        int color = (int)(alpha*255);
        child.setBackgroundColor(Color.argb(color,249,249,249));

        return true;
    }

    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }
}
