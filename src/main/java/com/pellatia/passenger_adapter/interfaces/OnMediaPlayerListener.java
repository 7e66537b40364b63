package com.pellatia.passenger_adapter.interfaces;

import android.graphics.drawable.AnimationDrawable;

public interface OnMediaPlayerListener {
    /**
     * Passes the animation tied to the playback that completed.
     */
    public void onMediaPlayerComplete(AnimationDrawable animationDrawable);
}
