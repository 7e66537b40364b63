package com.pellatia.passenger_adapter.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 行程页底部面板的 BottomSheetBehavior。from(view) 取布局上声明的本类实例。
 */
public class TravelBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public TravelBottomSheetBehavior() {
        super();
    }

    public TravelBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * view 的 layout_behavior 必须是 TravelBottomSheetBehavior
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static <V extends View> TravelBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof TravelBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with TravelBottomSheetBehavior");
        }
        return (TravelBottomSheetBehavior<V>) behavior;
    }

    /**
     * The trip screens' sheet callback; it also names the state a drag settles in with the offset.
     */
    public abstract static class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

        public abstract void onStateChanged(@NonNull View bottomSheet, int newState, int slideOffset);
    }
}
