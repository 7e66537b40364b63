/*
 * Declares a single setter for installing an OnLoadMoreListener.
 */
package com.pellatia.library.adapter.base.listener;

public interface LoadMoreListenerImp {

    void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener);

}
