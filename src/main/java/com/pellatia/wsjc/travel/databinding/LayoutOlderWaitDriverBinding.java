/*
 * Holds typed references to the views of the layout_older_wait_driver layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which looks up each of the seventeen
 * child views by id and passes them to the private constructor. The fields are final, so each one
 * points at the same view for the life of the binding. If any child is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial binding.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.wsjc.travel.R;

public final class LayoutOlderWaitDriverBinding implements ViewBinding {
  /**
   * The inflated root as cast in bind; it is private, so callers reach it only through getRoot,
   * which returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTravelOldWalkNavi;

  @NonNull
  public final ImageView ivCallingTip;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final TextView olderCall;

  @NonNull
  public final TextView olderCancelOrder;

  @NonNull
  public final TextView olderCarNum;

  @NonNull
  public final TextView olderDriverCardNum;

  @NonNull
  public final TextView olderDriverName;

  /**
   * Typed as RoundImageView, so the view under this id must be that class or a subclass.
   * findChildViewById returns through an unchecked generic cast, so any other type fails as a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RoundImageView olderTravelHeadHeadportrait;

  @NonNull
  public final View travelBgEndNumberView;

  @NonNull
  public final View travelOldWalkNaviView;

  @NonNull
  public final TextView tvCallCustomer;

  @NonNull
  public final TextView tvOlderWait;

  @NonNull
  public final TextView tvOlderWaitTime;

  @NonNull
  public final TextView tvPhoneEndNumber;

  @NonNull
  public final TextView tvTravelOldWalkNavi;

  /**
   * A constraint-layout Group helper; bind requires it like every other child, so the layout must
   * contain it under this id.
   */
  @NonNull
  public final Group walkNaviGroup;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private LayoutOlderWaitDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTravelOldWalkNavi, @NonNull ImageView ivCallingTip,
      @NonNull ImageView ivCar, @NonNull TextView olderCall, @NonNull TextView olderCancelOrder,
      @NonNull TextView olderCarNum, @NonNull TextView olderDriverCardNum,
      @NonNull TextView olderDriverName, @NonNull RoundImageView olderTravelHeadHeadportrait,
      @NonNull View travelBgEndNumberView, @NonNull View travelOldWalkNaviView,
      @NonNull TextView tvCallCustomer, @NonNull TextView tvOlderWait,
      @NonNull TextView tvOlderWaitTime, @NonNull TextView tvPhoneEndNumber,
      @NonNull TextView tvTravelOldWalkNavi, @NonNull Group walkNaviGroup) {
    this.rootView = rootView;
    this.imgTravelOldWalkNavi = imgTravelOldWalkNavi;
    this.ivCallingTip = ivCallingTip;
    this.ivCar = ivCar;
    this.olderCall = olderCall;
    this.olderCancelOrder = olderCancelOrder;
    this.olderCarNum = olderCarNum;
    this.olderDriverCardNum = olderDriverCardNum;
    this.olderDriverName = olderDriverName;
    this.olderTravelHeadHeadportrait = olderTravelHeadHeadportrait;
    this.travelBgEndNumberView = travelBgEndNumberView;
    this.travelOldWalkNaviView = travelOldWalkNaviView;
    this.tvCallCustomer = tvCallCustomer;
    this.tvOlderWait = tvOlderWait;
    this.tvOlderWaitTime = tvOlderWaitTime;
    this.tvPhoneEndNumber = tvPhoneEndNumber;
    this.tvTravelOldWalkNavi = tvTravelOldWalkNavi;
    this.walkNaviGroup = walkNaviGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build
   * LayoutParams from and the root is not attached; the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static LayoutOlderWaitDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOlderWaitDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the parent's type.
    // Attaching is always false here and done separately below, so the returned view is the layout
    // root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.layout_older_wait_driver, parent, false);
    // When attachToParent is true the parent must be non-null; otherwise addView runs on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOlderWaitDriverBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id in "id".
    int id;
    // Children are checked in this fixed order. Example: if img_travel_old_walk_navi and
    // iv_calling_tip are found but iv_car is not, the block breaks with id equal to R.id.iv_car.
    // The later lookups never run, and the message names only iv_car even if other children are
    // also missing.
    missingId: {
      id = R.id.img_travel_old_walk_navi;
      ImageView imgTravelOldWalkNavi = ViewBindings.findChildViewById(rootView, id);
      if (imgTravelOldWalkNavi == null) {
        break missingId;
      }

      id = R.id.iv_calling_tip;
      ImageView ivCallingTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCallingTip == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.older_call;
      TextView olderCall = ViewBindings.findChildViewById(rootView, id);
      if (olderCall == null) {
        break missingId;
      }

      id = R.id.older_cancel_order;
      TextView olderCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (olderCancelOrder == null) {
        break missingId;
      }

      id = R.id.older_car_num;
      TextView olderCarNum = ViewBindings.findChildViewById(rootView, id);
      if (olderCarNum == null) {
        break missingId;
      }

      id = R.id.older_driver_card_num;
      TextView olderDriverCardNum = ViewBindings.findChildViewById(rootView, id);
      if (olderDriverCardNum == null) {
        break missingId;
      }

      id = R.id.older_driver_name;
      TextView olderDriverName = ViewBindings.findChildViewById(rootView, id);
      if (olderDriverName == null) {
        break missingId;
      }

      id = R.id.older_travel_head_headportrait;
      RoundImageView olderTravelHeadHeadportrait = ViewBindings.findChildViewById(rootView, id);
      if (olderTravelHeadHeadportrait == null) {
        break missingId;
      }

      id = R.id.travel_bg_end_number_view;
      View travelBgEndNumberView = ViewBindings.findChildViewById(rootView, id);
      if (travelBgEndNumberView == null) {
        break missingId;
      }

      id = R.id.travel_old_walk_navi_view;
      View travelOldWalkNaviView = ViewBindings.findChildViewById(rootView, id);
      if (travelOldWalkNaviView == null) {
        break missingId;
      }

      id = R.id.tv_call_customer;
      TextView tvCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCustomer == null) {
        break missingId;
      }

      id = R.id.tv_older_wait;
      TextView tvOlderWait = ViewBindings.findChildViewById(rootView, id);
      if (tvOlderWait == null) {
        break missingId;
      }

      id = R.id.tv_older_wait_time;
      TextView tvOlderWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOlderWaitTime == null) {
        break missingId;
      }

      id = R.id.tv_phone_end_number;
      TextView tvPhoneEndNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneEndNumber == null) {
        break missingId;
      }

      id = R.id.tv_travel_old_walk_navi;
      TextView tvTravelOldWalkNavi = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelOldWalkNavi == null) {
        break missingId;
      }

      id = R.id.walk_navi_group;
      Group walkNaviGroup = ViewBindings.findChildViewById(rootView, id);
      if (walkNaviGroup == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, and it does so only after every child lookup has run.
      return new LayoutOlderWaitDriverBinding((ConstraintLayout) rootView, imgTravelOldWalkNavi,
          ivCallingTip, ivCar, olderCall, olderCancelOrder, olderCarNum, olderDriverCardNum,
          olderDriverName, olderTravelHeadHeadportrait, travelBgEndNumberView,
          travelOldWalkNaviView, tvCallCustomer, tvOlderWait, tvOlderWaitTime, tvPhoneEndNumber,
          tvTravelOldWalkNavi, walkNaviGroup);
    }
    // Reached only through a break, so id holds the lookup that failed; it is turned into its full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
