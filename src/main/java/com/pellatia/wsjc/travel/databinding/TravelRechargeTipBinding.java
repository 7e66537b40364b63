/*
 * Wraps a layout whose root is a single ImageView, so the root and the payDiscountTipIV field are
 * the same view. bind does no ID lookup: it checks only that a view was passed and that it is an
 * ImageView.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.travel.R;

public final class TravelRechargeTipBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView, so changes through either reference affect the one view.
   */
  @NonNull
  public final ImageView payDiscountTipIV;

  private TravelRechargeTipBinding(@NonNull ImageView rootView,
      @NonNull ImageView payDiscountTipIV) {
    this.rootView = rootView;
    this.payDiscountTipIV = payDiscountTipIV;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelRechargeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelRechargeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_recharge_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelRechargeTipBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would end up in both fields
    // instead of failing here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView payDiscountTipIV = (ImageView) rootView;
    return new TravelRechargeTipBinding((ImageView) rootView, payDiscountTipIV);
  }
}
