/*
 * Fades a view in as a NestedScrollView sibling rises toward a top margin read from a dimension
 * resource. The view is transparent while the scroll view is a tenth or more of the parent's
 * height below that margin, and opaque once it reaches the margin or passes above it.
 */
package com.pellatia.wsjc.subdrive.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.pellatia.ws_resources.R;

public class SubTopCloseBehavior extends CoordinatorLayout.Behavior<View> {

    private Context mContext;
    private int marginTop;
    public SubTopCloseBehavior() {
        super();
    }

    public SubTopCloseBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        marginTop=mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx145);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if(parent==null || child==null || dependency==null)return true;

        // The offset is the distance below the margin, and a negative value means the scroll view
        // has moved above the margin.
        float offset =  dependency.getY() - marginTop;
        float alpha=0;

        if (offset < 0)
            alpha=1.f;
        else {
            // The fade band is a tenth of the parent's height. For a 2000-pixel parent the band is
            // 200, so an offset of 50 gives 0.75 and an offset of 10 gives 0.95.
            int pheight = parent.getHeight()/10;
            // Offsets at or beyond the band leave alpha at 0.
            if (offset < pheight) {
                float distance=offset/pheight;
                alpha = 1-Math.abs(distance);
            }
            // Values of 0.9 or more snap to fully opaque, so the 0.95 case shows at 1.
            if (alpha>=0.9)
                alpha = 1;
            else if (alpha<=0)
                alpha = 0;

        }
        child.setAlpha(alpha);
        return true;
    }

    private boolean isDependOn(View dependency) {
        return (dependency != null && dependency instanceof NestedScrollView);
    }

}
