/*
 * Slides a view up out of sight, and back again, when a NestedScrollView sibling crosses a
 * threshold. The threshold is the scroll view's top minus the child's height and a resource
 * offset. onDependentViewChanged recomputes the state on every move but animates only when the
 * state flips. It calls slideview, which runs a 150 ms translationY animation on the stored child.
 * currentCloseChild carries the last state between calls.
 */
package com.pellatia.wsjc.subdrive.widget.behavior;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.pellatia.ws_resources.R;

public class SubTopBehavior extends CoordinatorLayout.Behavior<View> {

    int securityCenterViewHeight;
    public SubTopBehavior() {
        super();
    }

    public SubTopBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        securityCenterViewHeight = getSecurityCenterViewOffset(context);
    }

    private int getSecurityCenterViewOffset(Context context) {
        return context.getResources().getDimensionPixelOffset(R.dimen.wsresx48);
    }

    private float deltaY;
    /**
     * This starts false, meaning shown, so the first callback animates only if the view should
     * close.
     */
    private boolean currentCloseChild = false;
    /**
     * This is set only in the closing branch, and slideview returns early while it is null, so an
     * opening that comes before any closing does nothing.
     */
    private View child;
    public void slideview(float from, float to){
        if (child==null)return;
        ObjectAnimator transAnimator = new ObjectAnimator();
        transAnimator = ObjectAnimator.ofFloat(child,"translationY",new float[]{from,to});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(transAnimator);
        animatorSet.setDuration(150);
        animatorSet.start();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // With the scroll view at y 300, a child 100 tall and an offset of 48, deltaY is 152 and
        // the view stays open. At y 140 deltaY is -8, and the view closes.
        deltaY = dependency.getY() -child.getHeight()-securityCenterViewHeight;

        boolean close = deltaY<=0;
        // Acting only on a flip keeps the animation from restarting on every scroll frame.
        if (currentCloseChild==close)return true;

        currentCloseChild=close;

        if(close){
            this.child=child;
            // Animating from 0 to minus the height moves the view fully above its laid-out
            // position.
            slideview(0,-child.getHeight());
        }else {
            slideview(-child.getHeight(),0);
        }

        return true;
    }

    private boolean isDependOn(View dependency) {
        return (dependency != null && dependency instanceof NestedScrollView);
    }

}
