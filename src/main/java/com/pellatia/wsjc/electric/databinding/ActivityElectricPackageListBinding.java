/*
 * Wraps the activity_electric_package_list layout, whose root FrameLayout is itself the list
 * container, so the single child field and getRoot return the same view. Either inflate overload
 * inflates the layout and passes the root to bind, which checks for null and casts rather than
 * looking up any child.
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

public final class ActivityElectricPackageListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout electricPackageFlList;

  private ActivityElectricPackageListBinding(@NonNull FrameLayout rootView,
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
  public static ActivityElectricPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the detail binding, attaching is left to addView so that bind receives the inflated
    // root, not parent.
    View root = inflater.inflate(R.layout.activity_electric_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricPackageListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed: the list container is the root itself, so the one cast view fills
    // both fields, and a root that is not a FrameLayout throws ClassCastException.
    FrameLayout electricPackageFlList = (FrameLayout) rootView;

    return new ActivityElectricPackageListBinding((FrameLayout) rootView, electricPackageFlList);
  }
}
