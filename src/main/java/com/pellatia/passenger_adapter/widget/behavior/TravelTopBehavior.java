/*
 * Hides the child by sliding it up by its own height when a NestedScrollView's top comes within
 * the child's height plus a dimension offset of the parent top. It slides the child back when the
 * scroll view moves below that line again. currentCloseChild remembers the last side, so a 150 ms
 * animation starts only when the line is crossed.
 */
package com.pellatia.passenger_adapter.widget.behavior;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.pellatia.ws_resources.R;

public class TravelTopBehavior extends CoordinatorLayout.Behavior<View> {

    private View child;
    private boolean currentCloseChild = false;

    private float deltaY;

    int securityCenterViewHeight;

    public TravelTopBehavior() {
        super();
    }

    public TravelTopBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        securityCenterViewHeight = getSecurityCenterViewOffset(context);
    }


    private int getSecurityCenterViewOffset(Context context) {
        return context.getResources().getDimensionPixelOffset(R.dimen.wsresx48);
    }

    /**
     * The child is stored only when closing, so before the first close this returns without
     * animating.
     */
    public void slideview(float fromy, float toy) {
        if (child == null) {
            return;
        }
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator = ObjectAnimator.ofFloat(child, "translationY", fromy, toy);
        AnimatorSet animat = new AnimatorSet();
        animat.playTogether(objectAnimator);
        animat.setDuration(150);
        animat.start();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, View child, View dependency) {
        //移动的距离
        deltaY = dependency.getY() - child.getHeight() - securityCenterViewHeight;

        // Example: a child 100 px tall with the offset resolving to 40 px; a dependency y of 120
        // gives deltaY -20 and closes, while y 160 gives 20 and opens.
        boolean newCloseChild = deltaY <= 0;
        if (currentCloseChild == newCloseChild) {
            return true;
        }
        currentCloseChild = newCloseChild;

        if (currentCloseChild) {
            this.child = child;
            slideview(0, -child.getHeight());
        } else {
            slideview(-child.getHeight(), 0);

        }
        return true;
    }

    private boolean isDependOn(View view) {
        return view != null && view instanceof NestedScrollView;
    }
}
