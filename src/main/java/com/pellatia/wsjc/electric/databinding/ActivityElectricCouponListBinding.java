/*
 * Binds the coupon list layout, a RelativeLayout root holding a RecyclerView and a NetworkLayout.
 * inflate creates the tree and bind resolves the two child ids. The result is built only when both
 * are found; otherwise a NullPointerException names the missing id.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wswidget.NetworkLayout;

public final class ActivityElectricCouponListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView electricCouponRvRecycler;

  @NonNull
  public final NetworkLayout networkLayout;

  private ActivityElectricCouponListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView electricCouponRvRecycler, @NonNull NetworkLayout networkLayout) {
    this.rootView = rootView;
    this.electricCouponRvRecycler = electricCouponRvRecycler;
    this.networkLayout = networkLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectricCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it; attachToRoot false keeps
    // the return value as the layout root.
    View root = inflater.inflate(R.layout.activity_electric_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricCouponListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order; if both ids were absent, only
      // electric_coupon_rv_recycler would be reported, because the first failure ends the block.
      id = R.id.electric_coupon_rv_recycler;
      RecyclerView electricCouponRvRecycler = rootView.findViewById(id);
      if (electricCouponRvRecycler == null) {
        break missingId;
      }

      id = R.id.networkLayout;
      NetworkLayout networkLayout = rootView.findViewById(id);
      if (networkLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivityElectricCouponListBinding((RelativeLayout) rootView,
          electricCouponRvRecycler, networkLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
