/*
 * Binds a RelativeLayout-rooted layout to thirteen required child views, each found by ID: eleven
 * TextViews, one ImageView and one RecyclerView. inflate builds the view tree, adds it to a parent
 * if asked, and hands the root to bind. bind checks every child in a fixed order, stops at the
 * first one missing and throws with that ID's resource name; otherwise it passes all thirteen to
 * the private constructor. The resulting object only holds final references and sets nothing on
 * the views, not even an adapter for the RecyclerView.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class TravelDialogDispatchCarBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. None of the thirteen public fields refers to it, so
   * callers reach the RelativeLayout only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dispatchDialogCarName;

  @NonNull
  public final ImageView dispatchDialogCarPic;

  @NonNull
  public final TextView dispatchDialogCarType;

  @NonNull
  public final TextView dispatchDialogCarUnselectTip;

  /**
   * findChildViewById returns whatever view type the caller assigns it to. If the view with this
   * ID is not a RecyclerView, the assignment in bind fails with ClassCastException instead of the
   * missing-ID error, and the same holds for every other field.
   */
  @NonNull
  public final RecyclerView dispatchDialogDriverLabel;

  @NonNull
  public final TextView dispatchDialogExMoneyTip;

  @NonNull
  public final TextView dispatchDialogKmTime;

  @NonNull
  public final TextView dispatchDialogMoney;

  @NonNull
  public final TextView dispatchDialogMoneyTip;

  @NonNull
  public final TextView dispatchDialogMoneyYuan;

  @NonNull
  public final TextView dispatchDialogTitle;

  @NonNull
  public final TextView dispatchDialogTxAgree;

  @NonNull
  public final TextView dispatchDialogTxReject;

  /**
   * The constructor does no checks of its own. bind is its only caller and has already made sure
   * every argument is non-null.
   */
  private TravelDialogDispatchCarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dispatchDialogCarName, @NonNull ImageView dispatchDialogCarPic,
      @NonNull TextView dispatchDialogCarType, @NonNull TextView dispatchDialogCarUnselectTip,
      @NonNull RecyclerView dispatchDialogDriverLabel, @NonNull TextView dispatchDialogExMoneyTip,
      @NonNull TextView dispatchDialogKmTime, @NonNull TextView dispatchDialogMoney,
      @NonNull TextView dispatchDialogMoneyTip, @NonNull TextView dispatchDialogMoneyYuan,
      @NonNull TextView dispatchDialogTitle, @NonNull TextView dispatchDialogTxAgree,
      @NonNull TextView dispatchDialogTxReject) {
    this.rootView = rootView;
    this.dispatchDialogCarName = dispatchDialogCarName;
    this.dispatchDialogCarPic = dispatchDialogCarPic;
    this.dispatchDialogCarType = dispatchDialogCarType;
    this.dispatchDialogCarUnselectTip = dispatchDialogCarUnselectTip;
    this.dispatchDialogDriverLabel = dispatchDialogDriverLabel;
    this.dispatchDialogExMoneyTip = dispatchDialogExMoneyTip;
    this.dispatchDialogKmTime = dispatchDialogKmTime;
    this.dispatchDialogMoney = dispatchDialogMoney;
    this.dispatchDialogMoneyTip = dispatchDialogMoneyTip;
    this.dispatchDialogMoneyYuan = dispatchDialogMoneyYuan;
    this.dispatchDialogTitle = dispatchDialogTitle;
    this.dispatchDialogTxAgree = dispatchDialogTxAgree;
    this.dispatchDialogTxReject = dispatchDialogTxReject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogDispatchCarBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so the root's layout attributes get no container to build layout
    // params from, and nothing is attached. The caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogDispatchCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so the parent serves only for
    // layout params and the addView below does the attaching. attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.travel_dialog_dispatch_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogDispatchCarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The thirteen lookups run in field order, from car_name through tx_reject, and the first null
    // breaks out. For example, if only dispatch_dialog_money and dispatch_dialog_title are
    // missing, the seven lookups before money succeed and money fails. The message then names
    // dispatch_dialog_money, and title is never searched.
    missingId: {
      id = R.id.dispatch_dialog_car_name;
      TextView dispatchDialogCarName = ViewBindings.findChildViewById(rootView, id);
      if (dispatchDialogCarName == null) {
        break missingId;
      }

      id = R.id.dispatch_dialog_car_pic;
      ImageView dispatchDialogCarPic = ViewBindings.findChildViewById(rootView, id);
      if (dispatchDialogCarPic == null) {
        break missingId;
      }

      id = R.id.dispatch_dialog_car_type;
      TextView dispatchDialogCarType = ViewBindings.findChildViewById(rootView, id);
      if (dispatchDialogCarType == null) {
        break missingId;
      }

      id = R.id.dispatch_dialog_car_unselect_tip;
      TextView dispatchDialogCarUnselectTip = ViewBindings.findChildViewById(rootView, id);
      if (dispatchDialogCarUnselectTip == null) {
        break missingId;
      }

      id = R.id.dispatch_dialog_driver_label;
      RecyclerView dispatchDialogDriverLabel = ViewBindings.findChildViewById(rootView, id);
      if (dispatchDialogDriverLabel == null) {
        break missingId;
      }

      id = R.id.dispatch_dialog_ex_money_tip;
      TextView dispatchDialogExMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (dispatchDialogExMoneyTip == null) {
        break missingId;
      }

      id = R.id.dispatch_dialog_km_time;
      TextView dispatchDialogKmTime = ViewBindings.findChildViewById(rootView, id);
      if (dispatchDialogKmTime == null) {
        break missingId;
      }

      id = R.id.dispatch_dialog_money;
      TextView dispatchDialogMoney = ViewBindings.findChildViewById(rootView, id);
      if (dispatchDialogMoney == null) {
        break missingId;
      }

      id = R.id.dispatch_dialog_money_tip;
      TextView dispatchDialogMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (dispatchDialogMoneyTip == null) {
        break missingId;
      }

      id = R.id.dispatch_dialog_money_yuan;
      TextView dispatchDialogMoneyYuan = ViewBindings.findChildViewById(rootView, id);
      if (dispatchDialogMoneyYuan == null) {
        break missingId;
      }

      id = R.id.dispatch_dialog_title;
      TextView dispatchDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dispatchDialogTitle == null) {
        break missingId;
      }

      id = R.id.dispatch_dialog_tx_agree;
      TextView dispatchDialogTxAgree = ViewBindings.findChildViewById(rootView, id);
      if (dispatchDialogTxAgree == null) {
        break missingId;
      }

      id = R.id.dispatch_dialog_tx_reject;
      TextView dispatchDialogTxReject = ViewBindings.findChildViewById(rootView, id);
      if (dispatchDialogTxReject == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all thirteen children are found, so a root of
      // another type fails here with ClassCastException.
      return new TravelDialogDispatchCarBinding((RelativeLayout) rootView, dispatchDialogCarName,
          dispatchDialogCarPic, dispatchDialogCarType, dispatchDialogCarUnselectTip,
          dispatchDialogDriverLabel, dispatchDialogExMoneyTip, dispatchDialogKmTime,
          dispatchDialogMoney, dispatchDialogMoneyTip, dispatchDialogMoneyYuan,
          dispatchDialogTitle, dispatchDialogTxAgree, dispatchDialogTxReject);
    }
    // At this point id is still set to the lookup that returned null. getResourceName gives its
    // full package:id/name form, such as one ending in dispatch_dialog_title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
