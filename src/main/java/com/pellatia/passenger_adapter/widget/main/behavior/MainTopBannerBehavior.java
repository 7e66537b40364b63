/*
 * Fades the child out as the NestedScrollView it depends on moves up past an offset read from a
 * dimension resource.
 */
package com.pellatia.passenger_adapter.widget.main.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.pellatia.ws_resources.R;

public class MainTopBannerBehavior extends AppBarLayout.ScrollingViewBehavior {
    private Context mContext;

    /**
     * Only the attribute constructor reads the dimension; the no-argument constructor leaves it 0.
     */
    int securityCenterViewHeight;

    public MainTopBannerBehavior() {
    }

    public MainTopBannerBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        securityCenterViewHeight = getSecurityCenterViewOffset(context);
    }

    private int getSecurityCenterViewOffset(Context context) {
        return context.getResources().getDimensionPixelOffset(R.dimen.wsresx30);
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

        float alpha = 1f;
        // Measures the dependency's top from the offset rather than from the parent's top, so
        // fading starts that much lower.
        float deltaY = dependency.getY() - securityCenterViewHeight;
        // Half the dependency's height, in integer math. Example: height 1200 gives 600; a deltaY
        // of 300 gives alpha 0.5, while 600 or more keeps alpha 1.
        float startAlphaHeight = Float.valueOf(dependency.getHeight() / 2);
        if (deltaY < startAlphaHeight) {
            alpha = deltaY / startAlphaHeight;
        }
        // Values of 0.1 or less, including the negative ones once the dependency rises above the
        // offset, snap to fully hidden.
        child.setAlpha(alpha <= 0.1 ? 0: alpha);
        return true;
    }

    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }
}
