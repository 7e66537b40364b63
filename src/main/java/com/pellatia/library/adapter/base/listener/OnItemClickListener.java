/*
 * Callback that receives the adapter, the clicked item view and its position.
 */
package com.pellatia.library.adapter.base.listener;

import android.view.View;

import com.pellatia.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {

    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
