/*
 * Fades the child in as a NestedScrollView sibling nears the parent's top, measuring from Y = 0
 * rather than a dimension offset, and leaves the child's position alone.
 */
package com.pellatia.wsjc.travel.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

/**
 * Behavior 布局（重叠效果）
 */
public class TravelTopAddressBehavior2 extends CoordinatorLayout.Behavior {
    private Context mContext;

    public TravelTopAddressBehavior2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public TravelTopAddressBehavior2() {
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {

        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {

        if (parent == null || child == null || dependency == null) {
            return true;
        }

        // The raw Y is used, so a scroll view above the parent's top (negative Y) keeps the child
        // fully opaque.
        float yAdj = dependency.getY();
        // 判断是不是布局的头部，
        if (yAdj < 0) {
            child.setAlpha(1f);
            return true;
        }

        // For a 1600-pixel parent the window is 160 pixels. Y 120 gives alpha 0.25, Y 8 gives
        // 0.95, which snaps to 1, and Y of 160 or more keeps alpha at 0.
        float alphaDistance = parent.getHeight() / 10;

        float alpha = 0f;

        if (yAdj < alphaDistance) {
            alpha = 1.0f - Math.abs(yAdj / alphaDistance);
        }
        if (alpha >= 0.9) {
            alpha = 1f;
        } else if (alpha <= 0) {
            alpha = 0f;
        }
        child.setAlpha(alpha);

        return true;
    }

    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }

}
