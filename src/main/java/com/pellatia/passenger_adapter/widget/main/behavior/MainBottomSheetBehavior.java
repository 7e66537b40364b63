package com.pellatia.passenger_adapter.widget.main.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 首页底部面板的 BottomSheetBehavior。from(view) 取布局上声明的本类实例。
 */
public class MainBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public MainBottomSheetBehavior() {
        super();
    }

    public MainBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * view 的 layout_behavior 必须是 MainBottomSheetBehavior
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static <V extends View> MainBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof MainBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with MainBottomSheetBehavior");
        }
        return (MainBottomSheetBehavior<V>) behavior;
    }
}
