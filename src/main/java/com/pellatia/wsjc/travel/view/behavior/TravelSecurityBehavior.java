/*
 * Keeps the child sitting directly above any NestedScrollView sibling and fades it out as that
 * view rises toward a marginTop offset below the parent's top. The no-argument constructor leaves
 * marginTop at 0, so the fade is then measured from the parent's top.
 */
package com.pellatia.wsjc.travel.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.pellatia.ws_resources.R;

public class TravelSecurityBehavior extends CoordinatorLayout.Behavior {
    private int marginTop;
    private Context mContext;

    public TravelSecurityBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        marginTop = mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx141);
    }

    public TravelSecurityBehavior() {
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        if (parent != null && child != null && dependency != null) {
            // Aligns the child's bottom edge with the scroll view's top edge.
            child.setY(dependency.getY() - child.getHeight());

            float yAdj = (dependency.getY() - marginTop);

            // The division is done on integers before widening, so a 1600-pixel parent gives 160.
            // With yAdj 80, alpha is 0.5; with yAdj 150, about 0.94 snaps to 1. Once the scroll
            // view reaches marginTop or higher, alpha is 0.
            float alphaDistance = parent.getHeight() / 10;

            float alpha = 1.0f;

            if (yAdj < alphaDistance) {
                alpha = yAdj / alphaDistance;
            }

            if (alpha >= 0.9) {
                alpha = 1f;
            } else if (alpha <= 0) {
                alpha = 0f;
            }
            child.setAlpha(alpha);
        }
        return true;
    }

    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }

}
