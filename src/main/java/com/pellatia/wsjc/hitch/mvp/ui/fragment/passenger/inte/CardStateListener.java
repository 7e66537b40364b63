/*
 * Callbacks a card view can fire when its view finishes loading or its state changes.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger.inte;

public interface CardStateListener {
    void finishLoadView();

    void changeState();
}
