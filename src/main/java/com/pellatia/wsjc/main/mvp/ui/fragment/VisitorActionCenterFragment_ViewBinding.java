/*
 * Binds the visitor action centre fragment to its layout. Each click goes through a ButterKnife
 * DebouncingOnClickListener to target.onClick. tv_coupon_more is required: it is assigned to
 * tvCouponCount and given a listener. iv_activity_page and tv_right_more are looked up with
 * findViewById and wired only when present. Each wired view is kept in a field so unbind can
 * detach its listener. unbind may run only once.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class VisitorActionCenterFragment_ViewBinding implements Unbinder {
  private VisitorActionCenterFragment target;

  private View couponMoreView;

  private View activityPageView;

  private View rightMoreView;

  public VisitorActionCenterFragment_ViewBinding(final VisitorActionCenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source. The quoted field description is used
    // only in that error message.
    view = Utils.findRequiredView(source, R.id.tv_coupon_more, "field 'tvCouponCount'");
    target.tvCouponCount = Utils.castView(view, R.id.tv_coupon_more, "field 'tvCouponCount'", TextView.class);
    couponMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up without the required check, so a layout without this view leaves activityPageView
    // null and gets no listener.
    view = source.findViewById(R.id.iv_activity_page);
    if (view != null) {
      activityPageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_right_more);
    if (view != null) {
      rightMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    VisitorActionCenterFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponCount = null;

    couponMoreView.setOnClickListener(null);
    couponMoreView = null;
    // The null checks mirror the optional lookups in the constructor, since these views may never
    // have been found.
    if (activityPageView != null) {
      activityPageView.setOnClickListener(null);
      activityPageView = null;
    }
    if (rightMoreView != null) {
      rightMoreView.setOnClickListener(null);
      rightMoreView = null;
    }
  }
}
