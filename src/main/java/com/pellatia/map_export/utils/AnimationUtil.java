/*
 * Builds property animations on Android Views with ObjectAnimator, mostly sliding along
 * translationY or turning through the rotation property. Each single-animator helper starts its
 * animation before returning it, so callers get a running animator they can listen to or cancel.
 * animatorHomeAddress is the exception: it returns an AnimatorSet that has not been started, and
 * the caller must call start on it.
 */
package com.pellatia.map_export.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationUtil {
    /**
     * 隐藏或显示司机信息
     */
    public static ObjectAnimator hiddenOrShowDriverInfo(View target, float start, float translationYHidden) {
        // Fixed 300 ms slide from start to translationYHidden; passing the two values in reverse
        // order plays the opposite direction.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, "translationY", start, translationYHidden).setDuration(300);
        objectAnimator.start();
        return objectAnimator;
    }

    /**
     * 隐藏或显示司机信息
     */
    public static ObjectAnimator hiddenOrShowDriverInfo(View target, float start, float translationYHidden, int time) {
        // Same slide as above, but the caller's time is used as the duration in milliseconds.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, "translationY", start, translationYHidden).setDuration(time);
        objectAnimator.start();
        return objectAnimator;
    }

    /**
     * 定位点的动画
     */
    public static ObjectAnimator beatingPoint(View target) {
        // Keyframes 0, -30, 0 lift the view 30 pixels up and drop it back within 600 ms, so it
        // ends where it started.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, "translationY", 0, -30, 0).setDuration(600);
        objectAnimator.start();
        return objectAnimator;
    }

    /**
     * 加签向上的动画 顺时针动画
     */
    public static ObjectAnimator rotationUp(View loadIcon) {
        // Turns the icon from 0 to 180 degrees, and rotationDown runs the exact reverse, so the
        // two calls toggle it.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(loadIcon, "rotation", 0, 180).setDuration(500);
        objectAnimator.start();
        return objectAnimator;
    }

    /**
     * 加签向下的动画
     */
    public static ObjectAnimator rotationDown(View loadIcon) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(loadIcon, "rotation", 180, 0).setDuration(500);
        objectAnimator.start();
        return objectAnimator;
    }

    /**
     * 首页动画
     */
    public static AnimatorSet animatorHomeAddress(View mIvHomeAddressHint, View mRlHomeAddress) {
        // Alpha is set to zero first so the address row stays hidden while the hint scales in,
        // until anim4 fades it back to 1.
        mRlHomeAddress.setAlpha(0);
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(mIvHomeAddressHint, "scaleX", 0f, 1f).setDuration(400);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(mIvHomeAddressHint, "scaleY", 0f, 1f).setDuration(400);
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(mRlHomeAddress, "translationX", 20, 0).setDuration(300);
        ObjectAnimator anim4 = ObjectAnimator.ofFloat(mRlHomeAddress, "alpha", 0, 1).setDuration(300);
        AnimatorSet animatorSet = new AnimatorSet();
        // Every Builder call refers to anim1, so anim1 and anim2 scale the hint together over 400
        // ms. After that, anim3 and anim4 both start, sliding the row 20 px back into place while
        // it fades in over 300 ms.
        animatorSet.play(anim1).with(anim2).before(anim3).before(anim4);
        return animatorSet;
    }

}
