/*
 * Connects CarOwnerRouteAddActivity's four view fields and its OnClick handler to the layout, and
 * unbind undoes this. The start, destination and submit views are both stored in fields and given
 * click listeners. The toolbar right text only gets a listener. Each listener is a
 * DebouncingOnClickListener that forwards the view to target.OnClick.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.carowner;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class CarOwnerRouteAddActivity_ViewBinding implements Unbinder {
  private CarOwnerRouteAddActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View view4d07;

  private View view4b35;

  private View view37da;

  private View view371d;

  /**
   * Uses the window's decor view as the root for finding views.
   */
  public CarOwnerRouteAddActivity_ViewBinding(CarOwnerRouteAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarOwnerRouteAddActivity_ViewBinding(final CarOwnerRouteAddActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_start_place, "field 'tvStartPlace' and method 'OnClick'");
    target.tvStartPlace = Utils.castView(view, R.id.tv_start_place, "field 'tvStartPlace'", TextView.class);
    view4d07 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_destination, "field 'tvEndPlace' and method 'OnClick'");
    target.tvEndPlace = Utils.castView(view, R.id.tv_destination, "field 'tvEndPlace'", TextView.class);
    view4b35 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etRouteName = Utils.findRequiredViewAsType(source, R.id.et_routes_name, "field 'etRouteName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_common_route, "field 'btnAddRoute' and method 'OnClick'");
    target.btnAddRoute = Utils.castView(view, R.id.btn_add_common_route, "field 'btnAddRoute'", Button.class);
    view37da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_toolbar_txt_right, "method 'OnClick'");
    view371d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarOwnerRouteAddActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartPlace = null;
    target.tvEndPlace = null;
    target.etRouteName = null;
    target.btnAddRoute = null;

    view4d07.setOnClickListener(null);
    view4d07 = null;
    view4b35.setOnClickListener(null);
    view4b35 = null;
    view37da.setOnClickListener(null);
    view37da = null;
    view371d.setOnClickListener(null);
    view371d = null;
  }
}
