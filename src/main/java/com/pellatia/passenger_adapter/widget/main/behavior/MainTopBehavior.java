/*
 * Slides the child up out of view when the NestedScrollView it depends on rises close to it, and
 * back down when that view drops again. An animation starts only when the close state flips, not
 * on every dependency change.
 */
package com.pellatia.passenger_adapter.widget.main.behavior;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.pellatia.ws_resources.R;

public class MainTopBehavior extends CoordinatorLayout.Behavior<View> {
    private float deltaY;
    private View child;
    /**
     * Starts false, so the first flip is always a close, which stores the child that later reopen
     * animations reuse.
     */
    private boolean currentCloseChild = false;

    /**
     * Read from a dimension resource only by the attribute constructor; it stays 0 otherwise.
     */
    int securityCenterViewHeight;

    public MainTopBehavior() {
    }

    public MainTopBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        securityCenterViewHeight = getSecurityCenterViewOffset(context);
    }

    private int getSecurityCenterViewOffset(Context context) {
        return context.getResources().getDimensionPixelOffset(R.dimen.wsresx48);
    }

    /**
     * Animates translationY between the two values over 150 ms; without a stored child it does
     * nothing.
     */
    public void slideview(float from, float to) {
        if (child == null) return;
        final ObjectAnimator oa = new ObjectAnimator();
        AnimatorSet as = new AnimatorSet();
        as.playTogether(
                ObjectAnimator.ofFloat(child, "translationY", from, to)
        );
        as.setDuration(150);
        as.start();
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

        // Closes when the dependency's top reaches the child's bottom plus the offset. Example:
        // child height 100 and offset 50 close the child once dependency Y is 150 or less.
        deltaY = dependency.getY() - child.getHeight() - securityCenterViewHeight;
        boolean closeChild = deltaY <= 0;
        if (currentCloseChild == closeChild) return true;
        currentCloseChild = closeChild;
        if (currentCloseChild) {
            this.child = child;
            // Moves the child up by its own height so it sits just above its laid-out position.
            slideview(0, -child.getHeight());
        } else {
            slideview(-child.getHeight(), 0);
        }
        return true;
    }

    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }
}
