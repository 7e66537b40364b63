/*
 * Moves and fades a top view in a CoordinatorLayout as a NestedScrollView sibling slides. maxTop
 * is the parent height minus the peek height taken from MainNewBottomSheetBehavior. While the
 * dependency's Y is at or above maxTop, the child is pinned at marginTopHeight and its alpha is
 * top/maxTop. Below maxTop the child is moved instead of faded. isScrollBottom, set once the
 * dependency reaches the parent's bottom edge, chooses which of two offset formulas may move it.
 */
package com.pellatia.wsjc.main.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.pellatia.ws_resources.R;

/**
 * 主页面上方View
 */
public class MainTopNewBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * 上边距默认
     */
    int marginTopHeight;
    /**
     * 是否已经滑动到最底部,防止上下抖动
     */
    boolean isScrollBottom;
    private float deltaY;
    private boolean currentCloseChild = false;
    /**
     * Last child passed to onDependentViewChanged, overwritten on each call.
     */
    private View child;

    public MainTopNewBehavior() {
    }

    public MainTopNewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With the no-argument constructor this is never read, so marginTopHeight stays 0.
        marginTopHeight = context.getResources().getDimensionPixelOffset(R.dimen.wsresx44);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (parent == null || child == null || dependency == null) {
            return true;
        }

        this.child = child;
        int peekHeight = 0;
        if (dependency != null && dependency instanceof NestedScrollView) {
            peekHeight = MainNewBottomSheetBehavior.from(dependency).getPeekHeight();
        }
        int height = parent.getHeight();

        float top = dependency.getY();
        int maxTop = height - peekHeight;
        // With parent 2000 and peek 400, maxTop is 1600; a top of 800 gives alpha 0.5 with the
        // child held at marginTopHeight.
        if (top <= maxTop) {
            //说明child移动到了严格的maxTop的区间底部
            float fraction = 0;
            if (top <= 0) {
                // Once the dependency reaches the top edge, the child is hidden with GONE and its
                // alpha is also left at 0.
                child.setVisibility(View.GONE);
            } else {
                fraction = top / maxTop;
                child.setVisibility(View.VISIBLE);
            }
            child.setAlpha(fraction);
            //防止在此区间抖动
            isScrollBottom = false;
            child.setY((float) marginTopHeight);
        } else {
            //当Y的top等于parent的height,说明dependency已经滑动到了最底部
            if (top == height) {
                // Stays true until the dependency comes back to maxTop or above, where it is reset
                // to false.
                isScrollBottom = true;
            }
            //给childView  一个绝对的底部距离,当滑动到中间区域时,将其放在该处
            int childY = height - (int) dependency.getY() - marginTopHeight;
            if (childY <= marginTopHeight) {
                if (!isScrollBottom) {
                    child.setY((float) childY);
                }
            }

            //给childView fraction递减到0时,该有个绝对的位置,所以要平移
            childY = maxTop - (int) dependency.getY() + marginTopHeight;
            if (childY <= marginTopHeight) {
                if (isScrollBottom) {
                    child.setY((float) childY);
                }
            }
        }
        return true;
    }


    /**
     * 依赖于指定的子布局
     */
    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }
}
