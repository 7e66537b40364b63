/*
 * Wraps one inflated travel_item_fee_info layout whose root is a ConstraintLayout, and keeps typed
 * references to eleven views found inside it. inflate builds the tree and hands the root to bind.
 * bind resolves each id in turn and builds the binding only if all are present; otherwise it
 * throws with the name of the first id it could not find. The fields are final and fixed for the
 * life of the binding.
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

import com.pellatia.wsjc.travel.R;

public final class TravelItemFeeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llFeeType;

  @NonNull
  public final TextView tvBridgeFeeName;

  @NonNull
  public final TextView tvBridgeFeeNameNum;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFreeFee;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherFeeName;

  @NonNull
  public final TextView tvOtherFeeNameNum;

  @NonNull
  public final TextView tvStopCarFeeName;

  @NonNull
  public final TextView tvStopCarFeeNameNum;

  /**
   * Private so that instances come only from bind, after every view passed in has been found.
   */
  private TravelItemFeeInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llFeeType, @NonNull TextView tvBridgeFeeName,
      @NonNull TextView tvBridgeFeeNameNum, @NonNull TextView tvFee, @NonNull TextView tvFreeFee,
      @NonNull TextView tvName, @NonNull TextView tvOtherFeeName,
      @NonNull TextView tvOtherFeeNameNum, @NonNull TextView tvStopCarFeeName,
      @NonNull TextView tvStopCarFeeNameNum) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llFeeType = llFeeType;
    this.tvBridgeFeeName = tvBridgeFeeName;
    this.tvBridgeFeeNameNum = tvBridgeFeeNameNum;
    this.tvFee = tvFee;
    this.tvFreeFee = tvFreeFee;
    this.tvName = tvName;
    this.tvOtherFeeName = tvOtherFeeName;
    this.tvOtherFeeNameNum = tvOtherFeeNameNum;
    this.tvStopCarFeeName = tvStopCarFeeName;
    this.tvStopCarFeeNameNum = tvStopCarFeeNameNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no layout params from a container.
   */
  @NonNull
  public static TravelItemFeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemFeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root instead of the parent;
    // the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.travel_item_fee_info, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in the order below, iv_icon first and tv_stop_car_fee_name_num last. If
   * tv_fee and tv_name were both absent, the lookup stops at tv_fee, the earlier of the two, and
   * only that id appears in the error.
   */
  @NonNull
  public static TravelItemFeeInfoBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error below.
    int id;
    // Every successful path returns from inside this block, so the code after it runs only after a
    // break.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_fee_type;
      LinearLayout llFeeType = ViewBindings.findChildViewById(rootView, id);
      if (llFeeType == null) {
        break missingId;
      }

      id = R.id.tv_bridge_fee_name;
      TextView tvBridgeFeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBridgeFeeName == null) {
        break missingId;
      }

      id = R.id.tv_bridge_fee_name_num;
      TextView tvBridgeFeeNameNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBridgeFeeNameNum == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_free_fee;
      TextView tvFreeFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeFee == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_fee_name;
      TextView tvOtherFeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherFeeName == null) {
        break missingId;
      }

      id = R.id.tv_other_fee_name_num;
      TextView tvOtherFeeNameNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherFeeNameNum == null) {
        break missingId;
      }

      id = R.id.tv_stop_car_fee_name;
      TextView tvStopCarFeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvStopCarFeeName == null) {
        break missingId;
      }

      id = R.id.tv_stop_car_fee_name_num;
      TextView tvStopCarFeeNameNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStopCarFeeNameNum == null) {
        break missingId;
      }

      // rootView must actually be a ConstraintLayout for this cast to succeed.
      return new TravelItemFeeInfoBinding((ConstraintLayout) rootView, ivIcon, llFeeType,
          tvBridgeFeeName, tvBridgeFeeNameNum, tvFee, tvFreeFee, tvName, tvOtherFeeName,
          tvOtherFeeNameNum, tvStopCarFeeName, tvStopCarFeeNameNum);
    }
    // Converts the numeric id into its package:type/entry name so that the message reads as a
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
