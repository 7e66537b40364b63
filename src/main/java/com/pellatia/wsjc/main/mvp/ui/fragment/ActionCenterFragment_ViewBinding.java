/*
 * Binds ActionCenterFragment's view fields to views found in its root view. It routes taps on the
 * see-all link and, when present, the ad image to the fragment's onClick. unbind reverses this by
 * clearing the fields and listeners, and it may run only once.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class ActionCenterFragment_ViewBinding implements Unbinder {
  private ActionCenterFragment target;

  private View tvCouponMoreView;

  private View actionIvAdView;

  public ActionCenterFragment_ViewBinding(final ActionCenterFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw an exception naming the field if the view is missing or of
    // the wrong type.
    target.couponRv = Utils.findRequiredViewAsType(source, R.id.main_coupon_rv, "field 'couponRv'", RecyclerView.class);
    target.actionBannerBg = Utils.findRequiredViewAsType(source, R.id.action_banner_bg, "field 'actionBannerBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon_more, "field 'tvCouponCount'");
    target.tvCouponCount = Utils.castView(view, R.id.tv_coupon_more, "field 'tvCouponCount'", TextView.class);
    tvCouponMoreView = view;
    // DebouncingOnClickListener drops taps that follow too quickly after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rv_banner = Utils.findRequiredViewAsType(source, R.id.main_activity_rv_banner, "field 'rv_banner'", RecyclerView.class);
    target.mNsvView = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'mNsvView'", NestedScrollView.class);
    target.mToolBarView = Utils.findRequiredView(source, R.id.view_action_center_toolbar, "field 'mToolBarView'");
    // action_iv_ad is optional, matching @Optional on onClick: a plain lookup, with the listener
    // attached only when the view exists.
    view = source.findViewById(R.id.action_iv_ad);
    if (view != null) {
      actionIvAdView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ActionCenterFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponRv = null;
    target.actionBannerBg = null;
    target.tvCouponCount = null;
    target.rv_banner = null;
    target.mNsvView = null;
    target.mToolBarView = null;

    // Listeners are removed so the views no longer hold a path back to the fragment.
    tvCouponMoreView.setOnClickListener(null);
    tvCouponMoreView = null;
    if (actionIvAdView != null) {
      actionIvAdView.setOnClickListener(null);
      actionIvAdView = null;
    }
  }
}
