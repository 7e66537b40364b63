/*
 * Keeps the child view pinned directly above a NestedScrollView inside a CoordinatorLayout and
 * fades the child as the scroll view's top nears a fixed top offset. Each time the scroll view
 * moves, onDependentViewChanged places the child and derives its alpha from the remaining
 * distance.
 */
package com.pellatia.wsjc.subdrive.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.pellatia.ws_resources.R;

public class SubdriveSecurityBehavior extends CoordinatorLayout.Behavior {

    private Context mContext;
    /**
     * Pixel offset from the wsresx141 dimension, read in the two-argument constructor; it stays 0
     * when the no-argument constructor is used.
     */
    private int marginTop;
    public SubdriveSecurityBehavior(){
        super();
    }

    public SubdriveSecurityBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        marginTop = context.getResources().getDimensionPixelOffset(R.dimen.wsresx141);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (parent == null || child == null || dependency == null)
            return true;
        // Sets the child's bottom edge to the dependency's top edge, so the child moves with the
        // scroll view.
        child.setY(dependency.getY() - child.getHeight());
        float disSlide = dependency.getY() - marginTop;
        // The band is one tenth of the parent height, using integer division; a 1005 px parent
        // gives 100.
        float controlHeight = parent.getHeight() / 10;

        float iCount = 1.0f;

        // With a 100 px band, a distance of 50 gives alpha 0.5, a distance of 95 gives 0.95 and
        // snaps to 1, and a negative distance clamps to 0.
        if (disSlide < controlHeight) {
            iCount = disSlide / controlHeight;
        }
        if (iCount >= 0.9) {
            iCount = 1.0f;
        } else if (iCount <= 0f) {
            iCount = 0f;
        }

        child.setAlpha(iCount);

        return true;
    }

    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }
}
