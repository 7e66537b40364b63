/*
 * Binds the views of the layout_travel_base_fragment layout to typed final fields, so callers
 * reach each view without repeated lookups. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or they call bind on a view
 * already inflated from that layout. bind looks up each child by resource id in a fixed order and
 * builds the binding only when every one is present; otherwise it throws, naming the first id it
 * could not find. The root must be a CoordinatorLayout, and it is exposed both through getRoot and
 * as travelCoordinatorLayout.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.suspendad.SuspendAdView;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.view.TravelPayBottomView;

public final class LayoutTravelBaseFragmentBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind stores the same object in travelCoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is set once by the constructor from a view that bind found under the root,
   * and bind builds no instance with any of them missing, which is what keeps the NonNull marks
   * true.
   */
  @NonNull
  public final TextView aboutMapNumber;

  @NonNull
  public final FrameLayout baseFragmentAdvertFramelayout;

  @NonNull
  public final ConstraintLayout clAdTop;

  @NonNull
  public final ConstraintLayout constrainToolbar;

  @NonNull
  public final ImageView imgEndPoint;

  @NonNull
  public final ImageView imgStartEndInterval;

  @NonNull
  public final ImageView imgStartPoint;

  @NonNull
  public final ImageView ivAdTop;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ImageView ivFooterMapFlag;

  @NonNull
  public final FrameLayout rootTravelInfoRelativeLayout;

  @NonNull
  public final LinearLayout rootTravelInfoView;

  @NonNull
  public final ConstraintLayout travelClTravelPayBottomView;

  /**
   * Not a child lookup: this is the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout travelCoordinatorLayout;

  @NonNull
  public final NestedScrollView travelFooterNestedScrollView;

  @NonNull
  public final SecurityCenterView travelFooterSecurityCenterView;

  @NonNull
  public final SuspendAdView travelSuspendedView;

  @NonNull
  public final TextView travelTopTxtStartMsg;

  @NonNull
  public final TextView travelTopTxtTitle;

  @NonNull
  public final TravelPayBottomView travelTravelPayBottomView;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvStartAddress;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the parameter order must match the call at the end of bind.
   */
  private LayoutTravelBaseFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView aboutMapNumber, @NonNull FrameLayout baseFragmentAdvertFramelayout,
      @NonNull ConstraintLayout clAdTop, @NonNull ConstraintLayout constrainToolbar,
      @NonNull ImageView imgEndPoint, @NonNull ImageView imgStartEndInterval,
      @NonNull ImageView imgStartPoint, @NonNull ImageView ivAdTop, @NonNull ImageView ivCloseBtn,
      @NonNull ImageView ivFooterMapFlag, @NonNull FrameLayout rootTravelInfoRelativeLayout,
      @NonNull LinearLayout rootTravelInfoView,
      @NonNull ConstraintLayout travelClTravelPayBottomView,
      @NonNull CoordinatorLayout travelCoordinatorLayout,
      @NonNull NestedScrollView travelFooterNestedScrollView,
      @NonNull SecurityCenterView travelFooterSecurityCenterView,
      @NonNull SuspendAdView travelSuspendedView, @NonNull TextView travelTopTxtStartMsg,
      @NonNull TextView travelTopTxtTitle, @NonNull TravelPayBottomView travelTravelPayBottomView,
      @NonNull ImageView tvBack, @NonNull TextView tvEndAddress, @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.aboutMapNumber = aboutMapNumber;
    this.baseFragmentAdvertFramelayout = baseFragmentAdvertFramelayout;
    this.clAdTop = clAdTop;
    this.constrainToolbar = constrainToolbar;
    this.imgEndPoint = imgEndPoint;
    this.imgStartEndInterval = imgStartEndInterval;
    this.imgStartPoint = imgStartPoint;
    this.ivAdTop = ivAdTop;
    this.ivCloseBtn = ivCloseBtn;
    this.ivFooterMapFlag = ivFooterMapFlag;
    this.rootTravelInfoRelativeLayout = rootTravelInfoRelativeLayout;
    this.rootTravelInfoView = rootTravelInfoView;
    this.travelClTravelPayBottomView = travelClTravelPayBottomView;
    this.travelCoordinatorLayout = travelCoordinatorLayout;
    this.travelFooterNestedScrollView = travelFooterNestedScrollView;
    this.travelFooterSecurityCenterView = travelFooterSecurityCenterView;
    this.travelSuspendedView = travelSuspendedView;
    this.travelTopTxtStartMsg = travelTopTxtStartMsg;
    this.travelTopTxtTitle = travelTopTxtTitle;
    this.travelTravelPayBottomView = travelTravelPayBottomView;
    this.tvBack = tvBack;
    this.tvEndAddress = tvEndAddress;
    this.tvStartAddress = tvStartAddress;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers can use the root as that
   * type without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it where needed.
   */
  @NonNull
  public static LayoutTravelBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets it build layout params for the
   * root from parent without adding it, and the later addView attaches only when asked; when
   * attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static LayoutTravelBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_travel_base_fragment, parent, false);
    // Attaching here rather than through the inflater keeps root as the layout's own top view,
    // since the inflater returns the parent when it attaches, and bind needs the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in the order written and returns a binding only if
   * all are found. rootView must be inflated from this layout with a CoordinatorLayout on top; a
   * different root fails either with a ClassCastException at a cast or with the missing-id
   * exception below.
   */
  @NonNull
  public static LayoutTravelBaseFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id
    // naming the view that was not found; for example, if tv_back is absent, every earlier lookup
    // has passed, id is R.id.tv_back, and the exception names that entry.
    missingId: {
      id = R.id.about_map_number;
      TextView aboutMapNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutMapNumber == null) {
        break missingId;
      }

      id = R.id.base_fragment_advert_framelayout;
      FrameLayout baseFragmentAdvertFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (baseFragmentAdvertFramelayout == null) {
        break missingId;
      }

      id = R.id.cl_ad_top;
      ConstraintLayout clAdTop = ViewBindings.findChildViewById(rootView, id);
      if (clAdTop == null) {
        break missingId;
      }

      id = R.id.constrain_toolbar;
      ConstraintLayout constrainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constrainToolbar == null) {
        break missingId;
      }

      id = R.id.img_end_point;
      ImageView imgEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgEndPoint == null) {
        break missingId;
      }

      id = R.id.img_start_end_interval;
      ImageView imgStartEndInterval = ViewBindings.findChildViewById(rootView, id);
      if (imgStartEndInterval == null) {
        break missingId;
      }

      id = R.id.img_start_point;
      ImageView imgStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgStartPoint == null) {
        break missingId;
      }

      id = R.id.iv_ad_top;
      ImageView ivAdTop = ViewBindings.findChildViewById(rootView, id);
      if (ivAdTop == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.iv_footer_mapFlag;
      ImageView ivFooterMapFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterMapFlag == null) {
        break missingId;
      }

      id = R.id.root_travel_info_relativeLayout;
      FrameLayout rootTravelInfoRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootTravelInfoRelativeLayout == null) {
        break missingId;
      }

      id = R.id.root_travel_info_view;
      LinearLayout rootTravelInfoView = ViewBindings.findChildViewById(rootView, id);
      if (rootTravelInfoView == null) {
        break missingId;
      }

      id = R.id.travel_cl_travelPayBottomView;
      ConstraintLayout travelClTravelPayBottomView = ViewBindings.findChildViewById(rootView, id);
      if (travelClTravelPayBottomView == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the checks, so a root of another type throws
      // ClassCastException only after the first thirteen lookups have succeeded.
      CoordinatorLayout travelCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.travel_footer_NestedScrollView;
      NestedScrollView travelFooterNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (travelFooterNestedScrollView == null) {
        break missingId;
      }

      id = R.id.travel_footer_securityCenterView;
      SecurityCenterView travelFooterSecurityCenterView = ViewBindings.findChildViewById(rootView, id);
      if (travelFooterSecurityCenterView == null) {
        break missingId;
      }

      id = R.id.travel_suspended_View;
      SuspendAdView travelSuspendedView = ViewBindings.findChildViewById(rootView, id);
      if (travelSuspendedView == null) {
        break missingId;
      }

      id = R.id.travel_top_txt_start_msg;
      TextView travelTopTxtStartMsg = ViewBindings.findChildViewById(rootView, id);
      if (travelTopTxtStartMsg == null) {
        break missingId;
      }

      id = R.id.travel_top_txt_title;
      TextView travelTopTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelTopTxtTitle == null) {
        break missingId;
      }

      id = R.id.travel_travelPayBottomView;
      TravelPayBottomView travelTravelPayBottomView = ViewBindings.findChildViewById(rootView, id);
      if (travelTravelPayBottomView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; this second cast of rootView repeats the
      // one above and cannot fail at this point.
      return new LayoutTravelBaseFragmentBinding((CoordinatorLayout) rootView, aboutMapNumber,
          baseFragmentAdvertFramelayout, clAdTop, constrainToolbar, imgEndPoint, imgStartEndInterval,
          imgStartPoint, ivAdTop, ivCloseBtn, ivFooterMapFlag, rootTravelInfoRelativeLayout,
          rootTravelInfoView, travelClTravelPayBottomView, travelCoordinatorLayout,
          travelFooterNestedScrollView, travelFooterSecurityCenterView, travelSuspendedView,
          travelTopTxtStartMsg, travelTopTxtTitle, travelTravelPayBottomView, tvBack, tvEndAddress,
          tvStartAddress);
    }
    // getResourceName gives the package-qualified type/entry name of the id, so the message points
    // at the layout element; the failure is raised as a NullPointerException, not as a resource
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
