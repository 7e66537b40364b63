/*
 * Callback through which both dialogs return the confirmed integer value.
 */
package com.pellatia.wsjc.bus.mvp.ui.fragmentdialog;

public interface OnSureClickListener {
    void onSure(int value);
}
