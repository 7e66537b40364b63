/*
 * Binds the drop-off fragment's views by id and routes clicks on the start address, end address
 * and appointment time to its onClick, each through a debouncing listener. The three clickable
 * views are kept so unbind can detach their listeners; the grid and header text are only looked
 * up. All five views are required, so a layout lacking any of them fails when binding.
 */
package com.pellatia.wsjc.fast.mvp.ui.airporttransfer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.R;

public class AirportDropOffFragment_ViewBinding implements Unbinder {
  private AirportDropOffFragment target;

  private View startAddressView;

  private View endAddressView;

  private View appointmentTimeView;

  @UiThread
  public AirportDropOffFragment_ViewBinding(final AirportDropOffFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up, cast into its field, and kept for unbind before its
    // listener is set.
    view = Utils.findRequiredView(source, R.id.tv_start_address, "field 'tvStartAddress'");
    target.tvStartAddress = Utils.castView(view, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    startAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_address, "field 'tvEndAddress'");
    target.tvEndAddress = Utils.castView(view, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    endAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two views take no clicks, so only their fields are set.
    target.dropOffRv = Utils.findRequiredViewAsType(source, R.id.rv_airport_drop_off, "field 'dropOffRv'", RecyclerView.class);
    target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'");
    target.tvAppointmentTime = Utils.castView(view, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
    appointmentTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding works once: target is cleared first, so a second call throws. It then nulls the
    // fragment's view fields and detaches each listener so the views stop referring to the
    // fragment.
    AirportDropOffFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.dropOffRv = null;
    target.tvTxt = null;
    target.tvAppointmentTime = null;

    startAddressView.setOnClickListener(null);
    startAddressView = null;
    endAddressView.setOnClickListener(null);
    endAddressView = null;
    appointmentTimeView.setOnClickListener(null);
    appointmentTimeView = null;
  }
}
