/*
 * Inflates or adopts the view tree of the fragment_bus_instant_details layout and keeps a typed,
 * final reference to each required view, so callers use fields instead of repeated id lookups.
 * Both inflate overloads lead to bind. bind looks up each child id in a fixed order, then either
 * builds the one instance through the private constructor or throws, naming the first id it could
 * not find. The root must be a FrameLayout; getRoot returns it, and it is also stored as
 * rlInstantDetail, so the two refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.bus.R;

/**
 * Every public field is non-null once an instance exists, because bind refuses to construct one
 * while any lookup returned null, so callers need no null checks on these views.
 */
public final class FragmentBusInstantDetailsBinding implements ViewBinding {
  /**
   * Kept private so getRoot is its only accessor; it holds the same object as rlInstantDetail,
   * since bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SecurityCenterView carpoolViewSecurityCenterInstant;

  @NonNull
  public final ConstraintLayout clInstantDetailDriverInfo;

  @NonNull
  public final RoundedImageView imgInstantDetailDriverHead;

  @NonNull
  public final ImageView ivInstantDetailCall;

  @NonNull
  public final ImageView ivInstantDetailSendMsg;

  @NonNull
  public final LinearLayout llCarpoolInstantDetailsBack;

  @NonNull
  public final LinearLayout llThankFee;

  /**
   * Not found by id lookup: bind fills this by casting the root itself, so it is identical to
   * getRoot().
   */
  @NonNull
  public final FrameLayout rlInstantDetail;

  @NonNull
  public final TextView tvEndDistance;

  @NonNull
  public final TextView tvEndLocation;

  @NonNull
  public final TextView tvInstantDetailDriverName;

  @NonNull
  public final TextView tvInstantDetailDriverPhone;

  @NonNull
  public final TextView tvInstantDetailInvitation;

  @NonNull
  public final TextView tvInstantDetailTripMoney;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvStartDistance;

  @NonNull
  public final TextView tvStartLocation;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvThankfee;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances only come from bind, which has already proven every argument non-null;
   * the constructor only stores references and checks nothing itself.
   */
  private FragmentBusInstantDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull SecurityCenterView carpoolViewSecurityCenterInstant,
      @NonNull ConstraintLayout clInstantDetailDriverInfo,
      @NonNull RoundedImageView imgInstantDetailDriverHead, @NonNull ImageView ivInstantDetailCall,
      @NonNull ImageView ivInstantDetailSendMsg, @NonNull LinearLayout llCarpoolInstantDetailsBack,
      @NonNull LinearLayout llThankFee, @NonNull FrameLayout rlInstantDetail,
      @NonNull TextView tvEndDistance, @NonNull TextView tvEndLocation,
      @NonNull TextView tvInstantDetailDriverName, @NonNull TextView tvInstantDetailDriverPhone,
      @NonNull TextView tvInstantDetailInvitation, @NonNull TextView tvInstantDetailTripMoney,
      @NonNull TextView tvPercentage, @NonNull TextView tvStartDistance,
      @NonNull TextView tvStartLocation, @NonNull TextView tvStartTime,
      @NonNull TextView tvThankfee, @NonNull View viewLine) {
    this.rootView = rootView;
    this.carpoolViewSecurityCenterInstant = carpoolViewSecurityCenterInstant;
    this.clInstantDetailDriverInfo = clInstantDetailDriverInfo;
    this.imgInstantDetailDriverHead = imgInstantDetailDriverHead;
    this.ivInstantDetailCall = ivInstantDetailCall;
    this.ivInstantDetailSendMsg = ivInstantDetailSendMsg;
    this.llCarpoolInstantDetailsBack = llCarpoolInstantDetailsBack;
    this.llThankFee = llThankFee;
    this.rlInstantDetail = rlInstantDetail;
    this.tvEndDistance = tvEndDistance;
    this.tvEndLocation = tvEndLocation;
    this.tvInstantDetailDriverName = tvInstantDetailDriverName;
    this.tvInstantDetailDriverPhone = tvInstantDetailDriverPhone;
    this.tvInstantDetailInvitation = tvInstantDetailInvitation;
    this.tvInstantDetailTripMoney = tvInstantDetailTripMoney;
    this.tvPercentage = tvPercentage;
    this.tvStartDistance = tvStartDistance;
    this.tvStartLocation = tvStartLocation;
    this.tvStartTime = tvStartTime;
    this.tvThankfee = tvThankfee;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout parameters are not built from any parent
   * and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentBusInstantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusInstantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is always false here and done by hand below, so the returned View is the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_bus_instant_details, parent, false);
    // Precondition: attachToParent true requires a non-null parent, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusInstantDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a failed lookup breaks out with it still set, so the
    // exception names exactly the first missing view.
    int id;
    // Any break jumps past the return straight to the throw, so passing every lookup is the only
    // way to reach the constructor.
    missingId: {
      id = R.id.carpool_view_security_center_instant;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class under this id fails with ClassCastException rather than null.
      SecurityCenterView carpoolViewSecurityCenterInstant = ViewBindings.findChildViewById(rootView, id);
      if (carpoolViewSecurityCenterInstant == null) {
        break missingId;
      }

      id = R.id.cl_instant_detail_driver_info;
      ConstraintLayout clInstantDetailDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInstantDetailDriverInfo == null) {
        break missingId;
      }

      id = R.id.img_instant_detail_driver_head;
      RoundedImageView imgInstantDetailDriverHead = ViewBindings.findChildViewById(rootView, id);
      if (imgInstantDetailDriverHead == null) {
        break missingId;
      }

      id = R.id.iv_instant_detail_call;
      ImageView ivInstantDetailCall = ViewBindings.findChildViewById(rootView, id);
      if (ivInstantDetailCall == null) {
        break missingId;
      }

      id = R.id.iv_instant_detail_send_msg;
      ImageView ivInstantDetailSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivInstantDetailSendMsg == null) {
        break missingId;
      }

      id = R.id.ll_carpool_instant_details_back;
      LinearLayout llCarpoolInstantDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (llCarpoolInstantDetailsBack == null) {
        break missingId;
      }

      id = R.id.ll_thank_fee;
      LinearLayout llThankFee = ViewBindings.findChildViewById(rootView, id);
      if (llThankFee == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, because the child search does not return the root
      // itself; a non-FrameLayout root fails here, after the first seven lookups have passed.
      FrameLayout rlInstantDetail = (FrameLayout) rootView;

      id = R.id.tv_end_distance;
      TextView tvEndDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDistance == null) {
        break missingId;
      }

      id = R.id.tv_end_location;
      TextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tv_instant_detail_driver_name;
      TextView tvInstantDetailDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantDetailDriverName == null) {
        break missingId;
      }

      id = R.id.tv_instant_detail_driver_phone;
      TextView tvInstantDetailDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantDetailDriverPhone == null) {
        break missingId;
      }

      id = R.id.tv_instant_detail_invitation;
      TextView tvInstantDetailInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantDetailInvitation == null) {
        break missingId;
      }

      id = R.id.tv_instant_detail_trip_money;
      TextView tvInstantDetailTripMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantDetailTripMoney == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_start_distance;
      TextView tvStartDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDistance == null) {
        break missingId;
      }

      id = R.id.tv_start_location;
      TextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_thankfee;
      TextView tvThankfee = ViewBindings.findChildViewById(rootView, id);
      if (tvThankfee == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new FragmentBusInstantDetailsBinding((FrameLayout) rootView,
          carpoolViewSecurityCenterInstant, clInstantDetailDriverInfo, imgInstantDetailDriverHead,
          ivInstantDetailCall, ivInstantDetailSendMsg, llCarpoolInstantDetailsBack, llThankFee,
          rlInstantDetail, tvEndDistance, tvEndLocation, tvInstantDetailDriverName,
          tvInstantDetailDriverPhone, tvInstantDetailInvitation, tvInstantDetailTripMoney,
          tvPercentage, tvStartDistance, tvStartLocation, tvStartTime, tvThankfee, viewLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into the form
    // package:id/name, for example ending in id/tv_end_distance when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
