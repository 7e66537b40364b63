/*
 * Wraps the view tree of the main_fragment_action_center layout, whose root is a ConstraintLayout,
 * and hands out typed references to ten of its descendants. Callers either call inflate, which
 * builds the tree from the layout resource and passes its root on to bind, or call bind directly
 * on a tree they already hold. bind looks the views up in a fixed order and stops at the first one
 * it cannot find. An instance therefore only exists when every field is non-null, and since all
 * fields are final they keep pointing at the same views for the life of the binding.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.main.R;
import com.youth.banner.Banner;

public final class MainFragmentActionCenterBinding implements ViewBinding {
  /**
   * The layout root passed to bind; getRoot returns it, and it is cast rather than looked up by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner actionBanner;

  @NonNull
  public final ImageView actionBannerBg;

  @NonNull
  public final RoundedImageView actionIvAd;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView mainActivityRvBanner;

  @NonNull
  public final RecyclerView mainCouponRv;

  @NonNull
  public final NestedScrollView nsvView;

  @NonNull
  public final TextView tvCouponMore;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final View viewActionCenterToolbar;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned a view.
   */
  private MainFragmentActionCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner actionBanner, @NonNull ImageView actionBannerBg,
      @NonNull RoundedImageView actionIvAd, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView mainActivityRvBanner, @NonNull RecyclerView mainCouponRv,
      @NonNull NestedScrollView nsvView, @NonNull TextView tvCouponMore,
      @NonNull TextView tvCouponName, @NonNull View viewActionCenterToolbar) {
    this.rootView = rootView;
    this.actionBanner = actionBanner;
    this.actionBannerBg = actionBannerBg;
    this.actionIvAd = actionIvAd;
    this.llContainer = llContainer;
    this.mainActivityRvBanner = mainActivityRvBanner;
    this.mainCouponRv = mainCouponRv;
    this.nsvView = nsvView;
    this.tvCouponMore = tvCouponMore;
    this.tvCouponName = tvCouponName;
    this.viewActionCenterToolbar = viewActionCenterToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentActionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with a null parent the inflated root gets no parent-specific layout
    // params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentActionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return parent
    // instead of the layout's own root, which bind needs; parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.main_fragment_action_center, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it; the
    // one-argument inflate passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentActionCenterBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Labeled block: any lookup that returns null breaks out to the throw after it, skipping the
    // constructor; only passing all ten checks reaches the return.
    missingId: {
      id = R.id.action_banner;
      // findChildViewById is generic, so if the view under this id is of another class, this
      // assignment throws ClassCastException rather than yielding null.
      Banner actionBanner = ViewBindings.findChildViewById(rootView, id);
      if (actionBanner == null) {
        break missingId;
      }

      id = R.id.action_banner_bg;
      ImageView actionBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (actionBannerBg == null) {
        break missingId;
      }

      id = R.id.action_iv_ad;
      RoundedImageView actionIvAd = ViewBindings.findChildViewById(rootView, id);
      if (actionIvAd == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.main_activity_rv_banner;
      RecyclerView mainActivityRvBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityRvBanner == null) {
        break missingId;
      }

      id = R.id.main_coupon_rv;
      RecyclerView mainCouponRv = ViewBindings.findChildViewById(rootView, id);
      if (mainCouponRv == null) {
        break missingId;
      }

      id = R.id.nsv_view;
      NestedScrollView nsvView = ViewBindings.findChildViewById(rootView, id);
      if (nsvView == null) {
        break missingId;
      }

      id = R.id.tv_coupon_more;
      TextView tvCouponMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMore == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.view_action_center_toolbar;
      View viewActionCenterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewActionCenterToolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a different root class
      // throws ClassCastException here, even after all ten lookups succeeded.
      return new MainFragmentActionCenterBinding((ConstraintLayout) rootView, actionBanner,
          actionBannerBg, actionIvAd, llContainer, mainActivityRvBanner, mainCouponRv, nsvView,
          tvCouponMore, tvCouponName, viewActionCenterToolbar);
    }
    // When several views are missing, only the first in lookup order is reported; for example, if
    // nsv_view is the first absent id, id still holds R.id.nsv_view and the message ends with a
    // name of the form package:id/nsv_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
