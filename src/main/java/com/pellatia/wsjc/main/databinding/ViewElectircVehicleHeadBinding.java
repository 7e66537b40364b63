/*
 * Binds the view_electirc_vehicle_head layout: a LinearLayout root holding a Banner from the
 * com.youth.banner library, a FrameLayout container, an icon, four LinearLayout entries and a
 * Space. Both inflate overloads pass the tree to bind, which looks up all eight children by ID in
 * a fixed order. The binding is built only if every child is present. No child field is the root
 * itself, so each field refers to a distinct view below it.
 */
package com.pellatia.wsjc.main.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;
import com.youth.banner.Banner;

public final class ViewElectircVehicleHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's Banner class, so the view under R.id.banner must be a Banner or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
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

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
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

  /**
   * A true attachToParent with a null parent throws NullPointerException, because parent is
   * dereferenced to add the view.
   */
  @NonNull
  public static ViewElectircVehicleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind searches and
    // casts. If it were true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.view_electirc_vehicle_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElectircVehicleHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if ll_near_store
    // is missing, banner through ll_buy are found, id then holds ll_near_store, the break skips
    // the return, and the message names ll_near_store. ll_wisdom_change and the views after it are
    // never looked up.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_icon;
      ImageView ivVehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleIcon == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_near_store;
      LinearLayout llNearStore = ViewBindings.findChildViewById(rootView, id);
      if (llNearStore == null) {
        break missingId;
      }

      id = R.id.ll_wisdom_change;
      LinearLayout llWisdomChange = ViewBindings.findChildViewById(rootView, id);
      if (llWisdomChange == null) {
        break missingId;
      }

      id = R.id.ll_wsfmall;
      LinearLayout llWsfmall = ViewBindings.findChildViewById(rootView, id);
      if (llWsfmall == null) {
        break missingId;
      }

      id = R.id.view_space;
      Space viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout therefore
      // fails with ClassCastException only once every child has been found.
      return new ViewElectircVehicleHeadBinding((LinearLayout) rootView, banner, flContainer,
          ivVehicleIcon, llBuy, llNearStore, llWisdomChange, llWsfmall, viewSpace);
    }
    // getResourceName gives the full package:type/name of the missing ID for the message, and it
    // throws Resources.NotFoundException if the ID does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
