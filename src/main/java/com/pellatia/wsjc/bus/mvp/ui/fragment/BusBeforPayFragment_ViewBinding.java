/*
 * Connects BusBeforPayFragment's view fields and click handler to a layout root. The constructor
 * finds each required view by id, casts it to the field's type, and puts debouncing listeners on
 * the pay button and the toolbar back area; both listeners forward to target.onClick(View). unbind
 * undoes this by clearing the fields and detaching the listeners, and it works only once per
 * instance.
 */
package com.pellatia.wsjc.bus.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.bus.R;
import com.pellatia.wsjc.travel.view.TravelDriverInfoView;
import com.pellatia.wsjc.travel.view.TravelOptionsView;

public class BusBeforPayFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private BusBeforPayFragment target;

  /**
   * The clickable views are kept here only so that unbind can detach their listeners.
   */
  private View tvBeforePayPayView;

  private View llCarpoolToolbarImgBackView;

  @UiThread
  public BusBeforPayFragment_ViewBinding(final BusBeforPayFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted description, when the id is missing from source
    // or the view has a different type.
    target.tv_bus_time = Utils.findRequiredViewAsType(source, R.id.tv_bus_time, "field 'tv_bus_time'", TextView.class);
    target.tv_bus_passenger_num = Utils.findRequiredViewAsType(source, R.id.tv_bus_passenger_num, "field 'tv_bus_passenger_num'", TextView.class);
    target.tv_bus_start_location = Utils.findRequiredViewAsType(source, R.id.tv_bus_start_location, "field 'tv_bus_start_location'", TextView.class);
    target.tv_bus_end_location = Utils.findRequiredViewAsType(source, R.id.tv_bus_end_location, "field 'tv_bus_end_location'", TextView.class);
    target.tv_befor_pay_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_befor_pay_total_amount, "field 'tv_befor_pay_total_amount'", TextView.class);
    target.carpool_travel_head = Utils.findRequiredViewAsType(source, R.id.carpool_travel_head, "field 'carpool_travel_head'", TravelDriverInfoView.class);
    target.tvBeforePayReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_before_pay_receive_time, "field 'tvBeforePayReceiveTime'", TextView.class);
    // One lookup of the pay view serves both as the field value and as the view that receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_before_pay_pay, "field 'tv_before_pay_pay' and method 'onClick'");
    target.tv_before_pay_pay = Utils.castView(view, R.id.tv_before_pay_pay, "field 'tv_before_pay_pay'", TextView.class);
    tvBeforePayPayView = view;
    // The debouncing listener filters rapid repeat taps before calling the fragment's
    // onClick(View), which applies its own enableClick check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carpool_status_view = Utils.findRequiredView(source, R.id.carpool_status_view, "field 'carpool_status_view'");
    target.travelOptionsView = Utils.findRequiredViewAsType(source, R.id.carpool_options_view, "field 'travelOptionsView'", TravelOptionsView.class);
    target.mThankFee = Utils.findRequiredViewAsType(source, R.id.tv_thankfee, "field 'mThankFee'", TextView.class);
    // The back area has no field in the fragment; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_carpool_toolbar_img_back, "method 'onClick'");
    llCarpoolToolbarImgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusBeforPayFragment target = this.target;
    // A second unbind fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bus_time = null;
    target.tv_bus_passenger_num = null;
    target.tv_bus_start_location = null;
    target.tv_bus_end_location = null;
    target.tv_befor_pay_total_amount = null;
    target.carpool_travel_head = null;
    target.tvBeforePayReceiveTime = null;
    target.tv_before_pay_pay = null;
    target.carpool_status_view = null;
    target.travelOptionsView = null;
    target.mThankFee = null;

    // Detaching the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    tvBeforePayPayView.setOnClickListener(null);
    tvBeforePayPayView = null;
    llCarpoolToolbarImgBackView.setOnClickListener(null);
    llCarpoolToolbarImgBackView = null;
  }
}
