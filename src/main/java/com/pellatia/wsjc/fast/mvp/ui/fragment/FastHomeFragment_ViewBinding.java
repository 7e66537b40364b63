/*
 * Connects a `FastHomeFragment`'s view fields and click handling to an inflated layout, and undoes
 * that in `unbind`. The message icon is required: it is bound to a typed field, kept as a plain
 * `View`, and given a debouncing click listener. Ten more required views are bound to fields. The
 * back icon is optional and gets a listener only when the layout contains it. Both clickable views
 * forward to `target.onClick`, and `unbind` nulls every field and detaches both listeners.
 */
package com.pellatia.wsjc.fast.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.benefit.MemberBenefitView;
import com.pellatia.passenger_adapter.widget.suspendad.SuspendAdView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.travel.view.MainBannerView;
import com.pellatia.wsjc.travel.view.MainSelectAddressView;
import com.pellatia.wsjc.travel.view.MessageTipView;

public class FastHomeFragment_ViewBinding implements Unbinder {
  private FastHomeFragment target;

  /**
   * Holds the message icon so `unbind` can remove its listener; it is always set when construction
   * completes.
   */
  private View messageView;

  /**
   * Null when the layout has no back icon.
   */
  private View backView;

  public FastHomeFragment_ViewBinding(final FastHomeFragment target, View source) {
    this.target = target;

    View view;
    // The icon is fetched untyped first because the same view is needed both as a typed field and
    // as a plain `View` for the click listener.
    view = Utils.findRequiredView(source, R.id.fast_home_img_message, "field 'messageTipView'");
    target.messageTipView = Utils.castView(view, R.id.fast_home_img_message, "field 'messageTipView'", MessageTipView.class);
    messageView = view;
    // A double tap on the message icon triggers `target.onClick` only once, because the listener
    // ignores repeat clicks until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", MainBannerView.class);
    target.headViewLL = Utils.findRequiredViewAsType(source, R.id.ll_head_view, "field 'headViewLL'", LinearLayout.class);
    target.memberBenefitView = Utils.findRequiredViewAsType(source, R.id.member_benefit_view, "field 'memberBenefitView'", MemberBenefitView.class);
    target.viewHomeSelectAddress = Utils.findRequiredViewAsType(source, R.id.fast_viewHomeSelectAddress, "field 'viewHomeSelectAddress'", MainSelectAddressView.class);
    target.securityCenterView = Utils.findRequiredViewAsType(source, R.id.fast_footer_securityCenterView, "field 'securityCenterView'", SecurityCenterView.class);
    target.bottomRootLL = Utils.findRequiredViewAsType(source, R.id.cl_bottom_root, "field 'bottomRootLL'", ConstraintLayout.class);
    target.fastNestedScroll = Utils.findRequiredViewAsType(source, R.id.fast_nested_scroll, "field 'fastNestedScroll'", NestedScrollView.class);
    target.fastSuspendedView = Utils.findRequiredViewAsType(source, R.id.fast_suspended_View, "field 'fastSuspendedView'", SuspendAdView.class);
    target.footerMapFlagIV = Utils.findRequiredViewAsType(source, R.id.iv_footer_mapFlag, "field 'footerMapFlagIV'", ImageView.class);
    target.about_map_number = Utils.findRequiredViewAsType(source, R.id.about_map_number, "field 'about_map_number'", TextView.class);
    // Optional lookup: layouts without a back icon bind without error.
    view = source.findViewById(R.id.fast_home_img_back);
    if (view != null) {
      backView = view;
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
    FastHomeFragment target = this.target;
    // Calling `unbind` twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the destroyed view hierarchy be released while the fragment
    // object remains.
    target.messageTipView = null;
    target.bannerView = null;
    target.headViewLL = null;
    target.memberBenefitView = null;
    target.viewHomeSelectAddress = null;
    target.securityCenterView = null;
    target.bottomRootLL = null;
    target.fastNestedScroll = null;
    target.fastSuspendedView = null;
    target.footerMapFlagIV = null;
    target.about_map_number = null;

    // No null check is needed here because a missing message icon would already have failed during
    // binding.
    messageView.setOnClickListener(null);
    messageView = null;
    // The back icon may never have been found, so its listener is removed only when it was stored.
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
  }
}
