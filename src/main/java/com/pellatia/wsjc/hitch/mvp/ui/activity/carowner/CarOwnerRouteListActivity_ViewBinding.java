/*
 * Binds rlvCommonRoute from the layout for CarOwnerRouteListActivity, with the window's decor view
 * as the default root. unbind clears the field, and calling it a second time throws
 * IllegalStateException.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.carowner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class CarOwnerRouteListActivity_ViewBinding implements Unbinder {
  private CarOwnerRouteListActivity target;

  public CarOwnerRouteListActivity_ViewBinding(CarOwnerRouteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarOwnerRouteListActivity_ViewBinding(CarOwnerRouteListActivity target, View source) {
    this.target = target;

    target.rlvCommonRoute = Utils.findRequiredViewAsType(source, R.id.rlv_common_route, "field 'rlvCommonRoute'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarOwnerRouteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvCommonRoute = null;
  }
}
