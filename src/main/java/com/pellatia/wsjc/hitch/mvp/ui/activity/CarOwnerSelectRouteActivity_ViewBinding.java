/*
 * Looks up five required views by id under the activity's window, or under a given root view. Each
 * view is cast to its declared type and stored in the matching field of the target activity, and
 * unbind later nulls those fields. Utils.findRequiredViewAsType throws an exception naming the
 * field when an id is absent, so the layout must contain all five views.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.navix.api.layer.NavigatorViewStub;
import com.pellatia.wsjc.hitch.R;

public class CarOwnerSelectRouteActivity_ViewBinding implements Unbinder {
  private CarOwnerSelectRouteActivity target;

  /**
   * Searches from the window's decor view, so this constructor works only after the activity's
   * content view has been set.
   */
  public CarOwnerSelectRouteActivity_ViewBinding(CarOwnerSelectRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarOwnerSelectRouteActivity_ViewBinding(CarOwnerSelectRouteActivity target,
      View source) {
    this.target = target;

    target.navigatorViewStub = Utils.findRequiredViewAsType(source, R.id.hitch_car_navi_view, "field 'navigatorViewStub'", NavigatorViewStub.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.infoRV = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'infoRV'", RecyclerView.class);
    target.submitTV = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'submitTV'", TextView.class);
    target.naviTV = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'naviTV'", TextView.class);
  }

  @Override
  public void unbind() {
    CarOwnerSelectRouteActivity target = this.target;
    // Calling unbind a second time throws here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigatorViewStub = null;
    target.layoutBottom = null;
    target.infoRV = null;
    target.submitTV = null;
    target.naviTV = null;
  }
}
