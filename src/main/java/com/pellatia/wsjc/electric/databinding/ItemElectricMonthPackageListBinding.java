/*
 * Binds an inflated month-package list item, a LinearLayout root holding four TextViews and an
 * ImageView, and exposes each as a public final field. Either inflate overload builds
 * item_electric_month_package_list and calls bind, which finds each child once by id and passes
 * all five to the private constructor. Lookups run in field order, and bind throws at the first
 * absent id instead of returning a binding with a gap. getRoot hands back the root so the item can
 * be added to a list or container.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class ItemElectricMonthPackageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemElectricPackageTxtName;

  @NonNull
  public final TextView itemElectricPackageTxtPic;

  @NonNull
  public final TextView itemElectricPackageTxtStartTime;

  @NonNull
  public final TextView itemElectricPackageTxtState;

  /**
   * The only non-text child; bind requires it to be present like the TextViews.
   */
  @NonNull
  public final ImageView ivRightArrow;

  private ItemElectricMonthPackageListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemElectricPackageTxtName, @NonNull TextView itemElectricPackageTxtPic,
      @NonNull TextView itemElectricPackageTxtStartTime,
      @NonNull TextView itemElectricPackageTxtState, @NonNull ImageView ivRightArrow) {
    this.rootView = rootView;
    this.itemElectricPackageTxtName = itemElectricPackageTxtName;
    this.itemElectricPackageTxtPic = itemElectricPackageTxtPic;
    this.itemElectricPackageTxtStartTime = itemElectricPackageTxtStartTime;
    this.itemElectricPackageTxtState = itemElectricPackageTxtState;
    this.ivRightArrow = ivRightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectricMonthPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload: the root is inflated with no container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectricMonthPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the item root comes back; attachment is done below only when
    // asked, and a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_electric_month_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectricMonthPackageListBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so a break leaves id pointing at the
      // view that failed.
      id = R.id.item_electric_package_txt_name;
      TextView itemElectricPackageTxtName = rootView.findViewById(id);
      if (itemElectricPackageTxtName == null) {
        break missingId;
      }

      id = R.id.item_electric_package_txt_pic;
      TextView itemElectricPackageTxtPic = rootView.findViewById(id);
      if (itemElectricPackageTxtPic == null) {
        break missingId;
      }

      id = R.id.item_electric_package_txt_start_time;
      TextView itemElectricPackageTxtStartTime = rootView.findViewById(id);
      if (itemElectricPackageTxtStartTime == null) {
        break missingId;
      }

      id = R.id.item_electric_package_txt_state;
      TextView itemElectricPackageTxtState = rootView.findViewById(id);
      if (itemElectricPackageTxtState == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once every child is found; a root of another type throws
      // ClassCastException here.
      return new ItemElectricMonthPackageListBinding((LinearLayout) rootView,
          itemElectricPackageTxtName, itemElectricPackageTxtPic, itemElectricPackageTxtStartTime,
          itemElectricPackageTxtState, ivRightArrow);
    }
    // getResourceName converts the numeric id to its resource name so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
