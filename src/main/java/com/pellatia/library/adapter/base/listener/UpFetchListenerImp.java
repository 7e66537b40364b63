/*
 * Declares a single setter for installing an OnUpFetchListener.
 */
package com.pellatia.library.adapter.base.listener;

public interface UpFetchListenerImp {

    void setOnUpFetchListener(OnUpFetchListener onUpFetchListener);

}
