/*
 * Callback that reports the service at an index becoming checked or unchecked.
 */
package com.pellatia.wsjc.freight.ui.callback;

public interface OnCheckedServiceChangeListener {
    void onCheckedChanged(int index, boolean isChecked);
}
