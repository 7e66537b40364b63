/*
 * Binds the layout_rental layout, a LinearLayout root with three required TextViews. Every path
 * ends in bind, which casts the root and checks tv_back_pay, tv_back_renew_package and
 * tv_back_renew_tips in that order. It then builds the binding or throws NullPointerException
 * naming the first missing one. llBackPackage is the root itself, not a child.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class LayoutRentalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Aliases rootView, so getRoot() and this field return the same view.
   */
  @NonNull
  public final LinearLayout llBackPackage;

  @NonNull
  public final TextView tvBackPay;

  @NonNull
  public final TextView tvBackRenewPackage;

  @NonNull
  public final TextView tvBackRenewTips;

  private LayoutRentalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackPackage, @NonNull TextView tvBackPay,
      @NonNull TextView tvBackRenewPackage, @NonNull TextView tvBackRenewTips) {
    this.rootView = rootView;
    this.llBackPackage = llBackPackage;
    this.tvBackPay = tvBackPay;
    this.tvBackRenewPackage = tvBackRenewPackage;
    this.tvBackRenewTips = tvBackRenewTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only shaping LayoutParams. Attaching, if asked for,
    // happens on the next step, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRentalBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id in "id".
    int id;
    missingId: {
      // Cast up front because llBackPackage is the root, which the child lookups below would never
      // return. A root of another type throws ClassCastException here, before any child is
      // checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_back_pay;
      TextView tvBackPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBackPay == null) {
        break missingId;
      }

      id = R.id.tv_back_renew_package;
      TextView tvBackRenewPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvBackRenewPackage == null) {
        break missingId;
      }

      id = R.id.tv_back_renew_tips;
      TextView tvBackRenewTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBackRenewTips == null) {
        break missingId;
      }

      // Example: with all three TextViews present, the binding holds the one root view in both its
      // rootView and llBackPackage slots.
      return new LayoutRentalBinding((LinearLayout) rootView, root, tvBackPay, tvBackRenewPackage,
          tvBackRenewTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
