/*
 * Click callback for a dialog hosted by an activity, serializable so it can travel.
 */
package com.pellatia.wsjc.electric.other;

import android.app.Activity;
import android.view.View;

import java.io.Serializable;

/**
 * Being Serializable lets an implementation be stored in an Intent or Bundle; any fields it holds
 * must be serializable too.
 */
public interface OnDialogActivityClickListener extends Serializable {

    void onClick(Activity act, View view);
}
