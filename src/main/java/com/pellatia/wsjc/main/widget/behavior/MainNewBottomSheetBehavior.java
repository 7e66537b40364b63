package com.pellatia.wsjc.main.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 首页底部可拖动面板的 BottomSheetBehavior；顶部、内容等联动 Behavior 用 from(view) 取它的折叠高度。
 */
public class MainNewBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public MainNewBottomSheetBehavior() {
        super();
    }

    public MainNewBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The behavior declared on the view; the view's layout_behavior must be this class.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static <V extends View> MainNewBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof MainNewBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with MainNewBottomSheetBehavior");
        }
        return (MainNewBottomSheetBehavior<V>) behavior;
    }
}
