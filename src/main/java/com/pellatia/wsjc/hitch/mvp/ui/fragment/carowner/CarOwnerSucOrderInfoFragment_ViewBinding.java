/*
 * Butter Knife binding for the fragment: the constructor finds ll_sheet_view in the source view
 * and assigns it to llSheetView, and unbind clears that field and its own target reference.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class CarOwnerSucOrderInfoFragment_ViewBinding implements Unbinder {
  private CarOwnerSucOrderInfoFragment target;

  public CarOwnerSucOrderInfoFragment_ViewBinding(CarOwnerSucOrderInfoFragment target,
      View source) {
    this.target = target;

    target.llSheetView = Utils.findRequiredViewAsType(source, R.id.ll_sheet_view, "field 'llSheetView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarOwnerSucOrderInfoFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSheetView = null;
  }
}
