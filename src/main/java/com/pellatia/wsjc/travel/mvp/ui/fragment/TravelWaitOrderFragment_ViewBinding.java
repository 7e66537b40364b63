/*
 * Connects the wait-for-order fragment to the views of its inflated layout and wires two click
 * targets. The constructor looks up each view id under source, checks its type and stores it in a
 * field of the fragment. Two further views get debounced click listeners that both call the
 * fragment's onClick with the tapped view. Those two views are kept in this binding so that
 * unbind() can remove their listeners after clearing the fragment's fields. unbind() may be called
 * only once.
 */
package com.pellatia.wsjc.travel.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.AdapterSlideTipView;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.suspendad.SuspendAdView;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.view.TravelCarTypeBottomView;

public class TravelWaitOrderFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, or null once unbind() has run; the null blocks a second unbind().
   */
  private TravelWaitOrderFragment target;

  /**
   * Views that received click listeners. They are kept only so unbind() can detach the listeners.
   */
  private View adapterSecurityCenterImgBtnLocationView;
  private View fastInstantImgBackView;

  /**
   * target is final because the anonymous listeners below capture it. source should be the
   * fragment's root view.
   */
  public TravelWaitOrderFragment_ViewBinding(final TravelWaitOrderFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws, and the quoted field name appears in the error,
    // so the layout must contain every id listed here.
    target.fragment_wait_award = Utils.findRequiredViewAsType(source, R.id.fl_fragment_wait_award, "field 'fragment_wait_award'", FrameLayout.class);
    target.mAllView = Utils.findRequiredViewAsType(source, R.id.ll_all_type_views, "field 'mAllView'", LinearLayout.class);
    target.securityCenterView = Utils.findRequiredViewAsType(source, R.id.travel_footer_securityCenterView, "field 'securityCenterView'", SecurityCenterView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.travel_footer_NestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.travel_top_txt_title, "field 'mTvTitle'", TextView.class);
    target.llAllView = Utils.findRequiredViewAsType(source, R.id.ll_all_view, "field 'llAllView'", ConstraintLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.travel_coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.waitOrderSuspendAdView = Utils.findRequiredViewAsType(source, R.id.wait_order_suspended_View, "field 'waitOrderSuspendAdView'", SuspendAdView.class);
    target.travelCarTypeBottomView = Utils.findRequiredViewAsType(source, R.id.travel_car_type_bottomView, "field 'travelCarTypeBottomView'", TravelCarTypeBottomView.class);
    target.footerMapFlagIV = Utils.findRequiredViewAsType(source, R.id.iv_footer_mapFlag, "field 'footerMapFlagIV'", ImageView.class);
    target.about_map_number = Utils.findRequiredViewAsType(source, R.id.about_map_number, "field 'about_map_number'", TextView.class);
    target.slideTipView = Utils.findRequiredViewAsType(source, R.id.slide_look_more_imageView, "field 'slideTipView'", AdapterSlideTipView.class);
    View view;
    // findRequiredView skips the type check because only setOnClickListener is needed. The text
    // names the onClick method in the error for a missing id.
    view = Utils.findRequiredView(source, R.id.adapter_security_center_imgBtn_location, "method 'onClick'");
    adapterSecurityCenterImgBtnLocationView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable has run, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both listeners call the same onClick and pass the tapped view, so onClick receives the
        // tapped view and can tell which of the two was pressed.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_instant_img_back, "method 'onClick'");
    fastInstantImgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TravelWaitOrderFragment target = this.target;
    // A second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the fragment stops holding views after its view is gone.
    target.fragment_wait_award = null;
    target.mAllView = null;
    target.securityCenterView = null;
    target.nestedScrollView = null;
    target.mTvTitle = null;
    target.llAllView = null;
    target.coordinatorLayout = null;
    target.waitOrderSuspendAdView = null;
    target.travelCarTypeBottomView = null;
    target.footerMapFlagIV = null;
    target.about_map_number = null;
    target.slideTipView = null;

    // The listener is removed as well, because it captures the fragment and would otherwise keep
    // it reachable through the view.
    adapterSecurityCenterImgBtnLocationView.setOnClickListener(null);
    adapterSecurityCenterImgBtnLocationView = null;
    fastInstantImgBackView.setOnClickListener(null);
    fastInstantImgBackView = null;
  }
}
