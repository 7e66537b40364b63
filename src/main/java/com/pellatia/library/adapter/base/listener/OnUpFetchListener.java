/*
 * Single no-argument callback, installed through the setter that UpFetchListenerImp declares.
 */
package com.pellatia.library.adapter.base.listener;

public interface OnUpFetchListener {

    void onUpFetch();
}
