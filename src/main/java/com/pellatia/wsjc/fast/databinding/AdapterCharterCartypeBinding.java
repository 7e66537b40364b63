/*
 * Binds the adapter_charter_cartype layout, a RelativeLayout root holding a car-type image, a
 * price row and three text views, to typed fields. bind looks up five children in order and uses
 * the root itself for llCartype. It throws a NullPointerException naming the first id that is not
 * found. The inflate overloads only create the view tree and delegate to bind.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class AdapterCharterCartypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCarType;

  @NonNull
  public final LinearLayout llCarPrice;

  /**
   * Refers to the same RelativeLayout as rootView, not to a child view.
   */
  @NonNull
  public final RelativeLayout llCartype;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarPrice;

  @NonNull
  public final TextView tvCarServiceFee;

  private AdapterCharterCartypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCarType, @NonNull LinearLayout llCarPrice,
      @NonNull RelativeLayout llCartype, @NonNull TextView tvCarName, @NonNull TextView tvCarPrice,
      @NonNull TextView tvCarServiceFee) {
    this.rootView = rootView;
    this.imgCarType = imgCarType;
    this.llCarPrice = llCarPrice;
    this.llCartype = llCartype;
    this.tvCarName = tvCarName;
    this.tvCarPrice = tvCarPrice;
    this.tvCarServiceFee = tvCarServiceFee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCharterCartypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCharterCartypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout's root even when a
    // parent is given; the parent only informs layout parameters.
    View root = inflater.inflate(R.layout.adapter_charter_cartype, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCharterCartypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if tv_car_price is missing, img_car_type, ll_car_price and tv_car_name have
    // been found, id stays at R.id.tv_car_price, and tv_car_service_fee is never searched.
    missingId: {
      id = R.id.img_car_type;
      ImageView imgCarType = ViewBindings.findChildViewById(rootView, id);
      if (imgCarType == null) {
        break missingId;
      }

      id = R.id.ll_car_price;
      LinearLayout llCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCarPrice == null) {
        break missingId;
      }

      // No id is assigned here because nothing is looked up. A root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view error.
      RelativeLayout llCartype = (RelativeLayout) rootView;

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_price;
      TextView tvCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPrice == null) {
        break missingId;
      }

      id = R.id.tv_car_service_fee;
      TextView tvCarServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCarServiceFee == null) {
        break missingId;
      }

      return new AdapterCharterCartypeBinding((RelativeLayout) rootView, imgCarType, llCarPrice,
          llCartype, tvCarName, tvCarPrice, tvCarServiceFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
