/*
 * Wraps the station service list item, whose LinearLayout root holds one required text view.
 * inflate builds the layout detached and hands it to bind, which returns an instance or throws if
 * station_service_tv is absent.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class AdapterItemStationServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stationServiceTv;

  private AdapterItemStationServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stationServiceTv) {
    this.rootView = rootView;
    this.stationServiceTv = stationServiceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemStationServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the layout root, so bind's LinearLayout cast sees the right view.
    View root = inflater.inflate(R.layout.adapter_item_station_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStationServiceBinding bind(@NonNull View rootView) {
    int id;
    // Only one step can break, so a failure here always points at station_service_tv.
    missingId: {
      id = R.id.station_service_tv;
      TextView stationServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (stationServiceTv == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, else ClassCastException.
      return new AdapterItemStationServiceBinding((LinearLayout) rootView, stationServiceTv
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
