// Stand-in for AMap SDK (com.amap.api.maps.model.animation.Animation): marker animation settings.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public abstract class Animation {
    public static final int RESTART = 1;
    public static final int REVERSE = 2;
    public static final int INFINITE = -1;

    long duration = 250;
    int repeatCount;
    int repeatMode = RESTART;
    Interpolator interpolator;

    public void setDuration(long duration) { this.duration = duration; }
    public long getDuration() { return duration; }
    public void setRepeatCount(int count) { repeatCount = count; }
    public int getRepeatCount() { return repeatCount < 0 ? 0 : repeatCount; }
    public void setRepeatMode(int mode) { repeatMode = mode; }
    public void setInterpolator(Interpolator interpolator) { this.interpolator = interpolator; }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
