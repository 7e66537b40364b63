/*
 * Binds the fragment's refresh layout field to the view with that id in source, failing at
 * construction if it is absent. unbind nulls the field, and any second call throws.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wswidget.SmartRefreshCommonLayout;

public class ElectricChangeRecordFragment_ViewBinding implements Unbinder {
  private ElectricChangeRecordFragment target;

  public ElectricChangeRecordFragment_ViewBinding(ElectricChangeRecordFragment target,
      View source) {
    this.target = target;

    target.mSmartRefreshCommonLayout = Utils.findRequiredViewAsType(source, R.id.adapter_smartRefreshCommonLayout_travel, "field 'mSmartRefreshCommonLayout'", SmartRefreshCommonLayout.class);
  }

  @Override
  public void unbind() {
    ElectricChangeRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the check above fire on every later call.
    this.target = null;

    target.mSmartRefreshCommonLayout = null;
  }
}
