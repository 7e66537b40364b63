/*
 * Binds the pickup fragment's views and routes clicks on the confirm button, start address,
 * appointment time and, when present, end address to the fragment's onClick through debouncing
 * listeners. Eight views are required and assigned to fields; the end address is optional, found
 * without failing and kept only for its listener. unbind clears the fields and detaches the
 * listeners, the optional one only when it was found.
 */
package com.pellatia.wsjc.fast.mvp.ui.airporttransfer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.R;

public class AirportPickupFragment_ViewBinding implements Unbinder {
  private AirportPickupFragment target;

  private View sureView;

  private View startAddressView;

  private View appointmentTimeView;

  private View endAddressView;

  @UiThread
  public AirportPickupFragment_ViewBinding(final AirportPickupFragment target, View source) {
    this.target = target;

    View view;
    // The airport input is only looked up; it gets no click listener.
    target.etAirport = Utils.findRequiredViewAsType(source, R.id.et_airport, "field 'etAirport'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The address container, the list and the header text are only looked up, not made clickable.
    target.pickupAddress = Utils.findRequiredViewAsType(source, R.id.pickup_start_and_end_address, "field 'pickupAddress'", ConstraintLayout.class);
    target.airportPickupRv = Utils.findRequiredViewAsType(source, R.id.rv_airport_pickup, "field 'airportPickupRv'", RecyclerView.class);
    target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_address, "field 'tvStartAddress'");
    target.tvStartAddress = Utils.castView(view, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    startAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStartSubAddress = Utils.findRequiredViewAsType(source, R.id.tv_sub_start_address, "field 'tvStartSubAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'");
    target.tvAppointmentTime = Utils.castView(view, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
    appointmentTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Optional binding: findViewById gives null when the layout has no end-address view, and then
    // no listener is set and endAddressView stays null, which unbind checks.
    view = source.findViewById(R.id.tv_end_address);
    if (view != null) {
      endAddressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    AirportPickupFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAirport = null;
    target.tvSure = null;
    target.pickupAddress = null;
    target.airportPickupRv = null;
    target.tvTxt = null;
    target.tvStartAddress = null;
    target.tvStartSubAddress = null;
    target.tvAppointmentTime = null;

    // Each required clickable view had a listener set at bind time, so these are detached without
    // null checks.
    sureView.setOnClickListener(null);
    sureView = null;
    startAddressView.setOnClickListener(null);
    startAddressView = null;
    appointmentTimeView.setOnClickListener(null);
    appointmentTimeView = null;
    // Guarded because the optional end-address view may never have been bound.
    if (endAddressView != null) {
      endAddressView.setOnClickListener(null);
      endAddressView = null;
    }
  }
}
