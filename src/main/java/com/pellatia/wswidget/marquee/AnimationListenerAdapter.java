package com.pellatia.wswidget.marquee;

import android.view.animation.Animation;

/**
 * Animation listener with empty callbacks; override only what is needed.
 */
public class AnimationListenerAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
