/*
 * Returns a grid span size for an item, given its type and adapter position.
 */
package com.pellatia.library.adapter.base.listener;

import androidx.recyclerview.widget.GridLayoutManager;

public interface GridSpanSizeLookup {

    int getSpanSize(GridLayoutManager gridLayoutManager, int itemType, int position);
}
