/*
 * Callback for a long-click on an item's child view, given the adapter, view and position,
 * returning a boolean.
 */
package com.pellatia.library.adapter.base.listener;

import android.view.View;

import com.pellatia.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildLongClickListener{

    boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
