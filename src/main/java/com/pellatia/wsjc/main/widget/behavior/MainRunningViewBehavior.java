/*
 * Swaps visibility between a MainRunningOrderView inside a NestedScrollView and this behavior's
 * child as the content scrolls. onDependentViewChanged and onNestedScroll run the same steps: read
 * the scroll offset, take the scroll view's LinearLayout, cache a weak reference to its second
 * child, and compare how much of the first child is still visible against a dp threshold. Below
 * the threshold the child becomes opaque and touchable and the order view transparent; otherwise
 * the order view shows and the child is hidden. A tap on the shown child is forwarded to the order
 * view's performClick.
 */
package com.pellatia.wsjc.main.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.pellatia.wsjc.main.widget.view.MainRunningOrderView;
import com.pellatia.wsutils.DensityUtil;

import java.lang.ref.WeakReference;

/**
 * 取消订单和大图切换动画处理逻辑
 * 带滚动动画
 */
public class MainRunningViewBehavior extends CoordinatorLayout.Behavior {
    private Context mContext;

    public MainRunningViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        //根据是否是NestedScrollview判断是否会影响到子View的变化
        return dependency instanceof NestedScrollView;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        if (parent != null && child != null && dependency != null) {
            int targetTop = dependency.getScrollY();
            // Expects the scroll view's only child to be a LinearLayout whose child at index 1 is
            // a MainRunningOrderView; other layouts fail these casts.
            LinearLayout dependencyParent = (LinearLayout) ((NestedScrollView) dependency).getChildAt(0);
            if (mainRunningOrderView == null) {
                // Resolved once and then reused by both scroll paths and the touch listener.
                mainRunningOrderView = new WeakReference<>((MainRunningOrderView) dependencyParent.getChildAt(1));
            }
            if (targetTop > 0) {
                // Visible part of the first item below the scroll offset, e.g. item height 600 and
                // scroll 500 leave 100.
                int bottomSpace = dependencyParent.getChildAt(0).getMeasuredHeight() - targetTop;  //scrollview的底部
                // Threshold in pixels converted by DensityUtil from 44 - 2 dp.
                int standardTop = DensityUtil.dp2px(mContext, 44 - 2);
                if (bottomSpace < standardTop) {
                    //sc显示时，大图的布局和取消订单按钮不显示
                    child.setAlpha(1);
                    child.setOnTouchListener(onTouchListener);
                    mainRunningOrderView.get().setAlpha(0);
                } else {
                    //取消按钮和布局大图显示时，sc不显示
                    mainRunningOrderView.get().setAlpha(1);
                    child.setAlpha((float) 0);
                    child.setOnTouchListener(null);
                }
                // The child follows bottomSpace but never sits above standardTop; with a threshold
                // of 126 px, bottomSpace 100 places it at 126 and 300 places it at 300.
                child.setY(bottomSpace < standardTop ? standardTop : bottomSpace);
            } else {
                //正常显示时，sc是不显示的
                mainRunningOrderView.get().setAlpha(1);
                child.setAlpha((float) 0);
                child.setOnTouchListener(null);
            }
        }
        return true;
    }

    /**
     * Held weakly so the behavior does not keep the order view alive on its own.
     */
    private WeakReference<MainRunningOrderView> mainRunningOrderView;

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Accepting only vertical nested scrolls means onNestedScroll runs only for them.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        // Same steps as onDependentViewChanged but keyed on the scrolling target, so the swap also
        // tracks scrolls that do not move the scroll view itself.
        int targetTop = target.getScrollY();
        LinearLayout dependencyParent = (LinearLayout) ((NestedScrollView) target).getChildAt(0);
        if (mainRunningOrderView == null) {
            mainRunningOrderView = new WeakReference<>((MainRunningOrderView) dependencyParent.getChildAt(1));
        }
        if (targetTop > 0) {
            int bottomSpace = dependencyParent.getChildAt(0).getMeasuredHeight() - targetTop;  //scrollview的底部
            int standardTop = DensityUtil.dp2px(mContext, 44 - 2);
            if (bottomSpace < standardTop) {
                //sc显示时，大图的布局和取消订单按钮不显示
                child.setAlpha(1);
                child.setOnTouchListener(onTouchListener);
                mainRunningOrderView.get().setAlpha(0);
            } else {
                //取消按钮和布局大图显示时，sc不显示
                mainRunningOrderView.get().setAlpha(1);
                child.setAlpha((float) 0);
                child.setOnTouchListener(null);
            }
            child.setY(bottomSpace < standardTop ? standardTop : bottomSpace);
        } else {
            //正常显示时，sc是不显示的
            mainRunningOrderView.get().setAlpha(1);
            child.setAlpha((float) 0);
            child.setOnTouchListener(null);
        }

    }

    /**
     * Consuming ACTION_DOWN lets the child receive the rest of the gesture; on ACTION_UP the tap
     * is passed on as a click on the order view.
     */
    private View.OnTouchListener onTouchListener = (v, e) -> {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            //拦截touch事件
            return true;
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            if (mainRunningOrderView != null) {
                mainRunningOrderView.get().performClick();
            }
        }
        return false;
    };
}
