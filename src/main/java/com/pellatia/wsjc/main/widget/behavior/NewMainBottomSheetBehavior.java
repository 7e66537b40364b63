/*
 * Material BottomSheetBehavior subclass whose layout step simply defers to the parent, so it
 * behaves like the stock bottom sheet behavior.
 */
package com.pellatia.wsjc.main.widget.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class NewMainBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        return super.onLayoutChild(parent, child, layoutDirection);
    }

}
