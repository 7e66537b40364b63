/*
 * Pins the child directly above a NestedScrollView bottom sheet and fades it in as the sheet moves
 * down. On each dependency change it places the child's bottom edge at the sheet's top, fetches
 * the sheet's BottomSheetBehavior once from its layout params and keeps it in a field, then
 * derives alpha from the sheet's Y over the span left by the half-expanded ratio.
 */
package com.pellatia.wsjc.main.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * tab标题和底部内容拉上去动画效果
 **/
public class MainFragmentSecurityBehavior extends CoordinatorLayout.Behavior {
    public MainFragmentSecurityBehavior() {
        super();
    }

    private Context mContext;
    protected BottomSheetBehavior behavior;

    public MainFragmentSecurityBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        if (parent != null && child != null && dependency != null) {
            child.setY(dependency.getY() - child.getHeight());
            if (behavior == null) {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
                // The dependency's layout params must carry a BottomSheetBehavior or this cast
                // throws; the result is cached so later calls skip the lookup.
                behavior = (BottomSheetBehavior) params.getBehavior();
            }
            // With measured height 1000 and half-expanded ratio 0.5 the divisor is 500; Y 250
            // gives alpha 0.5 and Y 600 gives 1.2, capped at 1.
            float divisorColumn = dependency.getMeasuredHeight() * (1 - behavior.getHalfExpandedRatio());
            float percent = dependency.getY() / divisorColumn;
            if (percent >= 1) {
                percent = 1;
            }
            child.setAlpha(percent);
        }
        return true;
    }

    /**
     * 是否依赖于
     */
    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }
}
