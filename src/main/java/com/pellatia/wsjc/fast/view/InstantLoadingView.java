/*
 * Spins this image view continuously as a loading indicator, using a rotation ObjectAnimator that
 * startLoading creates and stopLoading discards.
 */
package com.pellatia.wsjc.fast.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 即时下单 司机接单loading
 */
public class InstantLoadingView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * Null whenever no spin is running, so it doubles as the running flag.
     */
    ObjectAnimator rotation;

    public InstantLoadingView(Context context) {
        super(context);
    }

    public InstantLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InstantLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Calls made while a spin is running are ignored, so animators never stack. One 0 to 359 turn
     * takes 1500 ms at constant speed and then restarts from 0.
     */
    public void startLoading() {
        if (rotation == null) {
            rotation = ObjectAnimator.ofFloat(this, "rotation", 0, 359).setDuration(1500);//设置旋转时间--设置顺时进还是逆时针，0 - 359 顺时，359 - 0 逆时
            rotation.setInterpolator(new LinearInterpolator());
            rotation.setRepeatCount(ObjectAnimator.INFINITE);
            rotation.setRepeatMode(ObjectAnimator.RESTART);
            rotation.start();
        }
    }

    /**
     * Cancelling leaves the view at whatever angle it had reached; clearing the field lets the
     * next startLoading build a fresh animator.
     */
    public void stopLoading() {
        if (rotation != null) {
            rotation.cancel();
            rotation = null;
        }
    }

}
