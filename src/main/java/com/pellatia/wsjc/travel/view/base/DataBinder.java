/*
 * Single-method contract for pushing a value of type D into a view.
 */
package com.pellatia.wsjc.travel.view.base;

public interface DataBinder<D> {
    void bindData(D data);
}
