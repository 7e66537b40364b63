/*
 * Binds the adapter_charter_package layout, whose LinearLayout root doubles as the llPackage
 * field, to two text views for package price and time. bind casts the root, looks up both text
 * views, and throws a NullPointerException naming the first id not found.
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

public final class AdapterCharterPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, obtained by cast in bind.
   */
  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvPackageTime;

  private AdapterCharterPackageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPackage, @NonNull TextView tvPackagePrice,
      @NonNull TextView tvPackageTime) {
    this.rootView = rootView;
    this.llPackage = llPackage;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPackageTime = tvPackageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCharterPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCharterPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_charter_package, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCharterPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any id is set, so a wrong root type fails with ClassCastException. The error
      // path below is reached only by a break, which always follows an assignment to id.
      LinearLayout llPackage = (LinearLayout) rootView;

      id = R.id.tv_package_price;
      TextView tvPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagePrice == null) {
        break missingId;
      }

      // tv_package_time is searched only after tv_package_price is found, so when both are missing
      // only tv_package_price is named.
      id = R.id.tv_package_time;
      TextView tvPackageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTime == null) {
        break missingId;
      }

      return new AdapterCharterPackageBinding((LinearLayout) rootView, llPackage, tvPackagePrice,
          tvPackageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
