/*
 * Binds the activity_station_detail layout, whose root is a CoordinatorLayout, to typed fields for
 * its bottom view, shop-info frame, app bar, collapsing toolbar, nested scroll view and toolbar.
 * The inflate overloads build the tree and pass it to bind. bind looks the children up in order
 * and stops at the first missing one with a NullPointerException naming its id. One field,
 * mainCoordinatorLayoutNew, is the root itself rather than a looked-up child.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pellatia.wsjc.fast.R;

public final class ActivityStationDetailBinding implements ViewBinding {
  /**
   * Same object as mainCoordinatorLayoutNew; both come from casting the view given to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as a plain View, so any view class found under this id satisfies the lookup.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayoutNew;

  @NonNull
  public final FrameLayout mainFlShopInfo;

  @NonNull
  public final AppBarLayout stationAppbar;

  @NonNull
  public final CollapsingToolbarLayout stationCollapsingToolbarLayout;

  @NonNull
  public final NestedScrollView stationNSView;

  @NonNull
  public final Toolbar stationToolbar;

  private ActivityStationDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View bottomView, @NonNull CoordinatorLayout mainCoordinatorLayoutNew,
      @NonNull FrameLayout mainFlShopInfo, @NonNull AppBarLayout stationAppbar,
      @NonNull CollapsingToolbarLayout stationCollapsingToolbarLayout,
      @NonNull NestedScrollView stationNSView, @NonNull Toolbar stationToolbar) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.mainCoordinatorLayoutNew = mainCoordinatorLayoutNew;
    this.mainFlShopInfo = mainFlShopInfo;
    this.stationAppbar = stationAppbar;
    this.stationCollapsingToolbarLayout = stationCollapsingToolbarLayout;
    this.stationNSView = stationNSView;
    this.stationToolbar = stationToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment, if requested, happens through
    // addView, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_station_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failed lookup. bottomView is checked before the root cast, so
    // a missing bottomView is reported as a missing view even when the root is not a
    // CoordinatorLayout.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // This field is the root view itself, taken by cast rather than looked up, so no id is set.
      // A root of another type throws ClassCastException here.
      CoordinatorLayout mainCoordinatorLayoutNew = (CoordinatorLayout) rootView;

      id = R.id.main_fl_shop_info;
      FrameLayout mainFlShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (mainFlShopInfo == null) {
        break missingId;
      }

      id = R.id.station_appbar;
      AppBarLayout stationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (stationAppbar == null) {
        break missingId;
      }

      id = R.id.station_collapsing_toolbar_layout;
      CollapsingToolbarLayout stationCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.station_nSView;
      NestedScrollView stationNSView = ViewBindings.findChildViewById(rootView, id);
      if (stationNSView == null) {
        break missingId;
      }

      id = R.id.station_toolbar;
      Toolbar stationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stationToolbar == null) {
        break missingId;
      }

      return new ActivityStationDetailBinding((CoordinatorLayout) rootView, bottomView,
          mainCoordinatorLayoutNew, mainFlShopInfo, stationAppbar, stationCollapsingToolbarLayout,
          stationNSView, stationToolbar);
    }
    // For example, if station_nSView is missing, id holds R.id.station_nSView, station_toolbar is
    // never searched, and the message names station_nSView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
