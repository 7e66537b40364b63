/*
 * Fades a view according to how far a NestedScrollView sibling sits below an offset read from a
 * dimension resource. The view is opaque while the scroll view is at least half its own height
 * below that offset, and it fades as the scroll view rises.
 */
package com.pellatia.wsjc.subdrive.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.pellatia.ws_resources.R;

public class SubTopBannerBehavior extends AppBarLayout.ScrollingViewBehavior {

    private Context mContext;

    /**
     * The offset is read in pixels by the two-argument constructor and stays 0 with the
     * no-argument one.
     */
    int securityCenterViewHeight;

    public SubTopBannerBehavior() {
        super();
    }

    public SubTopBannerBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        securityCenterViewHeight = getSecurityCenterViewOffset(context);
    }

    private int getSecurityCenterViewOffset(Context context) {
        return  context.getResources().getDimensionPixelOffset(R.dimen.wsresx30);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // With the scroll view at y 330, an offset of 30 and a height of 800, childDistance is 300
        // and half the height is 400, which gives an alpha of 0.75.
        float childDistance = dependency.getY() - securityCenterViewHeight;
        // Integer division happens before the float conversion, so an odd height loses half a
        // pixel.
        float offset = dependency.getHeight()/2;
        float distance = 1;

        if (childDistance < offset) {

            distance = childDistance / offset;
        }
        // Values of 0.10 or less snap to 0. This includes negative values once the scroll view
        // passes the offset, so alpha never goes below 0.
        if(distance<=0.10)
            distance = 0;


        child.setAlpha(distance);
        return true;
    }

    private boolean isDependOn(View dependency) {
        return (dependency != null && dependency instanceof NestedScrollView);
    }

}
