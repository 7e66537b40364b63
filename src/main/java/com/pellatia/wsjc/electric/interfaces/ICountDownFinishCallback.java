/*
 * Single-method callback that is notified when a countdown finishes.
 */
package com.pellatia.wsjc.electric.interfaces;

public interface ICountDownFinishCallback {
    void countDownFinish();
}
