/*
 * Callback that receives the adapter, the clicked child view and its item position.
 */
package com.pellatia.library.adapter.base.listener;

import android.view.View;

import com.pellatia.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener{

    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
