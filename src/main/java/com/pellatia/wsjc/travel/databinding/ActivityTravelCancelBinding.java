/*
 * Binds the views of the activity_travel_cancel layout into one object of typed, final references,
 * so callers reach each child without their own findViewById calls. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated root to bind. Both
 * paths end in bind, which looks up 25 child ids in a fixed order and hands them to the private
 * constructor. If any id is absent, bind throws before any object exists, so a returned binding
 * has every field non-null. The root must be a ConstraintLayout, because bind casts it.
 */
package com.pellatia.wsjc.travel.databinding;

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
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.view.TravelAdvertView;
import com.pellatia.wsjc.travel.view.TravelCancelReasonListView;
import com.pellatia.wsjc.travel.view.TravelCancelReasonView;
import com.pellatia.wsjc.travel.view.TravelOptionsView;

/**
 * Instances come only from bind, since the constructor is private. The fields are final, so the
 * references never change after binding, though the views themselves stay mutable.
 */
public final class ActivityTravelCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDriverInfo;

  /**
   * A Group sets visibility for the views it references in the layout, so toggling gpDriverInfo,
   * gpOrderInfo or gpTitle shows or hides those views together rather than one at a time.
   */
  @NonNull
  public final Group gpDriverInfo;

  @NonNull
  public final Group gpOrderInfo;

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
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverNum;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvOrderTime;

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
  public final TravelCancelReasonView viewCancelReason;

  @NonNull
  public final TravelCancelReasonListView viewCancelReasonList;

  @NonNull
  public final View viewDriverBg;

  @NonNull
  public final View viewOrderBg;

  /**
   * Receives views that bind has already found and checked; it does no lookups or null checks of
   * its own, so the missing-view guard lives entirely in bind.
   */
  private ActivityTravelCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDriverInfo, @NonNull Group gpDriverInfo,
      @NonNull Group gpOrderInfo, @NonNull Group gpTitle, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivDriverHead, @NonNull ImageView ivTitleBg,
      @NonNull LinearLayout layoutSubmitCancelReason, @NonNull NestedScrollView nsvRoot,
      @NonNull TravelAdvertView rvAd, @NonNull TravelOptionsView travelOptionsView,
      @NonNull TextView tvCallNumber, @NonNull TextView tvDriverName, @NonNull TextView tvDriverNum,
      @NonNull TextView tvEndAddress, @NonNull TextView tvOrderTime,
      @NonNull TextView tvResetCallCarBtn, @NonNull TextView tvStartAddress,
      @NonNull TextView tvStatusDesc, @NonNull TextView tvSubmitCancelReason,
      @NonNull TextView tvTitle, @NonNull TravelCancelReasonView viewCancelReason,
      @NonNull TravelCancelReasonListView viewCancelReasonList, @NonNull View viewDriverBg,
      @NonNull View viewOrderBg) {
    this.rootView = rootView;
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
    this.tvDriverName = tvDriverName;
    this.tvDriverNum = tvDriverNum;
    this.tvEndAddress = tvEndAddress;
    this.tvOrderTime = tvOrderTime;
    this.tvResetCallCarBtn = tvResetCallCarBtn;
    this.tvStartAddress = tvStartAddress;
    this.tvStatusDesc = tvStatusDesc;
    this.tvSubmitCancelReason = tvSubmitCancelReason;
    this.tvTitle = tvTitle;
    this.viewCancelReason = viewCancelReason;
    this.viewCancelReasonList = viewCancelReasonList;
    this.viewDriverBg = viewDriverBg;
    this.viewOrderBg = viewOrderBg;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which an activity can hand to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityTravelCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly; a null parent with true throws NullPointerException.
   */
  @NonNull
  public static ActivityTravelCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, so the inflater returns the
    // layout's own root rather than the parent and applies the parent's layout parameters; the
    // attach happens below instead.
    View root = inflater.inflate(R.layout.activity_travel_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing all 25 ids;
   * ViewBindings.findChildViewById searches only the root's descendants, not the root itself.
   */
  @NonNull
  public static ActivityTravelCancelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // missing view. The checks run in field order, so if both tv_call_number and tv_title are
    // missing, tv_call_number is the one reported.
    missingId: {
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

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      // This id is spelled tvDriverNum, unlike the snake_case ids around it, so the layout's view
      // must carry exactly that id for the lookup to succeed.
      id = R.id.tvDriverNum;
      TextView tvDriverNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNum == null) {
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

      id = R.id.view_order_bg;
      View viewOrderBg = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderBg == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; the cast throws ClassCastException if the root
      // is some other view type.
      return new ActivityTravelCancelBinding((ConstraintLayout) rootView, clDriverInfo, gpDriverInfo,
          gpOrderInfo, gpTitle, ivBack, ivDriverHead, ivTitleBg, layoutSubmitCancelReason, nsvRoot,
          rvAd, travelOptionsView, tvCallNumber, tvDriverName, tvDriverNum, tvEndAddress,
          tvOrderTime, tvResetCallCarBtn, tvStartAddress, tvStatusDesc, tvSubmitCancelReason,
          tvTitle, viewCancelReason, viewCancelReasonList, viewDriverBg, viewOrderBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so a layout missing any
    // required id fails at bind time rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
