/*
 * Binds the layout_station_detail_info layout, a ConstraintLayout root with two TextViews and a
 * RoundedImageView. The inflate overloads build the view tree and then call bind. bind finds
 * station_detail_top_attention, station_detail_top_iv and station_detail_top_title in that order.
 * If one is missing, it throws with that id's name instead of returning a binding with nulls.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.fast.R;

public final class LayoutStationDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stationDetailTopAttention;

  @NonNull
  public final RoundedImageView stationDetailTopIv;

  @NonNull
  public final TextView stationDetailTopTitle;

  private LayoutStationDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView stationDetailTopAttention, @NonNull RoundedImageView stationDetailTopIv,
      @NonNull TextView stationDetailTopTitle) {
    this.rootView = rootView;
    this.stationDetailTopAttention = stationDetailTopAttention;
    this.stationDetailTopIv = stationDetailTopIv;
    this.stationDetailTopTitle = stationDetailTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStationDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStationDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_station_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStationDetailInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.station_detail_top_attention;
      TextView stationDetailTopAttention = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailTopAttention == null) {
        break missingId;
      }

      id = R.id.station_detail_top_iv;
      // Typed as RoundedImageView at this assignment, so a view with this id of another class
      // throws ClassCastException here rather than reaching the missing-view path.
      RoundedImageView stationDetailTopIv = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailTopIv == null) {
        break missingId;
      }

      id = R.id.station_detail_top_title;
      TextView stationDetailTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (stationDetailTopTitle == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, and it throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutStationDetailInfoBinding((ConstraintLayout) rootView,
          stationDetailTopAttention, stationDetailTopIv, stationDetailTopTitle);
    }
    // For example, if station_detail_top_attention is found but station_detail_top_iv is not, the
    // block is left with id equal to R.id.station_detail_top_iv, and station_detail_top_title is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
