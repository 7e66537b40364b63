/*
 * Lets a diffing source register listeners for replacements of its current list.
 */
package com.pellatia.library.adapter.base.diff;

public interface DifferImp<T> {
    void addListListener(ListChangeListener<T> listener);
}
