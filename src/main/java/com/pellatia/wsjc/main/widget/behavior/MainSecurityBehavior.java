/*
 * Keeps the child stacked directly above a NestedScrollView sibling. Whenever the coordinator
 * layout reports that the sibling changed, the child's Y is set to the sibling's Y minus the
 * child's height, so the child's bottom edge touches the sibling's top; e.g. sibling at 800 and
 * child height 120 put the child at 680.
 */
package com.pellatia.wsjc.main.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 安心中心显示效果
 **/
public class MainSecurityBehavior extends AppBarLayout.ScrollingViewBehavior {
    public MainSecurityBehavior() {
        super();
    }

    private Context mContext;

    public MainSecurityBehavior(Context context, AttributeSet attrs) {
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
