/*
 * Holds typed references to the views of the layout_older_pay_view layout, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind, which is the only
 * code that calls the private constructor. bind looks up twenty-four required children by id in a
 * fixed order. It either returns a binding with every field set or throws, so callers never see a
 * partly filled binding. All fields are final, so a binding stays tied to the one tree it was
 * built from, and inflating again gives a new tree and a new binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.passenger_adapter.widget.travel.OlderBalancePayButtonView;
import com.pellatia.wsjc.travel.R;

/**
 * Instances come only from bind. Each public field refers to a descendant of rootView and is
 * non-null by construction, because bind returns only after every lookup has succeeded.
 */
public final class LayoutOlderPayViewBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout, and it is exposed only
   * through getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout adapterOlderDriverMsg;

  @NonNull
  public final ConstraintLayout clOtherPayRoot;

  @NonNull
  public final ImageView ivPayRight;

  @NonNull
  public final LinearLayout llLayoutPay;

  @NonNull
  public final LinearLayout llLayoutPayCalledName;

  @NonNull
  public final LinearLayout llOlderDiscount;

  @NonNull
  public final OlderBalancePayButtonView olderBalancePayButtonView;

  @NonNull
  public final TextView olderCarNum;

  @NonNull
  public final TextView olderCarType;

  @NonNull
  public final ConstraintLayout olderClOtherPay;

  @NonNull
  public final TextView olderDetailed;

  @NonNull
  public final TextView olderDiscount;

  @NonNull
  public final TextView olderDriverName;

  @NonNull
  public final TextView olderDriverPhone;

  @NonNull
  public final TextView olderPay;

  @NonNull
  public final TextView olderPayInvide;

  @NonNull
  public final TextView olderPrepare;

  @NonNull
  public final TextView olderPrice;

  @NonNull
  public final TextView olderShare;

  @NonNull
  public final RoundImageView olderTravelHeadHeadportrait;

  @NonNull
  public final TextView olderTvOtherPayDesc;

  @NonNull
  public final TextView olderTvOtherPayTip;

  @NonNull
  public final TextView tvDriverNum;

  @NonNull
  public final TextView tvPayCalledName;

  /**
   * Stores the views exactly as bind found them, without checking them again. The argument order
   * must match the call in bind: many parameters share the TextView type, so a swapped pair would
   * still compile but would wire the wrong view to a field.
   */
  private LayoutOlderPayViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout adapterOlderDriverMsg,
      @NonNull ConstraintLayout clOtherPayRoot, @NonNull ImageView ivPayRight,
      @NonNull LinearLayout llLayoutPay, @NonNull LinearLayout llLayoutPayCalledName,
      @NonNull LinearLayout llOlderDiscount,
      @NonNull OlderBalancePayButtonView olderBalancePayButtonView, @NonNull TextView olderCarNum,
      @NonNull TextView olderCarType, @NonNull ConstraintLayout olderClOtherPay,
      @NonNull TextView olderDetailed, @NonNull TextView olderDiscount,
      @NonNull TextView olderDriverName, @NonNull TextView olderDriverPhone,
      @NonNull TextView olderPay, @NonNull TextView olderPayInvide, @NonNull TextView olderPrepare,
      @NonNull TextView olderPrice, @NonNull TextView olderShare,
      @NonNull RoundImageView olderTravelHeadHeadportrait, @NonNull TextView olderTvOtherPayDesc,
      @NonNull TextView olderTvOtherPayTip, @NonNull TextView tvDriverNum,
      @NonNull TextView tvPayCalledName) {
    this.rootView = rootView;
    this.adapterOlderDriverMsg = adapterOlderDriverMsg;
    this.clOtherPayRoot = clOtherPayRoot;
    this.ivPayRight = ivPayRight;
    this.llLayoutPay = llLayoutPay;
    this.llLayoutPayCalledName = llLayoutPayCalledName;
    this.llOlderDiscount = llOlderDiscount;
    this.olderBalancePayButtonView = olderBalancePayButtonView;
    this.olderCarNum = olderCarNum;
    this.olderCarType = olderCarType;
    this.olderClOtherPay = olderClOtherPay;
    this.olderDetailed = olderDetailed;
    this.olderDiscount = olderDiscount;
    this.olderDriverName = olderDriverName;
    this.olderDriverPhone = olderDriverPhone;
    this.olderPay = olderPay;
    this.olderPayInvide = olderPayInvide;
    this.olderPrepare = olderPrepare;
    this.olderPrice = olderPrice;
    this.olderShare = olderShare;
    this.olderTravelHeadHeadportrait = olderTravelHeadHeadportrait;
    this.olderTvOtherPayDesc = olderTvOtherPayDesc;
    this.olderTvOtherPayTip = olderTvOtherPayTip;
    this.tvDriverNum = tvDriverNum;
    this.tvPayCalledName = tvPayCalledName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root itself, not a copy. Putting it into a hierarchy is left to the caller
    // unless inflate already attached it.
    return rootView;
  }

  @NonNull
  public static LayoutOlderPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so the caller must
    // supply them when adding the view later.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because when it is true parent is used
   * to add the view.
   */
  @NonNull
  public static LayoutOlderPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still saying false lets the inflater build the root's layout params
    // from parent without attaching it. Attaching is then done by hand below, before bind runs.
    View root = inflater.inflate(R.layout.layout_older_pay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id, so callers of inflate see the same
    // failure as callers of bind.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the layout's ids. The root must be a LinearLayout, or the
   * cast in the final constructor call fails with ClassCastException even after all lookups
   * succeed.
   */
  @NonNull
  public static LayoutOlderPayViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that at a break it holds the id of the view that was not
      // found. Example: if the tree has adapter_older_driver_msg and cl_other_pay_root but no
      // iv_pay_right, the exception names iv_pay_right and the later ids are never looked up.
      id = R.id.adapter_older_driver_msg;
      ConstraintLayout adapterOlderDriverMsg = ViewBindings.findChildViewById(rootView, id);
      if (adapterOlderDriverMsg == null) {
        break missingId;
      }

      id = R.id.cl_other_pay_root;
      ConstraintLayout clOtherPayRoot = ViewBindings.findChildViewById(rootView, id);
      if (clOtherPayRoot == null) {
        break missingId;
      }

      id = R.id.iv_pay_right;
      ImageView ivPayRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPayRight == null) {
        break missingId;
      }

      id = R.id.ll_layout_pay;
      LinearLayout llLayoutPay = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutPay == null) {
        break missingId;
      }

      id = R.id.ll_layout_pay_called_name;
      LinearLayout llLayoutPayCalledName = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutPayCalledName == null) {
        break missingId;
      }

      id = R.id.ll_older_discount;
      LinearLayout llOlderDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llOlderDiscount == null) {
        break missingId;
      }

      id = R.id.olderBalancePayButtonView;
      // The lookup is generic, so the declared local type decides the cast. A view with this id
      // but of another class fails with ClassCastException rather than the missing-view message.
      OlderBalancePayButtonView olderBalancePayButtonView = ViewBindings.findChildViewById(rootView, id);
      if (olderBalancePayButtonView == null) {
        break missingId;
      }

      id = R.id.older_car_num;
      TextView olderCarNum = ViewBindings.findChildViewById(rootView, id);
      if (olderCarNum == null) {
        break missingId;
      }

      id = R.id.older_car_type;
      TextView olderCarType = ViewBindings.findChildViewById(rootView, id);
      if (olderCarType == null) {
        break missingId;
      }

      id = R.id.older_cl_other_pay;
      ConstraintLayout olderClOtherPay = ViewBindings.findChildViewById(rootView, id);
      if (olderClOtherPay == null) {
        break missingId;
      }

      id = R.id.older_detailed;
      TextView olderDetailed = ViewBindings.findChildViewById(rootView, id);
      if (olderDetailed == null) {
        break missingId;
      }

      id = R.id.older_discount;
      TextView olderDiscount = ViewBindings.findChildViewById(rootView, id);
      if (olderDiscount == null) {
        break missingId;
      }

      id = R.id.older_driver_name;
      TextView olderDriverName = ViewBindings.findChildViewById(rootView, id);
      if (olderDriverName == null) {
        break missingId;
      }

      id = R.id.older_driver_phone;
      TextView olderDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (olderDriverPhone == null) {
        break missingId;
      }

      id = R.id.older_pay;
      TextView olderPay = ViewBindings.findChildViewById(rootView, id);
      if (olderPay == null) {
        break missingId;
      }

      id = R.id.older_pay_invide;
      TextView olderPayInvide = ViewBindings.findChildViewById(rootView, id);
      if (olderPayInvide == null) {
        break missingId;
      }

      id = R.id.older_prepare;
      TextView olderPrepare = ViewBindings.findChildViewById(rootView, id);
      if (olderPrepare == null) {
        break missingId;
      }

      id = R.id.older_price;
      TextView olderPrice = ViewBindings.findChildViewById(rootView, id);
      if (olderPrice == null) {
        break missingId;
      }

      id = R.id.older_share;
      TextView olderShare = ViewBindings.findChildViewById(rootView, id);
      if (olderShare == null) {
        break missingId;
      }

      id = R.id.older_travel_head_headportrait;
      RoundImageView olderTravelHeadHeadportrait = ViewBindings.findChildViewById(rootView, id);
      if (olderTravelHeadHeadportrait == null) {
        break missingId;
      }

      id = R.id.older_tv_other_pay_desc;
      TextView olderTvOtherPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (olderTvOtherPayDesc == null) {
        break missingId;
      }

      id = R.id.older_tv_other_pay_tip;
      TextView olderTvOtherPayTip = ViewBindings.findChildViewById(rootView, id);
      if (olderTvOtherPayTip == null) {
        break missingId;
      }

      id = R.id.tvDriverNum;
      TextView tvDriverNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_called_name;
      TextView tvPayCalledName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCalledName == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so every argument here is non-null.
      return new LayoutOlderPayViewBinding((LinearLayout) rootView, adapterOlderDriverMsg,
          clOtherPayRoot, ivPayRight, llLayoutPay, llLayoutPayCalledName, llOlderDiscount,
          olderBalancePayButtonView, olderCarNum, olderCarType, olderClOtherPay, olderDetailed,
          olderDiscount, olderDriverName, olderDriverPhone, olderPay, olderPayInvide, olderPrepare,
          olderPrice, olderShare, olderTravelHeadHeadportrait, olderTvOtherPayDesc,
          olderTvOtherPayTip, tvDriverNum, tvPayCalledName);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
