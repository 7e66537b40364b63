/*
 * Keeps a child directly above a NestedScrollView it depends on and fades it out as the scroll
 * view rises. On each change the child moves so that its bottom meets the scroll view's top. Its
 * alpha is then the scroll view's top, less a fixed margin, divided by a quarter of the scroll
 * view's height, capped at 1.
 */
package com.pellatia.wsjc.cityline.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.pellatia.ws_resources.R;

public class CityLineCallSecurityBehavior extends CoordinatorLayout.Behavior {
    private int paddingTop;
    private int marginTop;
    private Context mContext;

    public CityLineCallSecurityBehavior() {
    }

    public CityLineCallSecurityBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
        marginTop = context.getResources().getDimensionPixelOffset(R.dimen.wsresx78);
        paddingTop = mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx10);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {

        float downTav = dependency.getY() - marginTop;
        // Example: a dependency at y 500 and a child 80 tall put the child at y 420.
        float positopm = dependency.getY() - child.getHeight();
        child.setY(positopm);
        float delHeight = dependency.getHeight() / 4;
        float scale = 1;

        if (downTav < delHeight) {
            // Example: downTav 50 with delHeight 100 gives alpha 0.5.
            scale = downTav / delHeight;
        }

        child.setAlpha(scale);
        return true;
    }

    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }
}
