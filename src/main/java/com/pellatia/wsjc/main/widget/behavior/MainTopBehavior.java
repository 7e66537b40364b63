/*
 * Slides the child up out of view when a NestedScrollView sibling rises close to it, and back down
 * when the sibling moves away. Each dependency change measures the gap between the sibling's top
 * and the child's height plus a dimension offset, turns it into a closed or open state, and only
 * when that state flips runs a 150 ms translationY animation through slideview.
 */
package com.pellatia.wsjc.main.widget.behavior;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.pellatia.ws_resources.R;

/**
 * tab标题和底部内容拉上去动画效果
 **/
public class MainTopBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * 位置偏移量
     */
    int securityCenterViewHeight;
    /**
     * 状态
     */
    private boolean currentCloseChild = false;

    /**
     * Set only on closing; the state starts open, so the first flip is a close and slideview has a
     * target before any reopen.
     */
    private View child;
    /**
     * 移动的高度
     */
    private float deltaY;

    public MainTopBehavior() {
        super();
    }

    public MainTopBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Offset read from a dimension resource; the no-argument constructor leaves it at 0.
        securityCenterViewHeight = getSecurityCenterViewOffset(context);
    }

    private int getSecurityCenterViewOffset(Context context) {
        return context.getResources().getDimensionPixelOffset(R.dimen.wsresx48);
    }

    /**
     * 平移动画效果
     *
     * @param start 起始位置
     * @param end   结束位置
     */
    public void slideview(float start, float end) {
        if (child == null) {
            return;
        }
        // Each call builds and starts a new AnimatorSet from start to end without cancelling one
        // already running.
        ObjectAnimator seekBarTranslationY = ObjectAnimator.ofFloat(child,
                "translationY", start, end);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(seekBarTranslationY);
        animatorSet.setDuration(150);
        animatorSet.start();
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        if (parent != null && child != null && dependency != null) {
            // E.g. sibling Y 300, child height 100 and offset 150 give deltaY 50, so the child
            // stays open; Y 200 gives -50 and closes it.
            this.deltaY = dependency.getY() - child.getHeight() - securityCenterViewHeight;
            boolean curState = this.deltaY <= 0;//当关闭了child之后，curState设置为true
            // Returning early on an unchanged state keeps repeated dependency changes from
            // restarting the animation on every frame.
            if (currentCloseChild == curState) { //如果状态没有变化，有什么状态变化，不需要去改变动画
                return true;
            } else {
                currentCloseChild = curState;//状态变化了,需要改变上去或者下去动画效果
            }
            if (currentCloseChild) {//状态变化了 ,且当前需要关闭child，那么child向上平移内容
                this.child = child;
                slideview(0, -child.getHeight());
            } else {
                slideview(-child.getHeight(), 0);
            }
        }
        return true;
    }

    /**
     * 是否依赖于
     */
    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }
}
