/*
 * Binds the travel fragment layout, whose root is a CoordinatorLayout, to eighteen public view
 * fields. bind finds seventeen of them by id. carpoolCoordinatorLayout is not looked up; it is the
 * root itself, so it and getRoot return the same object. inflate feeds the freshly inflated tree
 * into bind, and the private constructor stores the results in final fields. A missing child stops
 * construction with a NullPointerException that names the first absent id in lookup order.
 */
package com.pellatia.wsjc.bus.databinding;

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
import com.pellatia.wsjc.bus.R;

public final class CarpoolFragmentTravelBinding implements ViewBinding {
  /**
   * Stored privately and exposed through getRoot typed as CoordinatorLayout, which the cast in
   * bind guarantees.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView aboutMapNumber;

  @NonNull
  public final ConstraintLayout carpoolClTravelPayBottomView;

  /**
   * Not a separate child: bind assigns the root view to this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout carpoolCoordinatorLayout;

  @NonNull
  public final NestedScrollView carpoolFooterNestedScrollView;

  /**
   * Typed as a SecurityCenterView from another package, so bind needs that class, or a subclass of
   * it, under this id.
   */
  @NonNull
  public final SecurityCenterView carpoolFooterSecurityCenterView;

  @NonNull
  public final TextView carpoolPay;

  @NonNull
  public final TextView carpoolTopTxtStartMsg;

  @NonNull
  public final TextView carpoolTopTxtTitle;

  @NonNull
  public final ConstraintLayout constrainToolbar;

  @NonNull
  public final ImageView imgEndPoint;

  @NonNull
  public final ImageView imgStartEndInterval;

  @NonNull
  public final ImageView imgStartPoint;

  @NonNull
  public final ImageView ivFooterMapFlag;

  /**
   * Declared as FrameLayout, so the view under root_carpool_info_relativeLayout must be a
   * FrameLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final FrameLayout rootCarpoolInfoRelativeLayout;

  @NonNull
  public final LinearLayout rootCarpoolInfoView;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvStartAddress;

  /**
   * Parameter order matches the return statement in bind. The root arrives twice, as rootView and
   * as carpoolCoordinatorLayout.
   */
  private CarpoolFragmentTravelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView aboutMapNumber, @NonNull ConstraintLayout carpoolClTravelPayBottomView,
      @NonNull CoordinatorLayout carpoolCoordinatorLayout,
      @NonNull NestedScrollView carpoolFooterNestedScrollView,
      @NonNull SecurityCenterView carpoolFooterSecurityCenterView, @NonNull TextView carpoolPay,
      @NonNull TextView carpoolTopTxtStartMsg, @NonNull TextView carpoolTopTxtTitle,
      @NonNull ConstraintLayout constrainToolbar, @NonNull ImageView imgEndPoint,
      @NonNull ImageView imgStartEndInterval, @NonNull ImageView imgStartPoint,
      @NonNull ImageView ivFooterMapFlag, @NonNull FrameLayout rootCarpoolInfoRelativeLayout,
      @NonNull LinearLayout rootCarpoolInfoView, @NonNull ImageView tvBack,
      @NonNull TextView tvEndAddress, @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.aboutMapNumber = aboutMapNumber;
    this.carpoolClTravelPayBottomView = carpoolClTravelPayBottomView;
    this.carpoolCoordinatorLayout = carpoolCoordinatorLayout;
    this.carpoolFooterNestedScrollView = carpoolFooterNestedScrollView;
    this.carpoolFooterSecurityCenterView = carpoolFooterSecurityCenterView;
    this.carpoolPay = carpoolPay;
    this.carpoolTopTxtStartMsg = carpoolTopTxtStartMsg;
    this.carpoolTopTxtTitle = carpoolTopTxtTitle;
    this.constrainToolbar = constrainToolbar;
    this.imgEndPoint = imgEndPoint;
    this.imgStartEndInterval = imgStartEndInterval;
    this.imgStartPoint = imgStartPoint;
    this.ivFooterMapFlag = ivFooterMapFlag;
    this.rootCarpoolInfoRelativeLayout = rootCarpoolInfoRelativeLayout;
    this.rootCarpoolInfoView = rootCarpoolInfoView;
    this.tvBack = tvBack;
    this.tvEndAddress = tvEndAddress;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarpoolFragmentTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout parameters and remains
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarpoolFragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching happens through addView,
    // so the inflater always gets false.
    View root = inflater.inflate(R.layout.carpool_fragment_travel, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent. The one-argument inflate passes null together with
      // false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarpoolFragmentTravelBinding bind(@NonNull View rootView) {
    // Remembers the id of the current lookup for the error message after the labeled block.
    int id;
    // Each failed lookup breaks out of this block. The checks follow a fixed order, so when
    // several views are absent only the first is named.
    missingId: {
      id = R.id.about_map_number;
      TextView aboutMapNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutMapNumber == null) {
        break missingId;
      }

      id = R.id.carpool_cl_travelPayBottomView;
      // The generic lookup result is cast to ConstraintLayout at this assignment, so a view of
      // another class under this id throws ClassCastException instead of reaching the null check.
      ConstraintLayout carpoolClTravelPayBottomView = ViewBindings.findChildViewById(rootView, id);
      if (carpoolClTravelPayBottomView == null) {
        break missingId;
      }

      // The root doubles as this field, so no lookup or null check is needed. The cast throws
      // ClassCastException before the later lookups run if the root is not a CoordinatorLayout.
      CoordinatorLayout carpoolCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.carpool_footer_NestedScrollView;
      NestedScrollView carpoolFooterNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (carpoolFooterNestedScrollView == null) {
        break missingId;
      }

      id = R.id.carpool_footer_securityCenterView;
      SecurityCenterView carpoolFooterSecurityCenterView = ViewBindings.findChildViewById(rootView, id);
      if (carpoolFooterSecurityCenterView == null) {
        break missingId;
      }

      id = R.id.carpool_pay;
      TextView carpoolPay = ViewBindings.findChildViewById(rootView, id);
      if (carpoolPay == null) {
        break missingId;
      }

      id = R.id.carpool_top_txt_start_msg;
      TextView carpoolTopTxtStartMsg = ViewBindings.findChildViewById(rootView, id);
      if (carpoolTopTxtStartMsg == null) {
        break missingId;
      }

      id = R.id.carpool_top_txt_title;
      TextView carpoolTopTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (carpoolTopTxtTitle == null) {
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

      id = R.id.iv_footer_mapFlag;
      ImageView ivFooterMapFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterMapFlag == null) {
        break missingId;
      }

      id = R.id.root_carpool_info_relativeLayout;
      FrameLayout rootCarpoolInfoRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootCarpoolInfoRelativeLayout == null) {
        break missingId;
      }

      id = R.id.root_carpool_info_view;
      LinearLayout rootCarpoolInfoView = ViewBindings.findChildViewById(rootView, id);
      if (rootCarpoolInfoView == null) {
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

      // Reached only when all seventeen lookups succeed. rootView is cast again here and passed
      // alongside carpoolCoordinatorLayout, which is the same object.
      return new CarpoolFragmentTravelBinding((CoordinatorLayout) rootView, aboutMapNumber,
          carpoolClTravelPayBottomView, carpoolCoordinatorLayout, carpoolFooterNestedScrollView,
          carpoolFooterSecurityCenterView, carpoolPay, carpoolTopTxtStartMsg, carpoolTopTxtTitle,
          constrainToolbar, imgEndPoint, imgStartEndInterval, imgStartPoint, ivFooterMapFlag,
          rootCarpoolInfoRelativeLayout, rootCarpoolInfoView, tvBack, tvEndAddress, tvStartAddress);
    }
    // For example, if tv_back is absent, the block exits with id equal to R.id.tv_back, and the
    // lookups for tv_end_address and tv_start_address never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
