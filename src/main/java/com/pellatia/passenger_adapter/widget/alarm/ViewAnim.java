package com.pellatia.passenger_adapter.widget.alarm;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 宽度变化动画: animates the width of the set view from one value to another. start() replaces a
 * running animation; cancel() stops it where it is.
 */
public class ViewAnim {

    private View view;
    private ValueAnimator animator;
    private int fromWidth;
    private int toWidth;
    private long duration;

    public void setView(View view) {
        this.view = view;
    }

    /**
     * @param fromWidth 起始宽度 (px)
     * @param toWidth   结束宽度 (px)
     * @param duration  时长 (ms)
     */
    public void setChangeWidthAnim(int fromWidth, int toWidth, long duration) {
        this.fromWidth = fromWidth;
        this.toWidth = toWidth;
        this.duration = duration;
    }

    public void start() {
        if (view == null) {
            return;
        }
        cancel();
        animator = ValueAnimator.ofInt(fromWidth, toWidth);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params == null) {
                    return;
                }
                params.width = (int) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        animator.start();
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
