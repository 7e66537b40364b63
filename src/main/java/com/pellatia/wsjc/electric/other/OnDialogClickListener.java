/*
 * Click callback that gets the AlertDialog and the view that was clicked.
 */
package com.pellatia.wsjc.electric.other;

import android.app.AlertDialog;
import android.view.View;

public interface OnDialogClickListener {

    void onClick(AlertDialog dialog, View view);
}
