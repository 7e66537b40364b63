/*
 * Binds the adapter_item_charter_bus_hour layout, a RelativeLayout root with two text views for an
 * hour value and a price. bind casts the root into rlAdapterItemCharterBusHour, then looks up the
 * hour text before the price text. The first one not found is named in a NullPointerException.
 * Both inflate overloads end in bind, so every instance has passed these checks.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class AdapterItemCharterBusHourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlAdapterItemCharterBusHour;

  @NonNull
  public final TextView txtAdapterItemCharterBusHour;

  @NonNull
  public final TextView txtAdapterItemCharterBusPrice;

  private AdapterItemCharterBusHourBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAdapterItemCharterBusHour,
      @NonNull TextView txtAdapterItemCharterBusHour,
      @NonNull TextView txtAdapterItemCharterBusPrice) {
    this.rootView = rootView;
    this.rlAdapterItemCharterBusHour = rlAdapterItemCharterBusHour;
    this.txtAdapterItemCharterBusHour = txtAdapterItemCharterBusHour;
    this.txtAdapterItemCharterBusPrice = txtAdapterItemCharterBusPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCharterBusHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCharterBusHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is always the layout root handed to bind.
    View root = inflater.inflate(R.layout.adapter_item_charter_bus_hour, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCharterBusHourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken by cast without a lookup, so id is first assigned on the next line, and a wrong root
      // type throws ClassCastException instead of the missing-view error.
      RelativeLayout rlAdapterItemCharterBusHour = (RelativeLayout) rootView;

      id = R.id.txt_adapter_item_charter_bus_hour;
      TextView txtAdapterItemCharterBusHour = ViewBindings.findChildViewById(rootView, id);
      if (txtAdapterItemCharterBusHour == null) {
        break missingId;
      }

      // Searched only after the hour text is found; if both are missing, id holds
      // R.id.txt_adapter_item_charter_bus_hour and only that name is reported.
      id = R.id.txt_adapter_item_charter_bus_price;
      TextView txtAdapterItemCharterBusPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtAdapterItemCharterBusPrice == null) {
        break missingId;
      }

      return new AdapterItemCharterBusHourBinding((RelativeLayout) rootView,
          rlAdapterItemCharterBusHour, txtAdapterItemCharterBusHour,
          txtAdapterItemCharterBusPrice);
    }
    // The message combines the fixed prefix with the resource name of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
