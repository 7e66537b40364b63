/*
 * Fades a child view in a CoordinatorLayout in the opposite direction to the scroll view's
 * approach to a fixed top offset. The child is fully opaque once the NestedScrollView's top passes
 * above that offset. It is fully transparent while the top is more than one tenth of the parent
 * height below the offset. Between those points, alpha rises as the scroll view nears the offset.
 * The child's position is left unchanged.
 */
package com.pellatia.wsjc.subdrive.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.pellatia.ws_resources.R;

public class SubdriveTopAddressBehavior extends CoordinatorLayout.Behavior {

    private Context mContext;
    /**
     * Pixel offset from the wsresx145 dimension; it stays 0 when the no-argument constructor is
     * used.
     */
    private int marginTop;

    public SubdriveTopAddressBehavior() {
        super();
    }

    public SubdriveTopAddressBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        marginTop = context.getResources().getDimensionPixelOffset(R.dimen.wsresx145);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (parent == null || child == null || dependency == null)
            return true;
        float disSlide = dependency.getY() - marginTop;
        // A scroll view that has moved above the offset keeps the child fully visible.
        if (disSlide < 0) {
            child.setAlpha(1.0f);
        } else {
            // The band is one tenth of the parent height, using integer division.
            float controlHeight = parent.getHeight() / 10;
            // Starts at 0, so a distance at or beyond the band leaves the child invisible.
            float iCount = 0.0f;

            if (disSlide < controlHeight) {
                // With a 100 px band, a distance of 30 gives 0.7, a distance of 5 gives 0.95 and
                // snaps to 1, and a distance of 150 stays 0.
                iCount = 1.0f - Math.abs(disSlide / controlHeight);
            }
            if (iCount >= 0.9) {
                iCount = 1.0f;
            } else if (iCount <= 0f) {
                iCount = 0f;
            }
            child.setAlpha(iCount);
        }

        return true;
    }

    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }

}
