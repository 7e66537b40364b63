package com.pellatia.wsjc.cityline.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pellatia.passenger_adapter.widget.behavior.WsBottomSheetBehavior;

/**
 * The intercity screens' bottom sheet (the passenger_adapter sheet whose dragging can be switched
 * off). from(view) returns the CityLineBottomSheetBehavior (or subclass) set on the view's
 * layout_behavior.
 */
public class CityLineBottomSheetBehavior<V extends View> extends WsBottomSheetBehavior<V> {

    public CityLineBottomSheetBehavior() {
        super();
    }

    public CityLineBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The room left above the sheet when it is pulled up to the top (the sheet's expanded offset). */
    public void setFitToTopHeight(int fitToTopHeight) {
        setExpandedOffset(fitToTopHeight);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <V extends View> CityLineBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof CityLineBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with CityLineBottomSheetBehavior");
        }
        return (CityLineBottomSheetBehavior<V>) behavior;
    }
}
