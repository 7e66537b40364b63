/*
 * Declares two callbacks, one with no arguments and one taking a boolean goEvaluate.
 */
package com.pellatia.wsjc.hitch.callback;

/**
 * 车主接单结果回调
 */
public interface ICarOwnerSucCallback {

    void returnCallback();
    void evaluateCallback(boolean goEvaluate);
}
