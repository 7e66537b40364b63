/*
 * Holds typed references to the views in R.layout.fragment_fast_call_order, so callers reach them
 * as fields instead of repeating id lookups. A binding comes from inflate, which inflates the
 * layout and passes the result to bind, or from bind called directly on an already inflated view.
 * bind resolves twenty-eight child ids in a fixed order and builds the instance only when each one
 * is found; otherwise it throws, naming the first missing id. The fields are final and set once,
 * so a binding stays tied to the one view tree it was built from.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.AdapterSlideTipView;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.suspendad.SuspendAdView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.view.FastAddressView;
import com.pellatia.wsjc.fast.view.FastBannerView;
import com.pellatia.wsjc.fast.view.FastCallButton;
import com.pellatia.wsjc.fast.view.FastCarTypesView;
import com.pellatia.wsjc.fast.view.FastErrorView;
import com.pellatia.wsjc.fast.view.FastNearCarView;
import com.pellatia.wsjc.fast.view.FastOptionsView;
import com.pellatia.wsjc.fast.view.FastTimeAndDistanceView;

/**
 * Callers can't construct this class because the constructor is private; the static inflate and
 * bind methods are the only way to get an instance, and getRoot satisfies the ViewBinding
 * contract.
 */
public final class FragmentFastCallOrderBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the bound root to that type;
   * callers read it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view that bind found under its matching R.id. None can be
   * null, because bind refuses to construct the binding if any lookup returns null.
   */
  @NonNull
  public final TextView aboutMapNumber;

  @NonNull
  public final View bottomView;

  @NonNull
  public final FastCallButton btnFastCall;

  @NonNull
  public final TextView btnFastCallApply;

  @NonNull
  public final FastAddressView fastAddressView;

  @NonNull
  public final FastBannerView fastBannerView;

  @NonNull
  public final FastCarTypesView fastCarTypeView;

  @NonNull
  public final FastErrorView fastErrorView;

  @NonNull
  public final LinearLayout fastInstantImgBack;

  @NonNull
  public final FastNearCarView fastNearcarView;

  @NonNull
  public final ConstraintLayout fastNestedContraintLayout;

  @NonNull
  public final FastOptionsView fastOptionsView;

  @NonNull
  public final SuspendAdView fastSuspendView;

  @NonNull
  public final FastTimeAndDistanceView fastTimeAndDistance;

  @NonNull
  public final ConstraintLayout fastTopConstraintlayout;

  @NonNull
  public final ImageView ivFooterMapFlag;

  @NonNull
  public final LinearLayout llCallSkeleton;

  @NonNull
  public final LinearLayout llFastConfirmCall;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final SecurityCenterView securityCenterView;

  @NonNull
  public final LinearLayout securityLl;

  @NonNull
  public final AdapterSlideTipView slideLookMoreImageView;

  @NonNull
  public final View topPaddingView;

  @NonNull
  public final LinearLayout topview;

  @NonNull
  public final CoordinatorLayout travelCoordinatorLayout;

  @NonNull
  public final TextView travelTopTxtTitle;

  @NonNull
  public final TextView tvDesignDriverReserve;

  @NonNull
  public final View viewCallMileage;

  /**
   * Only stores references, since all null checks happen in bind. bind passes the views by
   * position, and several parameters share a type, such as the LinearLayouts, TextViews and plain
   * Views. Swapping two of those would still compile and would silently bind the wrong view, so
   * this order must match the call in bind.
   */
  private FragmentFastCallOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aboutMapNumber, @NonNull View bottomView,
      @NonNull FastCallButton btnFastCall, @NonNull TextView btnFastCallApply,
      @NonNull FastAddressView fastAddressView, @NonNull FastBannerView fastBannerView,
      @NonNull FastCarTypesView fastCarTypeView, @NonNull FastErrorView fastErrorView,
      @NonNull LinearLayout fastInstantImgBack, @NonNull FastNearCarView fastNearcarView,
      @NonNull ConstraintLayout fastNestedContraintLayout,
      @NonNull FastOptionsView fastOptionsView, @NonNull SuspendAdView fastSuspendView,
      @NonNull FastTimeAndDistanceView fastTimeAndDistance,
      @NonNull ConstraintLayout fastTopConstraintlayout, @NonNull ImageView ivFooterMapFlag,
      @NonNull LinearLayout llCallSkeleton, @NonNull LinearLayout llFastConfirmCall,
      @NonNull NestedScrollView nestScroll, @NonNull SecurityCenterView securityCenterView,
      @NonNull LinearLayout securityLl, @NonNull AdapterSlideTipView slideLookMoreImageView,
      @NonNull View topPaddingView, @NonNull LinearLayout topview,
      @NonNull CoordinatorLayout travelCoordinatorLayout, @NonNull TextView travelTopTxtTitle,
      @NonNull TextView tvDesignDriverReserve, @NonNull View viewCallMileage) {
    this.rootView = rootView;
    this.aboutMapNumber = aboutMapNumber;
    this.bottomView = bottomView;
    this.btnFastCall = btnFastCall;
    this.btnFastCallApply = btnFastCallApply;
    this.fastAddressView = fastAddressView;
    this.fastBannerView = fastBannerView;
    this.fastCarTypeView = fastCarTypeView;
    this.fastErrorView = fastErrorView;
    this.fastInstantImgBack = fastInstantImgBack;
    this.fastNearcarView = fastNearcarView;
    this.fastNestedContraintLayout = fastNestedContraintLayout;
    this.fastOptionsView = fastOptionsView;
    this.fastSuspendView = fastSuspendView;
    this.fastTimeAndDistance = fastTimeAndDistance;
    this.fastTopConstraintlayout = fastTopConstraintlayout;
    this.ivFooterMapFlag = ivFooterMapFlag;
    this.llCallSkeleton = llCallSkeleton;
    this.llFastConfirmCall = llFastConfirmCall;
    this.nestScroll = nestScroll;
    this.securityCenterView = securityCenterView;
    this.securityLl = securityLl;
    this.slideLookMoreImageView = slideLookMoreImageView;
    this.topPaddingView = topPaddingView;
    this.topview = topview;
    this.travelCoordinatorLayout = travelCoordinatorLayout;
    this.travelTopTxtTitle = travelTopTxtTitle;
    this.tvDesignDriverReserve = tvDesignDriverReserve;
    this.viewCallMileage = viewCallMileage;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the layout root without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build the root's layout params from.
   * Use the three-argument form when the parent's params matter.
   */
  @NonNull
  public static FragmentFastCallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastCallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent while leaving
    // attachment to the check below. parent must be non-null whenever attachToParent is true, or
    // the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fast_call_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so it sees the same tree either way and never depends on the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFastCallOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. id always
    // holds the id most recently tried, so after a break it names the view that was missing.
    missingId: {
      id = R.id.about_map_number;
      // Lookups run in this fixed order and stop at the first null. For example, if both
      // about_map_number and view_call_mileage are absent, the exception names only
      // about_map_number, and fixing it then exposes the next one.
      TextView aboutMapNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutMapNumber == null) {
        break missingId;
      }

      id = R.id.bottom_View;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_fast_call;
      FastCallButton btnFastCall = ViewBindings.findChildViewById(rootView, id);
      if (btnFastCall == null) {
        break missingId;
      }

      id = R.id.btn_fast_call_apply;
      TextView btnFastCallApply = ViewBindings.findChildViewById(rootView, id);
      if (btnFastCallApply == null) {
        break missingId;
      }

      id = R.id.fastAddressView;
      FastAddressView fastAddressView = ViewBindings.findChildViewById(rootView, id);
      if (fastAddressView == null) {
        break missingId;
      }

      id = R.id.fast_banner_View;
      FastBannerView fastBannerView = ViewBindings.findChildViewById(rootView, id);
      if (fastBannerView == null) {
        break missingId;
      }

      id = R.id.fast_car_type_View;
      FastCarTypesView fastCarTypeView = ViewBindings.findChildViewById(rootView, id);
      if (fastCarTypeView == null) {
        break missingId;
      }

      id = R.id.fast_error_View;
      FastErrorView fastErrorView = ViewBindings.findChildViewById(rootView, id);
      if (fastErrorView == null) {
        break missingId;
      }

      id = R.id.fast_instant_img_back;
      LinearLayout fastInstantImgBack = ViewBindings.findChildViewById(rootView, id);
      if (fastInstantImgBack == null) {
        break missingId;
      }

      id = R.id.fast_nearcar_View;
      FastNearCarView fastNearcarView = ViewBindings.findChildViewById(rootView, id);
      if (fastNearcarView == null) {
        break missingId;
      }

      id = R.id.fast_nested_contraintLayout;
      ConstraintLayout fastNestedContraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastNestedContraintLayout == null) {
        break missingId;
      }

      id = R.id.fast_options_View;
      FastOptionsView fastOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (fastOptionsView == null) {
        break missingId;
      }

      id = R.id.fast_suspendView;
      SuspendAdView fastSuspendView = ViewBindings.findChildViewById(rootView, id);
      if (fastSuspendView == null) {
        break missingId;
      }

      id = R.id.fast_time_and_distance;
      FastTimeAndDistanceView fastTimeAndDistance = ViewBindings.findChildViewById(rootView, id);
      if (fastTimeAndDistance == null) {
        break missingId;
      }

      id = R.id.fast_top_constraintlayout;
      ConstraintLayout fastTopConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (fastTopConstraintlayout == null) {
        break missingId;
      }

      id = R.id.iv_footer_mapFlag;
      ImageView ivFooterMapFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterMapFlag == null) {
        break missingId;
      }

      id = R.id.ll_call_skeleton;
      LinearLayout llCallSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (llCallSkeleton == null) {
        break missingId;
      }

      id = R.id.ll_fast_confirm_call;
      LinearLayout llFastConfirmCall = ViewBindings.findChildViewById(rootView, id);
      if (llFastConfirmCall == null) {
        break missingId;
      }

      id = R.id.nest_scroll;
      NestedScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.securityCenterView;
      SecurityCenterView securityCenterView = ViewBindings.findChildViewById(rootView, id);
      if (securityCenterView == null) {
        break missingId;
      }

      id = R.id.security_ll;
      LinearLayout securityLl = ViewBindings.findChildViewById(rootView, id);
      if (securityLl == null) {
        break missingId;
      }

      id = R.id.slide_look_more_imageView;
      AdapterSlideTipView slideLookMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (slideLookMoreImageView == null) {
        break missingId;
      }

      id = R.id.top_paddingView;
      View topPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (topPaddingView == null) {
        break missingId;
      }

      id = R.id.topview;
      LinearLayout topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.travel_coordinatorLayout;
      CoordinatorLayout travelCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.travel_top_txt_title;
      TextView travelTopTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelTopTxtTitle == null) {
        break missingId;
      }

      id = R.id.tv_design_driver_reserve;
      TextView tvDesignDriverReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignDriverReserve == null) {
        break missingId;
      }

      id = R.id.view_call_mileage;
      View viewCallMileage = ViewBindings.findChildViewById(rootView, id);
      if (viewCallMileage == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The cast assumes the bound view is a
      // RelativeLayout; any other root type throws ClassCastException here.
      return new FragmentFastCallOrderBinding((RelativeLayout) rootView, aboutMapNumber, bottomView,
          btnFastCall, btnFastCallApply, fastAddressView, fastBannerView, fastCarTypeView,
          fastErrorView, fastInstantImgBack, fastNearcarView, fastNestedContraintLayout,
          fastOptionsView, fastSuspendView, fastTimeAndDistance, fastTopConstraintlayout,
          ivFooterMapFlag, llCallSkeleton, llFastConfirmCall, nestScroll, securityCenterView,
          securityLl, slideLookMoreImageView, topPaddingView, topview, travelCoordinatorLayout,
          travelTopTxtTitle, tvDesignDriverReserve, viewCallMileage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and itself throws Resources.NotFoundException if
    // these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a layout lacking any required view fails here at bind
    // time rather than later at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
