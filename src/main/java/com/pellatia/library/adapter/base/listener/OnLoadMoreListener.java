/*
 * Single no-argument callback, installed through the setter that LoadMoreListenerImp declares.
 */
package com.pellatia.library.adapter.base.listener;

public interface OnLoadMoreListener {

    void onLoadMore();
}
