/*
 * Binds the layout_attention_open_time layout: four TextView descendants found by ID, plus the
 * root ConstraintLayout, which is exposed both through getRoot() and as stationOpenCl. inflate
 * builds the tree and delegates to bind. bind either returns a complete binding or throws a
 * NullPointerException naming the first missing ID.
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

import com.pellatia.wsjc.fast.R;

public final class LayoutAttentionOpenTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stationOpenAd;

  @NonNull
  public final TextView stationOpenAdTxt;

  /**
   * Same instance as rootView; it is not looked up.
   */
  @NonNull
  public final ConstraintLayout stationOpenCl;

  @NonNull
  public final TextView stationOpenTime;

  @NonNull
  public final TextView stationOpenTimeNum;

  private LayoutAttentionOpenTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView stationOpenAd, @NonNull TextView stationOpenAdTxt,
      @NonNull ConstraintLayout stationOpenCl, @NonNull TextView stationOpenTime,
      @NonNull TextView stationOpenTimeNum) {
    this.rootView = rootView;
    this.stationOpenAd = stationOpenAd;
    this.stationOpenAdTxt = stationOpenAdTxt;
    this.stationOpenCl = stationOpenCl;
    this.stationOpenTime = stationOpenTime;
    this.stationOpenTimeNum = stationOpenTimeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttentionOpenTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttentionOpenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_attention_open_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttentionOpenTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so the root cast for stationOpenCl happens only after both
      // station_open_ad lookups succeed.
      id = R.id.station_open_ad;
      TextView stationOpenAd = ViewBindings.findChildViewById(rootView, id);
      if (stationOpenAd == null) {
        break missingId;
      }

      id = R.id.station_open_ad_txt;
      TextView stationOpenAdTxt = ViewBindings.findChildViewById(rootView, id);
      if (stationOpenAdTxt == null) {
        break missingId;
      }

      // Taken from the root rather than by lookup, because findChildViewById searches only below
      // rootView. A root that is not a ConstraintLayout throws ClassCastException here, but only
      // once the two earlier IDs were found, so a layout missing station_open_ad reports that ID
      // instead.
      ConstraintLayout stationOpenCl = (ConstraintLayout) rootView;

      id = R.id.station_open_time;
      TextView stationOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (stationOpenTime == null) {
        break missingId;
      }

      id = R.id.station_open_time_num;
      TextView stationOpenTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (stationOpenTimeNum == null) {
        break missingId;
      }

      return new LayoutAttentionOpenTimeBinding((ConstraintLayout) rootView, stationOpenAd,
          stationOpenAdTxt, stationOpenCl, stationOpenTime, stationOpenTimeNum);
    }
    // id holds the last ID tried; the cast between lookups does not change it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
