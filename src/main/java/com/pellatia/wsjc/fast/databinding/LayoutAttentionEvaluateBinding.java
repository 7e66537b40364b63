/*
 * Binds the layout_attention_evaluate layout: inflate builds it, and bind finds the RecyclerView
 * and TextView descendants by ID and wraps them together with the root. The root ConstraintLayout
 * is exposed twice, as getRoot() and as stationCommentCl, and both are the same object. If either
 * descendant is absent, bind throws and names the first missing ID.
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

public final class LayoutAttentionEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout stationCommentCl;

  @NonNull
  public final RecyclerView stationEvaluateDetailRv;

  @NonNull
  public final TextView tvStationEvaluate;

  private LayoutAttentionEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout stationCommentCl,
      @NonNull RecyclerView stationEvaluateDetailRv, @NonNull TextView tvStationEvaluate) {
    this.rootView = rootView;
    this.stationCommentCl = stationCommentCl;
    this.stationEvaluateDetailRv = stationEvaluateDetailRv;
    this.tvStationEvaluate = tvStationEvaluate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttentionEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttentionEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_attention_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttentionEvaluateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException for a view that is not a ConstraintLayout, before any
      // lookup runs.
      ConstraintLayout stationCommentCl = (ConstraintLayout) rootView;

      id = R.id.station_evaluate_detail_rv;
      RecyclerView stationEvaluateDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (stationEvaluateDetailRv == null) {
        break missingId;
      }

      id = R.id.tv_station_evaluate;
      TextView tvStationEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvStationEvaluate == null) {
        break missingId;
      }

      return new LayoutAttentionEvaluateBinding((ConstraintLayout) rootView, stationCommentCl,
          stationEvaluateDetailRv, tvStationEvaluate);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null; for example,
    // tv_station_evaluate if the RecyclerView was found but the TextView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
