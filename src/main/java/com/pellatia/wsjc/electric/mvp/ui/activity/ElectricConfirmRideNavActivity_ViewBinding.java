/*
 * Connects the confirm-ride activity to its layout. It looks up the two address TextViews and the
 * location and navigation views under a root view, then sends clicks on both views to
 * onViewClicked. unbind clears those fields and listeners, and a second call throws.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

public class ElectricConfirmRideNavActivity_ViewBinding implements Unbinder {
  private ElectricConfirmRideNavActivity target;

  private View electricHomeImgLocationView;

  private View ivNavView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public ElectricConfirmRideNavActivity_ViewBinding(ElectricConfirmRideNavActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectricConfirmRideNavActivity_ViewBinding(
      final ElectricConfirmRideNavActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field it was meant for.
    target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
    target.mTvAddrDetail = Utils.findRequiredViewAsType(source, R.id.tv_addr_detail, "field 'mTvAddrDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.electric_home_img_location, "method 'onViewClicked'");
    electricHomeImgLocationView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before it re-enables, so one
    // tap cannot fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nav, "method 'onViewClicked'");
    ivNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElectricConfirmRideNavActivity target = this.target;
    // A second unbind fails here instead of clearing bindings that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAddr = null;
    target.mTvAddrDetail = null;

    // Removing the listeners drops their references to the activity, along with the stored views.
    electricHomeImgLocationView.setOnClickListener(null);
    electricHomeImgLocationView = null;
    ivNavView.setOnClickListener(null);
    ivNavView = null;
  }
}
