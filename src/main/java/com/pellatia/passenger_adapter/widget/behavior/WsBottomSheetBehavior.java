package com.pellatia.passenger_adapter.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 底部面板 BottomSheetBehavior whose dragging by the user can be switched off
 * (setAllowUserDragging). from(view) returns the WsBottomSheetBehavior (or subclass) set on the
 * view's layout_behavior.
 */
public class WsBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public WsBottomSheetBehavior() {
        super();
    }

    public WsBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是否允许用户拖动面板
     */
    public void setAllowUserDragging(boolean allowUserDragging) {
        setDraggable(allowUserDragging);
    }

    /**
     * view 的 layout_behavior 必须是 WsBottomSheetBehavior 或其子类
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static <V extends View> WsBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof WsBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with WsBottomSheetBehavior");
        }
        return (WsBottomSheetBehavior<V>) behavior;
    }
}
