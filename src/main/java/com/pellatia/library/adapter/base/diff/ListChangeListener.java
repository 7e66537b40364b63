/*
 * Callback that receives both the old and the new list after each change.
 */
package com.pellatia.library.adapter.base.diff;

import java.util.List;

public interface  ListChangeListener<T> {
    void onCurrentListChanged(List<T> previousList, List<T> currentList);
}
