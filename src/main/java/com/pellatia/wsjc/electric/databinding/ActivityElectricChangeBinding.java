/*
 * Binds the battery-change screen layout into one object with a field per view: a LinearLayout
 * root holding a content-state view and a top-state view. inflate builds the layout and passes its
 * root to bind. bind resolves both child ids, or throws a NullPointerException naming the first
 * one it does not find.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricChangeContentStateView;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricChangeTopStateView;

public final class ActivityElectricChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ElectricChangeContentStateView eccsvView;

  @NonNull
  public final ElectricChangeTopStateView ectsvView;

  private ActivityElectricChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ElectricChangeContentStateView eccsvView,
      @NonNull ElectricChangeTopStateView ectsvView) {
    this.rootView = rootView;
    this.eccsvView = eccsvView;
    this.ectsvView = ectsvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectricChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_electric_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricChangeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on break, it holds the id that failed; if
    // eccsv_view is missing, the second lookup never runs and the message names eccsv_view.
    missingId: {
      id = R.id.eccsv_view;
      ElectricChangeContentStateView eccsvView = rootView.findViewById(id);
      if (eccsvView == null) {
        break missingId;
      }

      id = R.id.ectsv_view;
      ElectricChangeTopStateView ectsvView = rootView.findViewById(id);
      if (ectsvView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a LinearLayout.
      return new ActivityElectricChangeBinding((LinearLayout) rootView, eccsvView, ectsvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
