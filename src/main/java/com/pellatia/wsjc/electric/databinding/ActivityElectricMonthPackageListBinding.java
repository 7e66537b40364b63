/*
 * Wraps the month package list layout, whose root FrameLayout is the only view it exposes; inflate
 * builds the layout and bind wraps the root without child lookups, so no missing-view error arises
 * here.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class ActivityElectricMonthPackageListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout electricPackageFlList;

  private ActivityElectricMonthPackageListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout electricPackageFlList) {
    this.rootView = rootView;
    this.electricPackageFlList = electricPackageFlList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectricMonthPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricMonthPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_electric_month_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricMonthPackageListBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into an immediate NullPointerException naming
    // rootView, since the casts below would pass null through and store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup here: the list container is the root itself, so this field and rootView hold the
    // same object.
    FrameLayout electricPackageFlList = (FrameLayout) rootView;

    return new ActivityElectricMonthPackageListBinding((FrameLayout) rootView, electricPackageFlList
        );
  }
}
