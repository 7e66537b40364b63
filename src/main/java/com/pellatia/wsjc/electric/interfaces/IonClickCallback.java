/*
 * Single-method click callback that receives the clicked Android View.
 */
package com.pellatia.wsjc.electric.interfaces;

import android.view.View;

public interface IonClickCallback {
  void onClick(View view);
}
