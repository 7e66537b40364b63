/*
 * Keeps the attached view floating just above a LinearLayout sibling in a CoordinatorLayout and
 * places it again whenever that sibling moves.
 */
package com.pellatia.wsjc.freight.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pellatia.wsjc.freight.R;

public class LocationBtnSheetBehavior extends CoordinatorLayout.Behavior<View> {

    private Context mContext;

    public LocationBtnSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof LinearLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        int margin = mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx8);
        // Puts the child's bottom one wsresx8 gap above the dependency's top: a dependency at y
        // 1200, a child 100 px tall and a 16 px gap give y 1084.
        child.setY(dependency.getY() - child.getHeight() - margin);
        return true;
    }
}
