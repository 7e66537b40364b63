/*
 * Binds the activity's two state views by id from a root view and clears them on unbind. The
 * one-argument constructor uses the window's decor view as root. findRequiredViewAsType looks up
 * each id and casts it to the field's type.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.change;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricReturnContentStateView;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricReturnTopStateView;

public class ElectricReturnBatteryActivity_ViewBinding implements Unbinder {
  private ElectricReturnBatteryActivity target;

  public ElectricReturnBatteryActivity_ViewBinding(ElectricReturnBatteryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectricReturnBatteryActivity_ViewBinding(ElectricReturnBatteryActivity target, View source) {
    this.target = target;

    target.electricReturnTopStateView = Utils.findRequiredViewAsType(source, R.id.ertsv_view, "field 'electricReturnTopStateView'", ElectricReturnTopStateView.class);
    target.electricReturnContentStateView = Utils.findRequiredViewAsType(source, R.id.ercsv_view, "field 'electricReturnContentStateView'", ElectricReturnContentStateView.class);
  }

  @Override
  public void unbind() {
    ElectricReturnBatteryActivity target = this.target;
    // The target is nulled before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.electricReturnTopStateView = null;
    target.electricReturnContentStateView = null;
  }
}
