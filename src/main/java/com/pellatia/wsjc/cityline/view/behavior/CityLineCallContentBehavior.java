/*
 * Paints a child's background in a fixed colour whose opacity follows a NestedScrollView it
 * depends on. The colour is fully opaque when the scroll view's top, less a fixed margin, is near
 * 0, and it fades out a quarter of the child's height away on either side.
 */
package com.pellatia.wsjc.cityline.view.behavior;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.pellatia.ws_resources.R;

public class CityLineCallContentBehavior extends CoordinatorLayout.Behavior {
    private int marginTop;
    private Context mContext;

    public CityLineCallContentBehavior() {
    }

    public CityLineCallContentBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
        marginTop = context.getResources().getDimensionPixelOffset(R.dimen.wsresx78);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {

        float finalY = dependency.getY() - marginTop;
        // A quarter of the child's height, unlike the sibling behaviors, which use the
        // dependency's height; integer division.
        float delHeight = child.getHeight() / 4;
        float scale = 0;

        if (finalY < delHeight) {
            // Example: with delHeight 100, finalY 50 gives 0.5 and alpha 127, and finalY -50 also
            // gives 0.5, so the fade is symmetric about 0.
            scale = 1 - Math.abs(finalY / delHeight);
        }
        Log.e("FastCallTopAdress", "Math.abs(finalY / delHeight)=="+Math.abs(finalY / delHeight)+"scale=" + scale);

        // Values of 0.9 and above snap to fully opaque, and negative values to clear.
        if (scale >= 0.9) {
            scale = 1;
        } else if (scale <= 0f) {
            scale = 0;
        }
        child.setBackgroundColor(Color.argb((int) (scale * 255), 0xef, 0xf3, 0xf7));
        return true;
    }

    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }
}
