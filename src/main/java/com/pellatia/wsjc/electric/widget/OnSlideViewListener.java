package com.pellatia.wsjc.electric.widget;

/**
 * Told once each time the thumb of an ElectricSlideView is dragged to the end of the track.
 */
public interface OnSlideViewListener {
    void doSlideViewSuccess();
}
