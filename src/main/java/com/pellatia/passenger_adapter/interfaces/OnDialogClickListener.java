package com.pellatia.passenger_adapter.interfaces;

import android.app.AlertDialog;
import android.view.View;

public interface OnDialogClickListener {
    /**
     * Gives the handler the dialog as well as the clicked view.
     */
    public void onClick(AlertDialog dialog, View v);
}
