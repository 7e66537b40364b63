/*
 * Wraps the station evaluate footer layout, which has no child view ids to resolve, so binding
 * only checks the root and keeps it.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.fast.R;

import java.util.Objects;

public final class AdapterStationEvaluateFootViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterStationEvaluateFootViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStationEvaluateFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStationEvaluateFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built detached, then added to parent only on request; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.adapter_station_evaluate_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStationEvaluateFootViewBinding bind(@NonNull View rootView) {
    // With no child lookups this is the only check; a null rootView throws NullPointerException
    // with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a LinearLayout throws ClassCastException here.
    return new AdapterStationEvaluateFootViewBinding((LinearLayout) rootView);
  }
}
