/*
 * Wraps the view_electric_package_free layout, whose root is a RelativeLayout holding one required
 * TextView. Each inflate overload passes the inflated root to bind, which checks for
 * electric_home_tv_package_free_tip and builds the binding only if that view is found.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class ViewElectricPackageFreeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView electricHomeTvPackageFreeTip;

  private ViewElectricPackageFreeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView electricHomeTvPackageFreeTip) {
    this.rootView = rootView;
    this.electricHomeTvPackageFreeTip = electricHomeTvPackageFreeTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElectricPackageFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElectricPackageFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; addView runs only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.view_electric_package_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElectricPackageFreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.electric_home_tv_package_free_tip;
      TextView electricHomeTvPackageFreeTip = rootView.findViewById(id);
      if (electricHomeTvPackageFreeTip == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new ViewElectricPackageFreeBinding((RelativeLayout) rootView,
          electricHomeTvPackageFreeTip);
    }
    // Reached only when the single lookup returned null, so id is always
    // R.id.electric_home_tv_package_free_tip here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
