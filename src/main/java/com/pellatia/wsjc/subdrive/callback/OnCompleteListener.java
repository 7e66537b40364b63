/*
 * Notifies a listener once a view reports that it has finished loading.
 */
package com.pellatia.wsjc.subdrive.callback;

public interface OnCompleteListener {
    void onViewLoadComplete();
}
