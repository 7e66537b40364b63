/*
 * Hides the child while a NestedScrollView sibling sits at Y 0 and shows it at any other Y. The
 * coordinator layout links the two through layoutDependsOn and reapplies this rule in
 * onDependentViewChanged each time the scroll view moves or resizes.
 */
package com.pellatia.wsjc.main.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

/**
 * 根据底部内容的位置控制gif的显示
 **/
public class MainGifViewBehavior extends CoordinatorLayout.Behavior {
    public MainGifViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        if (dependency.getY() == 0) {
            child.setVisibility(View.GONE);
        } else {
            child.setVisibility(View.VISIBLE);
        }
        return true;
    }

}
