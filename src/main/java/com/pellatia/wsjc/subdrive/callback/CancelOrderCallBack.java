/*
 * Receives the cancellation reason id and its list position that the user picked.
 */
package com.pellatia.wsjc.subdrive.callback;

public interface CancelOrderCallBack {
    void onSelectedCancelReason(int reasonId, int position);
}
