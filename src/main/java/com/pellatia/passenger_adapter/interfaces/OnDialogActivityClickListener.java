package com.pellatia.passenger_adapter.interfaces;

import android.app.Activity;
import android.view.View;

import java.io.Serializable;

/**
 * Serializable so it can travel in an Intent or Bundle. Any state an implementation captures must
 * serialize too.
 */
public interface OnDialogActivityClickListener extends Serializable {
    public void onClick(Activity activity, View v);
}
