/*
 * Fades views in and out over 500 ms for the loading helper, and a hidden view is only set GONE
 * once its fade-out ends.
 */
package com.pellatia.business2.loadview.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.pellatia.business2.loadview.LoadingHelper;

public class FadeAnimation implements LoadingHelper.Animation {

    @Override
    public void onStartShowAnimation(final View view, Object stopView) {
        view.setAlpha(0.f);
        // Clearing the listener stops one left by an earlier hide from setting this view GONE when
        // the fade-in ends.
        view.animate().alpha(1).setDuration(500).setListener(null);
    }

    @Override
    public void onStartHideAnimation(final View view, Object showView) {
        view.animate().alpha(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setAlpha(1);
                view.setVisibility(View.GONE);
            }
        });
    }
}
