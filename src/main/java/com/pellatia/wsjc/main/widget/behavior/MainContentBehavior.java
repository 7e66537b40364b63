/*
 * Fades the child out as a NestedScrollView sibling moves down, measuring travel against the peek
 * height of its MainNewBottomSheetBehavior. On each dependency change the sibling's Y is mapped
 * onto an alpha from 1 at the top to 0 at the peek position.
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
 * tab标题和底部内容拉上去动画效果
 **/
public class MainContentBehavior extends AppBarLayout.ScrollingViewBehavior {
    private Context mContext;

    public MainContentBehavior() {
        super();
    }

    public MainContentBehavior(Context context, AttributeSet attrs) {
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
            int nestedScrollViewPeekHeight = 0;
            if (dependency != null && dependency instanceof NestedScrollView) {
                // A dependency that is not a NestedScrollView keeps peek 0, so its full height
                // becomes the divisor.
                nestedScrollViewPeekHeight = MainNewBottomSheetBehavior.from(dependency).getPeekHeight();
            }
            float dependencyY = dependency.getY();
            // Travel range is the sheet height minus its peek height; e.g. height 1000 and peek
            // 200 give 800, so Y 400 yields 1 - 400/800 = 0.5.
            float divisorColumn = dependency.getHeight() - nestedScrollViewPeekHeight;
            float percent = 1;
            //滚动比例：计算和显示的变化相反
            if (!(dependencyY <= 0)) {
                percent = percent - (dependencyY / divisorColumn);
            }
            // Past the travel range the ratio goes negative, e.g. Y 900 over 800 gives -0.125,
            // clamped to 0; a Y at or below 0 keeps alpha 1.
            if (percent <= 0) {
                percent = 0;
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
