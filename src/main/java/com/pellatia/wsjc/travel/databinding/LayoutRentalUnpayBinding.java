/*
 * Binds the layout_rental_unpay layout, whose RelativeLayout root holds three required TextViews.
 * Each inflate overload inflates detached, adds the root to the parent when asked, and hands it to
 * bind. bind casts the root first, then looks up the label, package description and package pay
 * views in that order. It throws NullPointerException naming the first one missing.
 * adapterViewRlNotPay is the root itself rather than a child.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class LayoutRentalUnpayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same instance as rootView, so anything applied to it, such as visibility, applies to the
   * whole layout.
   */
  @NonNull
  public final RelativeLayout adapterViewRlNotPay;

  @NonNull
  public final TextView adapterViewTvLabel;

  @NonNull
  public final TextView adapterViewTvPackageDesc;

  @NonNull
  public final TextView adapterViewTvPackagePay;

  private LayoutRentalUnpayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterViewRlNotPay, @NonNull TextView adapterViewTvLabel,
      @NonNull TextView adapterViewTvPackageDesc, @NonNull TextView adapterViewTvPackagePay) {
    this.rootView = rootView;
    this.adapterViewRlNotPay = adapterViewRlNotPay;
    this.adapterViewTvLabel = adapterViewTvLabel;
    this.adapterViewTvPackageDesc = adapterViewTvPackageDesc;
    this.adapterViewTvPackagePay = adapterViewTvPackagePay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRentalUnpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRentalUnpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rental_unpay, parent, false);
    // Calling with attachToParent true and a null parent makes addView run on null and throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRentalUnpayBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id in "id".
    int id;
    missingId: {
      // The root fills the adapterViewRlNotPay slot because findChildViewById searches below the
      // root and would not return it. A root of another type throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.adapter_view_tv_label;
      TextView adapterViewTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewTvLabel == null) {
        break missingId;
      }

      // Example: if the label is found but this view is not, id ends as
      // R.id.adapter_view_tv_package_desc and the pay view is never looked up.
      id = R.id.adapter_view_tv_package_desc;
      TextView adapterViewTvPackageDesc = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewTvPackageDesc == null) {
        break missingId;
      }

      id = R.id.adapter_view_tv_package_pay;
      TextView adapterViewTvPackagePay = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewTvPackagePay == null) {
        break missingId;
      }

      return new LayoutRentalUnpayBinding((RelativeLayout) rootView, root, adapterViewTvLabel,
          adapterViewTvPackageDesc, adapterViewTvPackagePay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
