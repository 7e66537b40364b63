/*
 * Binds the layout_attention_service layout: the root ConstraintLayout, also exposed as
 * stationService, plus a RecyclerView and a TextView found below it by ID. inflate builds the tree
 * and calls bind. bind returns the binding only when both lookups succeed; otherwise it throws a
 * NullPointerException naming the missing ID.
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

public final class LayoutAttentionServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout stationService;

  @NonNull
  public final RecyclerView stationServiceRv;

  @NonNull
  public final TextView tvStationService;

  private LayoutAttentionServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout stationService, @NonNull RecyclerView stationServiceRv,
      @NonNull TextView tvStationService) {
    this.rootView = rootView;
    this.stationService = stationService;
    this.stationServiceRv = stationServiceRv;
    this.tvStationService = tvStationService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttentionServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttentionServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when the root is not attached; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_attention_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttentionServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as stationService. The cast comes before the lookups, so a root of
      // another class fails with ClassCastException rather than with a missing-ID error.
      ConstraintLayout stationService = (ConstraintLayout) rootView;

      id = R.id.station_service_rv;
      RecyclerView stationServiceRv = ViewBindings.findChildViewById(rootView, id);
      if (stationServiceRv == null) {
        break missingId;
      }

      id = R.id.tv_station_service;
      TextView tvStationService = ViewBindings.findChildViewById(rootView, id);
      if (tvStationService == null) {
        break missingId;
      }

      return new LayoutAttentionServiceBinding((ConstraintLayout) rootView, stationService,
          stationServiceRv, tvStationService);
    }
    // If station_service_rv is missing, the second lookup never runs and the message names
    // station_service_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
