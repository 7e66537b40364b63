/*
 * Binds CharterBusActivity's views to its fields and routes their events: clicks on seven views go
 * to onClick, and checked-state changes on two radio buttons go to onRadioCheck. The constructor
 * resolves each view by id inside source and casts it to the field's type. Every view with a
 * listener is also kept in a private field so unbind can remove the listener later. unbind nulls
 * all nineteen activity fields, then detaches the nine listeners, and throws if it is called
 * again.
 */
package com.pellatia.wsjc.fast.mvp.ui.charter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.view.DriverSearchView;

public class CharterBusActivity_ViewBinding implements Unbinder {
  private CharterBusActivity target;

  private View appointmentTimeView;

  private View startAddressView;

  private View driverSystemView;

  private View driverAppointView;

  private View charterBusSearchView;

  private View carFeeView;

  private View remarkTipView;

  private View callView;

  private View replaceView;

  @UiThread
  public CharterBusActivity_ViewBinding(CharterBusActivity target) {
    // With only the activity given, lookups run against the window's decor view, so ids anywhere
    // in the window resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CharterBusActivity_ViewBinding(final CharterBusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is of another type, naming
    // the quoted field in the error.
    target.rvPackage = Utils.findRequiredViewAsType(source, R.id.rv_package, "field 'rvPackage'", RecyclerView.class);
    target.rvPackageAppoint = Utils.findRequiredViewAsType(source, R.id.rv_package_appoint, "field 'rvPackageAppoint'", RecyclerView.class);
    target.rvCarType = Utils.findRequiredViewAsType(source, R.id.rv_car_type, "field 'rvCarType'", RecyclerView.class);
    // Views that are both a field and a click source are found once, cast separately, and cached
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_appointment_time, "field 'tvAppointmentTime' and method 'onClick'");
    target.tvAppointmentTime = Utils.castView(view, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
    appointmentTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_address, "field 'tvStartAddress' and method 'onClick'");
    target.tvStartAddress = Utils.castView(view, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    startAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio buttons use a checked-change listener, not the debounced click listener, so
    // onRadioCheck runs on both checking and unchecking, including state changes made with
    // setChecked in code; p1 carries the new state.
    view = Utils.findRequiredView(source, R.id.rb_charter_bus_driver_system, "field 'txt_charter_bus_driver_system' and method 'onRadioCheck'");
    target.txt_charter_bus_driver_system = Utils.castView(view, R.id.rb_charter_bus_driver_system, "field 'txt_charter_bus_driver_system'", RadioButton.class);
    // The view is stored as a plain View, so unbind must cast it back to CompoundButton to clear
    // the listener.
    driverSystemView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    // Both radio buttons feed the same onRadioCheck, so the handler has to tell them apart from
    // p0.
    view = Utils.findRequiredView(source, R.id.rb_charter_bus_driver_appoint, "field 'txt_charter_bus_driver_appoint' and method 'onRadioCheck'");
    target.txt_charter_bus_driver_appoint = Utils.castView(view, R.id.rb_charter_bus_driver_appoint, "field 'txt_charter_bus_driver_appoint'", RadioButton.class);
    driverAppointView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_charter_bus_search, "field 'll_charter_bus_search' and method 'onClick'");
    target.ll_charter_bus_search = Utils.castView(view, R.id.ll_charter_bus_search, "field 'll_charter_bus_search'", LinearLayout.class);
    charterBusSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are display-only: they get fields but no listeners, so unbind only nulls them.
    target.ll_driver = Utils.findRequiredViewAsType(source, R.id.fast_charter_bus_ll_driver, "field 'll_driver'", LinearLayout.class);
    target.mDriverNearView = Utils.findRequiredViewAsType(source, R.id.fast_charter_bus_DriverNearView, "field 'mDriverNearView'", DriverSearchView.class);
    target.txt_car_type = Utils.findRequiredViewAsType(source, R.id.fast_charter_bus_txt_car_type, "field 'txt_car_type'", TextView.class);
    // The fee text is also clickable and goes through the same shared onClick, which must branch
    // on the view id.
    view = Utils.findRequiredView(source, R.id.fast_charter_bus_txt_car_fee, "field 'txt_car_fee' and method 'onClick'");
    target.txt_car_fee = Utils.castView(view, R.id.fast_charter_bus_txt_car_fee, "field 'txt_car_fee'", TextView.class);
    carFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_car_type_getting = Utils.findRequiredViewAsType(source, R.id.fast_charter_bus_txt_car_type_getting, "field 'txt_car_type_getting'", TextView.class);
    target.rl_hint = Utils.findRequiredViewAsType(source, R.id.fast_charter_bus_rl_hint, "field 'rl_hint'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_remark_tip, "field 'ivRemarkTip' and method 'onClick'");
    target.ivRemarkTip = Utils.castView(view, R.id.iv_remark_tip, "field 'ivRemarkTip'", ImageView.class);
    remarkTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tv_call' and method 'onClick'");
    target.tv_call = Utils.castView(view, R.id.tv_call, "field 'tv_call'", TextView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.root_nsv = Utils.findRequiredViewAsType(source, R.id.root_nsv, "field 'root_nsv'", NestedScrollView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // The replace-driver view has no field; it is looked up only to attach its click listener, and
    // replaceView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.fast_charter_bus_txt_driver_replace, "method 'onClick'");
    replaceView = view;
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
    CharterBusActivity target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first; the listeners below still reach target through
    // their captured reference until they are detached.
    target.rvPackage = null;
    target.rvPackageAppoint = null;
    target.rvCarType = null;
    target.tvAppointmentTime = null;
    target.tvStartAddress = null;
    target.txt_charter_bus_driver_system = null;
    target.txt_charter_bus_driver_appoint = null;
    target.ll_charter_bus_search = null;
    target.ll_driver = null;
    target.mDriverNearView = null;
    target.txt_car_type = null;
    target.txt_car_fee = null;
    target.txt_car_type_getting = null;
    target.rl_hint = null;
    target.mRecyclerView = null;
    target.ivRemarkTip = null;
    target.tv_call = null;
    target.root_nsv = null;
    target.ll_empty = null;

    appointmentTimeView.setOnClickListener(null);
    appointmentTimeView = null;
    startAddressView.setOnClickListener(null);
    startAddressView = null;
    ((CompoundButton) driverSystemView).setOnCheckedChangeListener(null);
    driverSystemView = null;
    ((CompoundButton) driverAppointView).setOnCheckedChangeListener(null);
    driverAppointView = null;
    charterBusSearchView.setOnClickListener(null);
    charterBusSearchView = null;
    carFeeView.setOnClickListener(null);
    carFeeView = null;
    remarkTipView.setOnClickListener(null);
    remarkTipView = null;
    callView.setOnClickListener(null);
    callView = null;
    // The last listener is removed, and after this no bound view references the activity through
    // this binding.
    replaceView.setOnClickListener(null);
    replaceView = null;
  }
}
