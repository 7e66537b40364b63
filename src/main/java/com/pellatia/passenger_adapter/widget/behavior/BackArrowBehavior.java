/*
 * Rotates an arrow image as a bottom sheet, the NestedScrollView dependency, moves. The rotation
 * is 0 degrees once the sheet's top is at or below the half-expanded point and -90 degrees when
 * the top is exactly at 0, linear in between. The BottomSheetBehavior and the image are looked up
 * on the first change and then reused.
 */
package com.pellatia.passenger_adapter.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BackArrowBehavior extends CoordinatorLayout.Behavior {
    protected ImageView imageView;
    protected BottomSheetBehavior behavior;
    private Context mContext;


    public BackArrowBehavior(){
        super();

    }


    public BackArrowBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
    }



    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (behavior == null) {
            // Requires a BottomSheetBehavior on the dependency's LayoutParams; any other behavior
            // fails this cast.
            behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) dependency.getLayoutParams()).getBehavior();
        }
        if (imageView == null) {
            LinearLayout linearLayout = (LinearLayout)child;
            // Requires the child to be a LinearLayout whose first child is the arrow ImageView.
            imageView = (ImageView) linearLayout.getChildAt(0);
        }
        float expandedRatio = behavior.getHalfExpandedRatio();

        // The top position at half-expanded is used as full scale; for example, a measured height
        // of 2000 with ratio 0.5 gives 1000.
        float maxHeight = (dependency.getMeasuredHeight()) * (1 - expandedRatio);
        float ratio = dependency.getY() / maxHeight;
        if (ratio >= 1) {
            imageView.setRotation(0f);
        } else if (ratio==0) {
            imageView.setRotation(-90f);
        } else {
            // For example, y 250 against 1000 gives ratio 0.25 and a rotation of -67.5 degrees.
            imageView.setRotation((1f - ratio) * (-90f));
        }
        return true;
    }


    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }
}
