/*
 * Provides two animation helpers. One looks up the slide-in or slide-out animation resource for a
 * dialog shown at the bottom. The other starts an endlessly repeating pulse that scales a view up
 * and back.
 */
package com.pellatia.wsjc.hitch.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.pellatia.wsjc.hitch.R;

public class AnimateUtil {
    /**
     * Returned for any gravity other than Gravity.BOTTOM; callers must check for it before using
     * the result as an animation resource id.
     */
    private static final int INVALID = -1;

    /***
     * 获取dialog要用的动画
     *
     * @param gravity dialog的位置，仅支持底部
     * @param isEnter true-要显示的dialog
     *                false-要隐藏的dialog
     *                对应不同的动画
     * @return 返回对应的动画资源id
     *
     */
    public static int getAnimationResource(int gravity, boolean isEnter) {
        // The switch needs an exact match, so a combined value such as BOTTOM | CENTER_HORIZONTAL
        // falls through to INVALID.
        switch (gravity) {
            case Gravity.BOTTOM:
                return isEnter ? R.anim.business_anim_slide_in_bottom : R.anim.business_anim_slide_out_bottom;
            default:
                return INVALID;
        }
    }

    /**
     * 当前操作对象按照2s的速度放大缩小的动画
     * @param view
     */
    public static AnimatorSet rewardAnimation(View view) {
        // Each cycle goes from 1 to 1.2 and back to 1 over 2000 ms, so the view peaks at 120%
        // after about 1000 ms.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f);
        animator2.setRepeatCount(ObjectAnimator.INFINITE);
        animator1.setRepeatCount(ObjectAnimator.INFINITE);
        animator1.setDuration(2000);
        animator2.setDuration(2000);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator1, animator2);
        animatorSet.setInterpolator(new LinearInterpolator());
        // The set is already running and repeats forever, so the caller must keep the returned set
        // to cancel it.
        animatorSet.start();
        return animatorSet;
    }
}
