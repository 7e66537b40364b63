/*
 * Binds the fragment_fast_airport_drop_off layout, whose root is a ConstraintLayout, to seven
 * typed child view fields. inflate inflates the layout and hands the root to bind. bind finds each
 * child by ID in declaration order and builds the binding only when all seven exist; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

@SuppressWarnings("unchecked")
public final class FragmentFastAirportDropOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts a widget of any class under the divider ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView rvAirportDropOff;

  @NonNull
  public final TextView tvAppointmentTime;

  public final TextView tvEndAddress;

  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTxt;


  private FragmentFastAirportDropOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull View dividerView, @NonNull RecyclerView rvAirportDropOff,
      @NonNull TextView tvAppointmentTime, @NonNull TextView tvEndAddress,
      @NonNull TextView tvStartAddress, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerView = dividerView;
    this.rvAirportDropOff = rvAirportDropOff;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvEndAddress = tvEndAddress;
    this.tvStartAddress = tvStartAddress;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastAirportDropOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastAirportDropOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies LayoutParams. Attaching happens in the
    // check below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fast_airport_drop_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastAirportDropOffBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the first missing ID for the message after
    // the block. For example, with divider present and divider_view absent, the message names
    // divider_view.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.rv_airport_drop_off;
      RecyclerView rvAirportDropOff = ViewBindings.findChildViewById(rootView, id);
      if (rvAirportDropOff == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // The root cast runs after all seven lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException only when every child was found.
      return new FragmentFastAirportDropOffBinding((ConstraintLayout) rootView, divider, dividerView,
          rvAirportDropOff, tvAppointmentTime, tvEndAddress, tvStartAddress, tvTxt);
    }
    // Resolves the recorded numeric ID to its resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
