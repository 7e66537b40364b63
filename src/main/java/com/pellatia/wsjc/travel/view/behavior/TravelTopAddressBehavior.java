/*
 * Fades the child in as a NestedScrollView sibling rises toward a marginTop offset, the reverse of
 * TravelSecurityBehavior's fade, and never moves the child. Once the scroll view is above that
 * offset, the child stays fully opaque.
 */
package com.pellatia.wsjc.travel.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.pellatia.ws_resources.R;

/**
 * Behavior 布局（重叠效果）
 */
public class TravelTopAddressBehavior extends CoordinatorLayout.Behavior {
    private int marginTop;
    private Context mContext;

    public TravelTopAddressBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        marginTop = mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx145);
    }

    /**
     * Without attributes, marginTop stays 0 and the fade is measured from the parent's top.
     */
    public TravelTopAddressBehavior() {
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {

        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {

        if (parent == null || child == null || dependency == null) {
            return true;
        }

        float yAdj = (dependency.getY() - marginTop);
        // 判断是不是布局的头部，
        if (yAdj < 0) {
            child.setAlpha(1f);
            return true;
        }

        // With a 1600-pixel parent, integer division gives a 160-pixel window. yAdj 80 gives 1 -
        // 0.5 = 0.5, yAdj 10 gives about 0.94, which snaps to 1, and yAdj of 160 or more leaves
        // alpha at 0.
        float alphaDistance = parent.getHeight() / 10;

        float alpha = 0f;

        if (yAdj < alphaDistance) {
            alpha = 1.0f - Math.abs(yAdj / alphaDistance);
        }
        if (alpha >= 0.9) {
            alpha = 1f;
        } else if (alpha <= 0) {
            alpha = 0f;
        }
        child.setAlpha(alpha);

        return true;
    }

    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }

}
