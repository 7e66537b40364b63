/*
 * Generic callback that hands one selected value of type T back to the caller.
 */
package com.pellatia.wsjc.electric.interfaces;

public interface IValueCallback<T> {
    void valueBack(T selectModel);
}
