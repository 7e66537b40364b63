/*
 * Fades the child in as a NestedScrollView bottom sheet moves down the parent. On each dependency
 * change the sheet's Y is divided by the parent height minus the peek height from
 * MainNewBottomSheetBehavior, and that ratio becomes the child's alpha, with values at or below
 * 0.1 snapped to fully transparent.
 */
package com.pellatia.wsjc.main.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.pellatia.ws_resources.R;
import com.pellatia.wsutils.LogUtil;

/**
 * tab标题和底部内容拉上去动画效果
 **/
public class MainTopBannerBehavior extends AppBarLayout.ScrollingViewBehavior {
    /**
     * 位置偏移量
     */
    int securityCenterViewHeight;

    private Context mContext;

    public MainTopBannerBehavior() {
        super();
    }

    public MainTopBannerBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Read once from resources when inflated from XML; the no-argument constructor leaves it
        // at 0.
        securityCenterViewHeight = getSecurityCenterViewOffset(context);

    }

    private int getSecurityCenterViewOffset(Context context) {
        return context.getResources().getDimensionPixelOffset(R.dimen.wsresx30);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        if (parent != null && child != null && dependency != null) {
            int nestedScrollViewPeekHeight = 0;
            if (dependency instanceof NestedScrollView) {
                nestedScrollViewPeekHeight = MainNewBottomSheetBehavior.from(dependency).getPeekHeight();
            }
            float dependencyY = dependency.getY();
            // The divisor uses the parent's height, not the sheet's; e.g. parent 2000 and peek 400
            // give 1600, so Y 800 yields 0.5 and Y 120 yields 0.075, which is snapped to 0.
            float divisorColumn = parent.getHeight() - nestedScrollViewPeekHeight;
            float percent = 0;
            // 滚动比例：依赖视图越靠下，子视图越不透明
            if (!(dependencyY <= 0)) {
                percent = dependencyY / divisorColumn;
            }
            // Logs the computed ratio at error level on every dependency change.
            LogUtil.e("MainTopBannerBehavior", "scale=" + percent);
            child.setAlpha((percent <= 0.1) ? 0 : percent);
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
