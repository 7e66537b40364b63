/*
 * Binds the vehicle header layout, exposing its LinearLayout root and eight children, among them a
 * Banner from the com.youth.banner library, a FrameLayout, an ImageView, four LinearLayouts and a
 * Space. The inflate overloads inflate the layout against an optional parent and pass the root to
 * bind. bind resolves the children one by one in field order, keeping the current ID in a shared
 * local, so a failure can name exactly which view was missing. A binding is only built after all
 * eight lookups succeed.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;
import com.youth.banner.Banner;

public final class ViewElectircVehicleHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the library's Banner type, so the view with this ID in the layout must be a Banner
   * or the assignment from findViewById fails with a ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivVehicleIcon;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llNearStore;

  @NonNull
  public final LinearLayout llWisdomChange;

  @NonNull
  public final LinearLayout llWsfmall;

  @NonNull
  public final Space viewSpace;

  private ViewElectircVehicleHeadBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivVehicleIcon,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llNearStore,
      @NonNull LinearLayout llWisdomChange, @NonNull LinearLayout llWsfmall,
      @NonNull Space viewSpace) {
    this.rootView = rootView;
    this.banner = banner;
    this.flContainer = flContainer;
    this.ivVehicleIcon = ivVehicleIcon;
    this.llBuy = llBuy;
    this.llNearStore = llNearStore;
    this.llWisdomChange = llWisdomChange;
    this.llWsfmall = llWsfmall;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElectircVehicleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElectircVehicleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the view is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_electirc_vehicle_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElectircVehicleHeadBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report the ID that was last looked up.
    int id;
    missingId: {
      // Lookups run in this order, and id is overwritten before each one; if, say, ll_buy and
      // view_space are both absent, the loop stops at ll_buy and the error names it.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_icon;
      ImageView ivVehicleIcon = rootView.findViewById(id);
      if (ivVehicleIcon == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_near_store;
      LinearLayout llNearStore = rootView.findViewById(id);
      if (llNearStore == null) {
        break missingId;
      }

      id = R.id.ll_wisdom_change;
      LinearLayout llWisdomChange = rootView.findViewById(id);
      if (llWisdomChange == null) {
        break missingId;
      }

      id = R.id.ll_wsfmall;
      LinearLayout llWsfmall = rootView.findViewById(id);
      if (llWsfmall == null) {
        break missingId;
      }

      id = R.id.view_space;
      Space viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Only reached after every lookup returned a view, so all constructor arguments are
      // non-null; the root cast requires a LinearLayout.
      return new ViewElectircVehicleHeadBinding((LinearLayout) rootView, banner, flContainer,
          ivVehicleIcon, llBuy, llNearStore, llWisdomChange, llWsfmall, viewSpace);
    }
    // id still holds the ID whose lookup failed, since each assignment precedes its lookup and
    // break leaves before the next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
