/*
 * Fades in a fixed background color on the child as the NestedScrollView it depends on rises
 * toward the top of the parent.
 */
package com.pellatia.passenger_adapter.widget.main.behavior;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

public class MainContentBehavior extends AppBarLayout.ScrollingViewBehavior {
    private Context mContext;

    public MainContentBehavior() {
    }

    public MainContentBehavior(Context context, AttributeSet attrs) {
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

        float dependencyY = dependency.getY();
        // The threshold is half the child's height, computed in integers. Example: height 400
        // gives 200, and dependency Y 100 gives alpha 0.5 and an alpha byte of 127; Y of 200 or
        // more is transparent, and Y of 0 or less is fully opaque.
        float startAlphaHeight = Float.valueOf(child.getHeight() / 2);
        float alpha = 0f;
        if (dependencyY > 0) {
            alpha = dependencyY >= startAlphaHeight ? 0f : 1 - Math.abs(dependencyY / startAlphaHeight);
        } else {
            alpha = 1;
        }
        child.setBackgroundColor(Color.argb((int) (alpha * 0xff), 0xf9, 0xf9, 0xf9));
        return true;
    }

    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }
}
