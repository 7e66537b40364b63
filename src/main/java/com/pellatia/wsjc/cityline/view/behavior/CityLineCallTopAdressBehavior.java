/*
 * Fades a child in as a NestedScrollView it depends on comes near a fixed margin from the top. It
 * uses the same curve as the content background behavior, but sets alpha and measures against a
 * quarter of the scroll view's height.
 */
package com.pellatia.wsjc.cityline.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.pellatia.ws_resources.R;

public class CityLineCallTopAdressBehavior extends CoordinatorLayout.Behavior {
    private int marginTop;
    private Context mContext;

    public CityLineCallTopAdressBehavior() {
    }

    public CityLineCallTopAdressBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
        marginTop = context.getResources().getDimensionPixelOffset(R.dimen.wsresx50);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {

        float finalY = dependency.getY() - marginTop;
        float delHeight = dependency.getHeight() / 4;
        float scale = 0;

        if (finalY < delHeight) {
            // Example: with delHeight 100, finalY 20 gives 0.8, and finalY 5 gives 0.95, which the
            // clamp below raises to 1.
            scale = 1 - Math.abs(finalY / delHeight);
        }

        if (scale >= 0.9) {
            scale = 1;
        } else if (scale <= 0f) {
            scale = 0;
        }
        child.setAlpha(scale);
        return true;
    }

    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }
}
