/*
 * Binds the main_fragment_action_center_visitor layout, a ConstraintLayout root with six required
 * descendants, to typed final fields. inflate builds the tree and delegates to bind; bind resolves
 * the ids in a fixed order and either returns a binding with every field set or throws for the
 * first id it cannot find. It shares action_banner, action_banner_bg, ll_container, tv_coupon_more
 * and tv_coupon_name with MainFragmentActionCenterBinding, but adds iv_activity_page and has none
 * of that binding's RecyclerViews, scroll view, action_iv_ad or toolbar view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;
import com.youth.banner.Banner;

public final class MainFragmentActionCenterVisitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner actionBanner;

  @NonNull
  public final ImageView actionBannerBg;

  @NonNull
  public final ImageView ivActivityPage;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCouponMore;

  @NonNull
  public final TextView tvCouponName;

  /**
   * Private; reached only from bind, once all six lookups have returned views.
   */
  private MainFragmentActionCenterVisitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner actionBanner, @NonNull ImageView actionBannerBg,
      @NonNull ImageView ivActivityPage, @NonNull LinearLayout llContainer,
      @NonNull TextView tvCouponMore, @NonNull TextView tvCouponName) {
    this.rootView = rootView;
    this.actionBanner = actionBanner;
    this.actionBannerBg = actionBannerBg;
    this.ivActivityPage = ivActivityPage;
    this.llContainer = llContainer;
    this.tvCouponMore = tvCouponMore;
    this.tvCouponName = tvCouponName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentActionCenterVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentActionCenterVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind casts; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.main_fragment_action_center_visitor, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentActionCenterVisitorBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // A null from any lookup breaks out of this block to the throw; the return is reached only if
    // all six views were found.
    missingId: {
      id = R.id.action_banner;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws ClassCastException at this assignment.
      Banner actionBanner = ViewBindings.findChildViewById(rootView, id);
      if (actionBanner == null) {
        break missingId;
      }

      id = R.id.action_banner_bg;
      ImageView actionBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (actionBannerBg == null) {
        break missingId;
      }

      id = R.id.iv_activity_page;
      ImageView ivActivityPage = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityPage == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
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

      // Needs a ConstraintLayout root; any other root class fails here with ClassCastException.
      return new MainFragmentActionCenterVisitorBinding((ConstraintLayout) rootView, actionBanner,
          actionBannerBg, ivActivityPage, llContainer, tvCouponMore, tvCouponName);
    }
    // For example, if only tv_coupon_name is absent, the first five lookups pass, id is left at
    // R.id.tv_coupon_name, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
