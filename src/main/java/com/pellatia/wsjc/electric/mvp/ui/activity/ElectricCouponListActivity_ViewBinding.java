/*
 * Looks up the coupon list's RecyclerView and NetworkLayout under a root view, by default the
 * window's decor view, and assigns them to the activity's fields. unbind sets both fields back to
 * null and throws if it is called a second time.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wswidget.NetworkLayout;

public class ElectricCouponListActivity_ViewBinding implements Unbinder {
  private ElectricCouponListActivity target;

  public ElectricCouponListActivity_ViewBinding(ElectricCouponListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectricCouponListActivity_ViewBinding(ElectricCouponListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the target
    // field in its message.
    target.electric_coupon_rv_recycler = Utils.findRequiredViewAsType(source, R.id.electric_coupon_rv_recycler, "field 'electric_coupon_rv_recycler'", RecyclerView.class);
    target.networkLayout = Utils.findRequiredViewAsType(source, R.id.networkLayout, "field 'networkLayout'", NetworkLayout.class);
  }

  @Override
  public void unbind() {
    ElectricCouponListActivity target = this.target;
    // Guards against a repeated unbind once the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.electric_coupon_rv_recycler = null;
    target.networkLayout = null;
  }
}
