/*
 * Holds the single text view of the station evaluate detail item, reached through bind after
 * either inflate overload builds the layout detached. bind checks that this one child exists and
 * wraps it with the LinearLayout root, so a failure surfaces as an exception rather than a null
 * field.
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

public final class AdapterItemStationEvaluateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stationEvaluateDetailTv;

  private AdapterItemStationEvaluateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stationEvaluateDetailTv) {
    this.rootView = rootView;
    this.stationEvaluateDetailTv = stationEvaluateDetailTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemStationEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStationEvaluateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; passing false keeps the returned view
    // as the layout's own root.
    View root = inflater.inflate(R.layout.adapter_item_station_evaluate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStationEvaluateDetailBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means station_evaluate_detail_tv is absent, and
    // the message below names it.
    missingId: {
      id = R.id.station_evaluate_detail_tv;
      TextView stationEvaluateDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (stationEvaluateDetailTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, else this cast throws ClassCastException.
      return new AdapterItemStationEvaluateDetailBinding((LinearLayout) rootView,
          stationEvaluateDetailTv
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
