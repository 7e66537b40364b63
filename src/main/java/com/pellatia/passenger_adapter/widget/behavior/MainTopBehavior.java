/*
 * Drives a top view from a NestedScrollView dependency. The view is GONE while the dependency's
 * top is at or above 0; otherwise it is visible with alpha equal to y divided by the parent
 * height, plus 0.4. layoutDependsOn stores the child so that slideview can animate its
 * translationY. slideview does nothing until that first call.
 */
package com.pellatia.passenger_adapter.widget.behavior;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.pellatia.ws_resources.R;

/**
 * 与主页 scrollview 关联
 */
public class MainTopBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Pixel offset from wsresx48; stays 0 with the no-argument constructor.
     */
    int securityCenterViewHeight;

    /**
     * Rewritten on each dependency change as the dependency top minus the child height and the
     * offset.
     */
    private float deltaY;//两个控件的距离
    private View child;
    private boolean currentCloseChild = false;

    public MainTopBehavior() {
        super();

    }


    public MainTopBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        securityCenterViewHeight = getSecurityCenterViewOffset(context);
    }

    private int getSecurityCenterViewOffset(Context mContext) {
        return mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx48);
    }

    /**
     * Each call starts a new 150 ms translationY animation from the current arguments; it is
     * ignored until a child has been stored.
     */
    public void slideview(float from, float to) {

        if (null == child) {
            return;
        }
        ObjectAnimator translationY = new ObjectAnimator();
        translationY = ObjectAnimator.ofFloat(child, "translationY", from, to);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationY);
        animatorSet.setDuration(150);
        animatorSet.start();
    }


    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Stores the child for slideview before answering the dependency check.
        this.child = child;
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        deltaY = dependency.getY() - child.getHeight() - securityCenterViewHeight;
        float alpha = 0.0f;
        float deltaY = dependency.getY();
        float height = parent.getHeight();

        // For example, y 300 in a 1500-pixel parent gives 0.2 + 0.4 = 0.6. Any positive y yields
        // at least 0.4, so a visible view is never fully transparent.
        float v = deltaY <= 0 ? 0.0f : (deltaY / height) + 0.4f;
        if (v <= 0){
            child.setVisibility(View.GONE);
        }else {
            child.setVisibility(View.VISIBLE);
            alpha = v;
        }

        child.setAlpha(alpha);

        return true;
    }

    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }
}
