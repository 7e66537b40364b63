/*
 * Single-method callback that is notified when the timer is stopped.
 */
package com.pellatia.wsjc.electric.interfaces;

public interface IonStopTimeCallback {
    void onStopTime();
}
