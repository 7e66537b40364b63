/*
 * Callback set on the dialog fragment; its clearAll runs when the fragment's view is destroyed.
 */
package com.pellatia.wsjc.hitch.widget.commondialog;

public interface DialogInterface {
    void dismissDialog();

    void clearAll();
}
