/*
 * Two callbacks, for cancelling an order and adding remarks, each given a View.
 */
package com.pellatia.wsjc.bus.interfaces;

import android.view.View;

public interface IBusCancelOrderCallBack {
    void onCancelOrder(View v);

    void onAddRemarks(View v);
}
