/*
 * Holds direct references to the views of the carpool cancel layout so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up every required id in a fixed order and builds the instance only when all of them are
 * found; otherwise it throws, naming the first id it could not find. Once built, every field is
 * final and non-null, and no state is shared between instances.
 */
package com.pellatia.wsjc.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.bus.R;
import com.pellatia.wsjc.travel.view.TravelAdvertView;
import com.pellatia.wsjc.travel.view.TravelCancelReasonListView;
import com.pellatia.wsjc.travel.view.TravelCancelReasonView;
import com.pellatia.wsjc.travel.view.TravelOptionsView;

/**
 * A view binding class for the layout file {@code activity_carpool_cancel.xml}.
 * Use this binding class to access the views defined in the layout file.
 */
public final class ActivityCarpoolCancelBinding implements ViewBinding {
  /**
   * Root of the hierarchy. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails with a ClassCastException even when every id is present.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carpoolTvPassengerNum;

  @NonNull
  public final TextView carpoolTvTime;

  @NonNull
  public final ConstraintLayout clDriverInfo;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references instead of
   * holding them as children, so those views can change visibility through it.
   */
  @NonNull
  public final Group gpDriverInfo;

  /**
   * Another Group, with the same visibility behaviour as gpDriverInfo but over its own referenced
   * views.
   */
  @NonNull
  public final Group gpOrderInfo;

  /**
   * Another Group, again controlling the visibility of the views it references.
   */
  @NonNull
  public final Group gpTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivDriverHead;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout layoutSubmitCancelReason;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final TravelAdvertView rvAd;

  @NonNull
  public final TravelOptionsView travelOptionsView;

  @NonNull
  public final TextView tvCallNumber;

  @NonNull
  public final TextView tvCarpoolState;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTip;

  @NonNull
  public final TextView tvResetCallCarBtn;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvSubmitCancelReason;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBaseLine;

  @NonNull
  public final TravelCancelReasonView viewCancelReason;

  @NonNull
  public final TravelCancelReasonListView viewCancelReasonList;

  @NonNull
  public final View viewDriverBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOrderBg;

  /**
   * Private, so instances only come from bind, which has already checked that each argument is
   * non-null. The constructor performs no checks of its own and only stores the references.
   */
  private ActivityCarpoolCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carpoolTvPassengerNum, @NonNull TextView carpoolTvTime,
      @NonNull ConstraintLayout clDriverInfo, @NonNull Group gpDriverInfo,
      @NonNull Group gpOrderInfo, @NonNull Group gpTitle, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivDriverHead, @NonNull ImageView ivTitleBg,
      @NonNull LinearLayout layoutSubmitCancelReason, @NonNull NestedScrollView nsvRoot,
      @NonNull TravelAdvertView rvAd, @NonNull TravelOptionsView travelOptionsView,
      @NonNull TextView tvCallNumber, @NonNull TextView tvCarpoolState,
      @NonNull TextView tvDriverName, @NonNull TextView tvEndAddress,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTimeTip,
      @NonNull TextView tvResetCallCarBtn, @NonNull TextView tvStartAddress,
      @NonNull TextView tvStatusDesc, @NonNull TextView tvSubmitCancelReason,
      @NonNull TextView tvTitle, @NonNull View viewBaseLine,
      @NonNull TravelCancelReasonView viewCancelReason,
      @NonNull TravelCancelReasonListView viewCancelReasonList, @NonNull View viewDriverBg,
      @NonNull View viewLine, @NonNull View viewOrderBg) {
    this.rootView = rootView;
    this.carpoolTvPassengerNum = carpoolTvPassengerNum;
    this.carpoolTvTime = carpoolTvTime;
    this.clDriverInfo = clDriverInfo;
    this.gpDriverInfo = gpDriverInfo;
    this.gpOrderInfo = gpOrderInfo;
    this.gpTitle = gpTitle;
    this.ivBack = ivBack;
    this.ivDriverHead = ivDriverHead;
    this.ivTitleBg = ivTitleBg;
    this.layoutSubmitCancelReason = layoutSubmitCancelReason;
    this.nsvRoot = nsvRoot;
    this.rvAd = rvAd;
    this.travelOptionsView = travelOptionsView;
    this.tvCallNumber = tvCallNumber;
    this.tvCarpoolState = tvCarpoolState;
    this.tvDriverName = tvDriverName;
    this.tvEndAddress = tvEndAddress;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTip = tvOrderTimeTip;
    this.tvResetCallCarBtn = tvResetCallCarBtn;
    this.tvStartAddress = tvStartAddress;
    this.tvStatusDesc = tvStatusDesc;
    this.tvSubmitCancelReason = tvSubmitCancelReason;
    this.tvTitle = tvTitle;
    this.viewBaseLine = viewBaseLine;
    this.viewCancelReason = viewCancelReason;
    this.viewCancelReasonList = viewCancelReasonList;
    this.viewDriverBg = viewDriverBg;
    this.viewLine = viewLine;
    this.viewOrderBg = viewOrderBg;
  }

  /**
   * Returns exactly the view bind received, typed as ConstraintLayout. Every other field is a view
   * found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the inflater builds no LayoutParams from a parent for the
   * root's layout attributes.
   */
  @NonNull
  public static ActivityCarpoolCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarpoolCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent, and bind
    // would then search the wrong view. Passing parent still lets the inflater build LayoutParams
    // of the parent's type for the root.
    View root = inflater.inflate(R.layout.activity_carpool_cancel, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id below rootView in the order the fields are declared.
   * ViewBindings.findChildViewById returns null when nothing matches. For example, if tv_title is
   * absent, every lookup before it succeeds, the tv_title check leaves the block, the later ids
   * such as view_base_line are never looked up, and the exception names tv_title.
   */
  @NonNull
  public static ActivityCarpoolCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out of this labelled block on the first null skips all remaining lookups and the
    // constructor call, and leaves id holding the id that failed. Only a full pass reaches the
    // return inside the block.
    missingId: {
      // The order of these checks decides which id is reported when several views are missing:
      // always the earliest one in this sequence.
      id = R.id.carpool_tv_passenger_num;
      TextView carpoolTvPassengerNum = ViewBindings.findChildViewById(rootView, id);
      if (carpoolTvPassengerNum == null) {
        break missingId;
      }

      id = R.id.carpool_tv_time;
      TextView carpoolTvTime = ViewBindings.findChildViewById(rootView, id);
      if (carpoolTvTime == null) {
        break missingId;
      }

      id = R.id.cl_driver_info;
      ConstraintLayout clDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDriverInfo == null) {
        break missingId;
      }

      id = R.id.gp_driver_info;
      Group gpDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (gpDriverInfo == null) {
        break missingId;
      }

      id = R.id.gp_order_info;
      Group gpOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (gpOrderInfo == null) {
        break missingId;
      }

      id = R.id.gp_title;
      Group gpTitle = ViewBindings.findChildViewById(rootView, id);
      if (gpTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_driver_head;
      RoundedImageView ivDriverHead = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverHead == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.layout_submit_cancel_reason;
      LinearLayout layoutSubmitCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmitCancelReason == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.rv_ad;
      TravelAdvertView rvAd = ViewBindings.findChildViewById(rootView, id);
      if (rvAd == null) {
        break missingId;
      }

      id = R.id.travel_options_view;
      TravelOptionsView travelOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (travelOptionsView == null) {
        break missingId;
      }

      id = R.id.tv_call_number;
      TextView tvCallNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumber == null) {
        break missingId;
      }

      id = R.id.tv_carpool_state;
      TextView tvCarpoolState = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolState == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_tip;
      TextView tvOrderTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_reset_call_car_btn;
      TextView tvResetCallCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvResetCallCarBtn == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_submit_cancel_reason;
      TextView tvSubmitCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_base_line;
      View viewBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseLine == null) {
        break missingId;
      }

      // Custom view types are matched by the declared local type, so a view with this id but of
      // another class fails with a ClassCastException rather than falling through to the
      // missing-id path.
      id = R.id.view_cancel_reason;
      TravelCancelReasonView viewCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelReason == null) {
        break missingId;
      }

      id = R.id.view_cancel_reason_list;
      TravelCancelReasonListView viewCancelReasonList = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelReasonList == null) {
        break missingId;
      }

      id = R.id.view_driver_bg;
      View viewDriverBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Last required lookup. Passing this check means all ids resolved and the binding is
      // constructed.
      id = R.id.view_order_bg;
      View viewOrderBg = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to ConstraintLayout happens
      // here, after all ids were found.
      return new ActivityCarpoolCancelBinding((ConstraintLayout) rootView, carpoolTvPassengerNum,
          carpoolTvTime, clDriverInfo, gpDriverInfo, gpOrderInfo, gpTitle, ivBack, ivDriverHead,
          ivTitleBg, layoutSubmitCancelReason, nsvRoot, rvAd, travelOptionsView, tvCallNumber,
          tvCarpoolState, tvDriverName, tvEndAddress, tvOrderTime, tvOrderTimeTip,
          tvResetCallCarBtn, tvStartAddress, tvStatusDesc, tvSubmitCancelReason, tvTitle,
          viewBaseLine, viewCancelReason, viewCancelReasonList, viewDriverBg, viewLine, viewOrderBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means bind never yields a partly filled binding, and
    // callers need no null checks on any field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
