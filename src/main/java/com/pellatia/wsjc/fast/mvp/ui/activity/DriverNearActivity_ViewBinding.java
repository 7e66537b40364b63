/*
 * Binds DriverNearActivity's view fields and click handlers to the views in a layout, and undoes
 * that in unbind. The constructor looks up each required view by id and stores it on the target.
 * Clicks on the refresh, function-description and back views go to target.onClick through
 * debouncing listeners. unbind clears the fields and listeners, and a second call throws.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.R;

public class DriverNearActivity_ViewBinding implements Unbinder {
  private DriverNearActivity target;

  private View txtRefreshView;

  private View tvFunctionDescView;

  private View rlImgBackView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity when this runs.
   */
  public DriverNearActivity_ViewBinding(DriverNearActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverNearActivity_ViewBinding(final DriverNearActivity target, View source) {
    this.target = target;

    target.txtRefreshHint = Utils.findRequiredViewAsType(source, R.id.txt_fast_driver_near_refresh_hint, "field 'txtRefreshHint'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method so that the error says what failed to bind.
    view = Utils.findRequiredView(source, R.id.txt_fast_driver_near_refresh, "field 'txtRefresh' and method 'onClick'");
    target.txtRefresh = Utils.castView(view, R.id.txt_fast_driver_near_refresh, "field 'txtRefresh'", TextView.class);
    // The view is kept so that unbind can detach its listener later.
    txtRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.img_fast_driver_near_refresh, "field 'txtNoData'", TextView.class);
    target.rlDriverNear = Utils.findRequiredViewAsType(source, R.id.rl_fast_driver_near, "field 'rlDriverNear'", RelativeLayout.class);
    target.rvDriverCar = Utils.findRequiredViewAsType(source, R.id.rv_fast_driver_near, "field 'rvDriverCar'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_function_desc, "field 'tvFucionDesc' and method 'onClick'");
    target.tvFucionDesc = Utils.castView(view, R.id.tv_function_desc, "field 'tvFucionDesc'", TextView.class);
    tvFunctionDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.rl_fast_driver_near_img_back, "method 'onClick'");
    rlImgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverNearActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRefreshHint = null;
    target.txtRefresh = null;
    target.txtNoData = null;
    target.rlDriverNear = null;
    target.rvDriverCar = null;
    target.tvFucionDesc = null;

    txtRefreshView.setOnClickListener(null);
    txtRefreshView = null;
    tvFunctionDescView.setOnClickListener(null);
    tvFunctionDescView = null;
    rlImgBackView.setOnClickListener(null);
    rlImgBackView = null;
  }
}
