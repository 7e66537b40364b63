/*
 * Gives typed access to the children of the travel_layout_fee_details_view layout, whose root is a
 * LinearLayout. inflate builds the view tree and passes its root to bind. bind looks up eighteen
 * children by id and stops at the first one it cannot find, throwing a NullPointerException that
 * names it. Otherwise it passes all of them to the private constructor, so a returned binding
 * holds a non-null view in every public field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class TravelLayoutFeeDetailsViewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckDetails;

  @NonNull
  public final ImageView ivHavePayMoneyArrow;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCheckDetails;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llCouponMoney;

  @NonNull
  public final LinearLayout llDetourStrategyFee;

  @NonNull
  public final LinearLayout llHavePayMoney;

  /**
   * bind hands over the RecyclerView exactly as found and sets no adapter or layout manager on it,
   * so the code using this binding must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvFeeDetail;

  @NonNull
  public final TextView tvCheckDetails;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvDetourStrategyFee;

  @NonNull
  public final TextView tvFeeQuestion;

  @NonNull
  public final TextView tvHavePayMoney;

  @NonNull
  public final TextView tvMoneyDesc;

  @NonNull
  public final TextView tvOtherPayDesc;

  @NonNull
  public final TextView tvRealPayMoney;

  @NonNull
  public final View viewLine;

  /**
   * Private, so the only way to obtain an instance is through bind, after every child lookup has
   * returned non-null.
   */
  private TravelLayoutFeeDetailsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckDetails, @NonNull ImageView ivHavePayMoneyArrow,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutCheckDetails,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout llCouponMoney,
      @NonNull LinearLayout llDetourStrategyFee, @NonNull LinearLayout llHavePayMoney,
      @NonNull RecyclerView rvFeeDetail, @NonNull TextView tvCheckDetails,
      @NonNull TextView tvCouponMoney, @NonNull TextView tvDetourStrategyFee,
      @NonNull TextView tvFeeQuestion, @NonNull TextView tvHavePayMoney,
      @NonNull TextView tvMoneyDesc, @NonNull TextView tvOtherPayDesc,
      @NonNull TextView tvRealPayMoney, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCheckDetails = ivCheckDetails;
    this.ivHavePayMoneyArrow = ivHavePayMoneyArrow;
    this.layoutBottom = layoutBottom;
    this.layoutCheckDetails = layoutCheckDetails;
    this.layoutTop = layoutTop;
    this.llCouponMoney = llCouponMoney;
    this.llDetourStrategyFee = llDetourStrategyFee;
    this.llHavePayMoney = llHavePayMoney;
    this.rvFeeDetail = rvFeeDetail;
    this.tvCheckDetails = tvCheckDetails;
    this.tvCouponMoney = tvCouponMoney;
    this.tvDetourStrategyFee = tvDetourStrategyFee;
    this.tvFeeQuestion = tvFeeQuestion;
    this.tvHavePayMoney = tvHavePayMoney;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvOtherPayDesc = tvOtherPayDesc;
    this.tvRealPayMoney = tvRealPayMoney;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object passed to bind, to be added to a parent by the caller when inflate did not
    // attach it.
    return rootView;
  }

  @NonNull
  public static TravelLayoutFeeDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not applied until the
    // caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutFeeDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the layout's root instead of parent, which
    // bind needs, while parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.travel_layout_fee_details_view, parent, false);
    // A true attachToParent with a null parent throws on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attach, so a failed bind can leave the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static TravelLayoutFeeDetailsViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Any null lookup breaks to the throw after this block; the checks run in the listed order, so
    // the first absent id in that order is the one reported.
    missingId: {
      id = R.id.iv_check_details;
      ImageView ivCheckDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckDetails == null) {
        break missingId;
      }

      id = R.id.iv_have_pay_money_arrow;
      ImageView ivHavePayMoneyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHavePayMoneyArrow == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_check_details;
      LinearLayout layoutCheckDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckDetails == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_coupon_money;
      LinearLayout llCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (llCouponMoney == null) {
        break missingId;
      }

      // Example: when ll_DetourStrategyFee is absent, the six lookups before it succeed, the break
      // leaves id at R.id.ll_DetourStrategyFee, and the eleven lookups after it never run.
      id = R.id.ll_DetourStrategyFee;
      LinearLayout llDetourStrategyFee = ViewBindings.findChildViewById(rootView, id);
      if (llDetourStrategyFee == null) {
        break missingId;
      }

      id = R.id.ll_have_pay_money;
      LinearLayout llHavePayMoney = ViewBindings.findChildViewById(rootView, id);
      if (llHavePayMoney == null) {
        break missingId;
      }

      id = R.id.rv_fee_detail;
      RecyclerView rvFeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvFeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_check_details;
      TextView tvCheckDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetails == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_DetourStrategyFee;
      TextView tvDetourStrategyFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDetourStrategyFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_question;
      TextView tvFeeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeQuestion == null) {
        break missingId;
      }

      id = R.id.tv_have_pay_money;
      TextView tvHavePayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHavePayMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_desc;
      TextView tvMoneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tv_other_pay_desc;
      TextView tvOtherPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_real_pay_money;
      TextView tvRealPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPayMoney == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only with all eighteen children non-null; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new TravelLayoutFeeDetailsViewBinding((LinearLayout) rootView, ivCheckDetails,
          ivHavePayMoneyArrow, layoutBottom, layoutCheckDetails, layoutTop, llCouponMoney,
          llDetourStrategyFee, llHavePayMoney, rvFeeDetail, tvCheckDetails, tvCouponMoney,
          tvDetourStrategyFee, tvFeeQuestion, tvHavePayMoney, tvMoneyDesc, tvOtherPayDesc,
          tvRealPayMoney, viewLine);
    }
    // Converts the id to its resource name so the exception message identifies the view by name,
    // not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
