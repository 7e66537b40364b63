/*
 * Binds the pay detail layout to typed references: its ConstraintLayout root and sixteen children
 * found by id. bind casts the root first and exposes it both as carpoolConstraintLayout and
 * through getRoot. It then looks up each child in a fixed order and hands everything to the
 * private constructor. inflate only creates the tree and delegates to bind. Any absent child ends
 * the build with a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.bus.R;

public final class CarpoolPayDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to this field rather than looking it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout carpoolConstraintLayout;

  @NonNull
  public final TextView carpoolTvEndAddress;

  @NonNull
  public final TextView carpoolTvJianFee;

  @NonNull
  public final TextView carpoolTvMoney;

  @NonNull
  public final TextView carpoolTvPassengerNum;

  @NonNull
  public final TextView carpoolTvStartAddress;

  @NonNull
  public final TextView carpoolTvThankFee;

  @NonNull
  public final TextView carpoolTvTime;

  @NonNull
  public final ImageView imgEndPoint;

  @NonNull
  public final ImageView imgStartEndInterval;

  @NonNull
  public final ImageView imgStartPoint;

  @NonNull
  public final LinearLayout llStartAddress;

  @NonNull
  public final TextView tvMoneyLeftTip;

  @NonNull
  public final TextView tvMoneyRightTip;

  @NonNull
  public final TextView tvTip;

  /**
   * Declared as plain View, so any view class under view_base_line passes bind; only its presence
   * is checked.
   */
  @NonNull
  public final View viewBaseLine;

  @NonNull
  public final View viewBaseLine2;

  /**
   * Arguments arrive in the order bind passes them, and rootView and carpoolConstraintLayout
   * receive the same view.
   */
  private CarpoolPayDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout carpoolConstraintLayout,
      @NonNull TextView carpoolTvEndAddress, @NonNull TextView carpoolTvJianFee,
      @NonNull TextView carpoolTvMoney, @NonNull TextView carpoolTvPassengerNum,
      @NonNull TextView carpoolTvStartAddress, @NonNull TextView carpoolTvThankFee,
      @NonNull TextView carpoolTvTime, @NonNull ImageView imgEndPoint,
      @NonNull ImageView imgStartEndInterval, @NonNull ImageView imgStartPoint,
      @NonNull LinearLayout llStartAddress, @NonNull TextView tvMoneyLeftTip,
      @NonNull TextView tvMoneyRightTip, @NonNull TextView tvTip, @NonNull View viewBaseLine,
      @NonNull View viewBaseLine2) {
    this.rootView = rootView;
    this.carpoolConstraintLayout = carpoolConstraintLayout;
    this.carpoolTvEndAddress = carpoolTvEndAddress;
    this.carpoolTvJianFee = carpoolTvJianFee;
    this.carpoolTvMoney = carpoolTvMoney;
    this.carpoolTvPassengerNum = carpoolTvPassengerNum;
    this.carpoolTvStartAddress = carpoolTvStartAddress;
    this.carpoolTvThankFee = carpoolTvThankFee;
    this.carpoolTvTime = carpoolTvTime;
    this.imgEndPoint = imgEndPoint;
    this.imgStartEndInterval = imgStartEndInterval;
    this.imgStartPoint = imgStartPoint;
    this.llStartAddress = llStartAddress;
    this.tvMoneyLeftTip = tvMoneyLeftTip;
    this.tvMoneyRightTip = tvMoneyRightTip;
    this.tvTip = tvTip;
    this.viewBaseLine = viewBaseLine;
    this.viewBaseLine2 = viewBaseLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout; the cast in bind ensures it is one.
    return rootView;
  }

  @NonNull
  public static CarpoolPayDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated without container layout parameters
    // and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarpoolPayDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent still supplies layout
    // parameters, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.carpool_pay_detail_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarpoolPayDetailViewBinding bind(@NonNull View rootView) {
    // This cast happens before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when every child is present.
    ConstraintLayout carpoolConstraintLayout = (ConstraintLayout) rootView;

    // Tracks the id being looked up so the error path can name it.
    int id;
    // A null lookup breaks to the error path. A view of the wrong class under an id throws
    // ClassCastException at its typed assignment instead.
    missingId: {
      id = R.id.carpool_tv_end_address;
      TextView carpoolTvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (carpoolTvEndAddress == null) {
        break missingId;
      }

      id = R.id.carpool_tv_jian_fee;
      TextView carpoolTvJianFee = ViewBindings.findChildViewById(rootView, id);
      if (carpoolTvJianFee == null) {
        break missingId;
      }

      id = R.id.carpool_tv_money;
      TextView carpoolTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (carpoolTvMoney == null) {
        break missingId;
      }

      id = R.id.carpool_tv_passenger_num;
      TextView carpoolTvPassengerNum = ViewBindings.findChildViewById(rootView, id);
      if (carpoolTvPassengerNum == null) {
        break missingId;
      }

      id = R.id.carpool_tv_start_address;
      TextView carpoolTvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (carpoolTvStartAddress == null) {
        break missingId;
      }

      id = R.id.carpool_tv_thank_fee;
      TextView carpoolTvThankFee = ViewBindings.findChildViewById(rootView, id);
      if (carpoolTvThankFee == null) {
        break missingId;
      }

      id = R.id.carpool_tv_time;
      TextView carpoolTvTime = ViewBindings.findChildViewById(rootView, id);
      if (carpoolTvTime == null) {
        break missingId;
      }

      // These three image ids are also looked up by the travel fragment binding. findChildViewById
      // searches only under the rootView it is given, so each binding finds the views in its own
      // tree.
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

      id = R.id.ll_start_address;
      LinearLayout llStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (llStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_money_left_tip;
      TextView tvMoneyLeftTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLeftTip == null) {
        break missingId;
      }

      id = R.id.tv_money_right_tip;
      TextView tvMoneyRightTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyRightTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_base_line;
      View viewBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseLine == null) {
        break missingId;
      }

      id = R.id.view_base_line2;
      View viewBaseLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseLine2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root is cast again and passed twice,
      // once as rootView and once as carpoolConstraintLayout.
      return new CarpoolPayDetailViewBinding((ConstraintLayout) rootView, carpoolConstraintLayout,
          carpoolTvEndAddress, carpoolTvJianFee, carpoolTvMoney, carpoolTvPassengerNum,
          carpoolTvStartAddress, carpoolTvThankFee, carpoolTvTime, imgEndPoint, imgStartEndInterval,
          imgStartPoint, llStartAddress, tvMoneyLeftTip, tvMoneyRightTip, tvTip, viewBaseLine,
          viewBaseLine2);
    }
    // For example, if view_base_line2 alone is missing, all fifteen earlier lookups succeed, id
    // holds R.id.view_base_line2, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
