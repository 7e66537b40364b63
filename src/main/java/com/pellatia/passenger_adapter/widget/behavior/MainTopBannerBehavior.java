/*
 * Sets the child's alpha from how far the NestedScrollView dependency's top sits below a fixed
 * offset read from wsresx30. Alpha rises linearly to 1 at half the dependency's height, and any
 * result of 0.1 or less snaps to 0, so the banner vanishes before the dependency reaches the
 * offset.
 */
package com.pellatia.passenger_adapter.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.pellatia.ws_resources.R;

/**
 * 随 scrollView 位置改变透明度
 */
public class MainTopBannerBehavior extends AppBarLayout.ScrollingViewBehavior {
    private Context mContext;
    /**
     * Stays 0 when the no-argument constructor is used.
     */
    int securityCenterViewHeight;

    public MainTopBannerBehavior(){
        super();

    }

    public MainTopBannerBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        securityCenterViewHeight = getSecurityCenterViewOffset(context);
    }

    private int getSecurityCenterViewOffset(Context mContext) {
        return mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx30);
    }


    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        float alpha;
        float offset = dependency.getY()-securityCenterViewHeight ;
        // Integer division; a height of 900 gives 450.
        float maxshow = dependency.getHeight()/2;

        if(offset<maxshow){
            // For example, offset 100 with maxshow 500 gives 0.2, while offset 40 gives 0.08 and
            // snaps to 0. A negative offset gives a negative value, which is also snapped to 0.
            alpha = offset/maxshow;
        }else {
            alpha = 1;
        }
        if(alpha<=0.1){
            alpha=0;
        }
        child.setAlpha(alpha);

        return true;
    }

    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }
}
