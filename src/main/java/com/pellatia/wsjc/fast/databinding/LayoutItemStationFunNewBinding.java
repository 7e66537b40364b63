/*
 * Binds the layout_item_station_fun_new layout, a ConstraintLayout root with four TextViews. Both
 * inflate overloads end in bind, which also serves views inflated elsewhere. It resolves
 * tv_station_call_order, tv_station_call_phone, tv_station_im and tv_station_shop_link in that
 * order and builds the binding only when all four are found. Otherwise it turns the id of the
 * first missing one into its resource name and throws.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class LayoutItemStationFunNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStationCallOrder;

  @NonNull
  public final TextView tvStationCallPhone;

  @NonNull
  public final TextView tvStationIm;

  @NonNull
  public final TextView tvStationShopLink;

  private LayoutItemStationFunNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStationCallOrder, @NonNull TextView tvStationCallPhone,
      @NonNull TextView tvStationIm, @NonNull TextView tvStationShopLink) {
    this.rootView = rootView;
    this.tvStationCallOrder = tvStationCallOrder;
    this.tvStationCallPhone = tvStationCallPhone;
    this.tvStationIm = tvStationIm;
    this.tvStationShopLink = tvStationShopLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStationFunNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStationFunNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_station_fun_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStationFunNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so after a break id always names the view that failed,
    // never one already found.
    missingId: {
      id = R.id.tv_station_call_order;
      TextView tvStationCallOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvStationCallOrder == null) {
        break missingId;
      }

      id = R.id.tv_station_call_phone;
      TextView tvStationCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStationCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_station_im;
      TextView tvStationIm = ViewBindings.findChildViewById(rootView, id);
      if (tvStationIm == null) {
        break missingId;
      }

      id = R.id.tv_station_shop_link;
      TextView tvStationShopLink = ViewBindings.findChildViewById(rootView, id);
      if (tvStationShopLink == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutItemStationFunNewBinding((ConstraintLayout) rootView, tvStationCallOrder,
          tvStationCallPhone, tvStationIm, tvStationShopLink);
    }
    // For example, if the first three lookups succeed but tv_station_shop_link is missing, id is
    // R.id.tv_station_shop_link and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
