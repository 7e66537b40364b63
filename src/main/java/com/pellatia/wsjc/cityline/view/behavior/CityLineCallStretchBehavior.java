/*
 * Pins a child to a NestedScrollView it depends on. The child's bottom sits a fixed offset below
 * the scroll view's top, overlapping it, and the child is moved again on every change of the
 * scroll view.
 */
package com.pellatia.wsjc.cityline.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.pellatia.ws_resources.R;

public class CityLineCallStretchBehavior extends CoordinatorLayout.Behavior {
    private int paddingTop;

    public CityLineCallStretchBehavior() {

    }
    public CityLineCallStretchBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        paddingTop = context.getResources().getDimensionPixelOffset(R.dimen.wsresx78);
    }


    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Example: a dependency at y 600, a child 200 tall and an offset of 40 give a child y of
        // 440.
        child.setY(dependency.getY() - child.getHeight()+paddingTop);
        return true;
    }

    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }
}
