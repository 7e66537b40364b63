/*
 * Binds the 13 views of the fast_layout_run_empty_fee layout to typed fields on a binding whose
 * root is a LinearLayout. Both inflate overloads inflate R.layout.fast_layout_run_empty_fee and
 * pass the root to bind. bind resolves each id in a fixed order, stops at the first one absent,
 * and reports it by resource name in a NullPointerException.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

/**
 * Instances exist only through bind, and each public final field is set once by the private
 * constructor.
 */
public final class FastLayoutRunEmptyFeeBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts its argument to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterTravelEvaluateTvDetailed;

  @NonNull
  public final TextView adapterTravelEvaluateTvTripMoney;

  @NonNull
  public final ImageView imgTravelEvaluateIcon;

  @NonNull
  public final LinearLayout layoutMaxEmpty;

  @NonNull
  public final LinearLayout layoutMileage;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout llExpenses;

  @NonNull
  public final TextView tvMaxEmptyFee;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvMileageFee;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeFee;

  /**
   * Takes the root plus 13 views in the same order bind finds them, and assigns them without
   * checks.
   */
  private FastLayoutRunEmptyFeeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterTravelEvaluateTvDetailed,
      @NonNull TextView adapterTravelEvaluateTvTripMoney,
      @NonNull ImageView imgTravelEvaluateIcon, @NonNull LinearLayout layoutMaxEmpty,
      @NonNull LinearLayout layoutMileage, @NonNull LinearLayout layoutTime,
      @NonNull LinearLayout llExpenses, @NonNull TextView tvMaxEmptyFee,
      @NonNull TextView tvMileage, @NonNull TextView tvMileageFee, @NonNull TextView tvRule,
      @NonNull TextView tvTime, @NonNull TextView tvTimeFee) {
    this.rootView = rootView;
    this.adapterTravelEvaluateTvDetailed = adapterTravelEvaluateTvDetailed;
    this.adapterTravelEvaluateTvTripMoney = adapterTravelEvaluateTvTripMoney;
    this.imgTravelEvaluateIcon = imgTravelEvaluateIcon;
    this.layoutMaxEmpty = layoutMaxEmpty;
    this.layoutMileage = layoutMileage;
    this.layoutTime = layoutTime;
    this.llExpenses = llExpenses;
    this.tvMaxEmptyFee = tvMaxEmptyFee;
    this.tvMileage = tvMileage;
    this.tvMileageFee = tvMileageFee;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
    this.tvTimeFee = tvTimeFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastLayoutRunEmptyFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no parent layout params, and the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastLayoutRunEmptyFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching, if requested, happens through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fast_layout_run_empty_fee, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException before any binding is tried.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastLayoutRunEmptyFeeBinding bind(@NonNull View rootView) {
    // Holds whichever id was most recently looked up, which is what the error message reports.
    int id;
    // Every lookup that returns null breaks out here, so the first missing view in this order is
    // the one reported, even if later ones are also absent.
    missingId: {
      id = R.id.adapter_travel_evaluate_tv_detailed;
      // The lookup result is cast to TextView on assignment, so a different view class under this
      // id throws ClassCastException rather than being treated as missing.
      TextView adapterTravelEvaluateTvDetailed = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelEvaluateTvDetailed == null) {
        break missingId;
      }

      id = R.id.adapter_travel_evaluate_tv_trip_money;
      TextView adapterTravelEvaluateTvTripMoney = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelEvaluateTvTripMoney == null) {
        break missingId;
      }

      id = R.id.img_travel_evaluate_icon;
      ImageView imgTravelEvaluateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTravelEvaluateIcon == null) {
        break missingId;
      }

      // The id keeps its mixed case, layout_maxEmpty, while the field is camelCase; both the
      // layout and this lookup must use the same spelling.
      id = R.id.layout_maxEmpty;
      LinearLayout layoutMaxEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaxEmpty == null) {
        break missingId;
      }

      id = R.id.layout_mileage;
      LinearLayout layoutMileage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMileage == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.ll_expenses;
      LinearLayout llExpenses = ViewBindings.findChildViewById(rootView, id);
      if (llExpenses == null) {
        break missingId;
      }

      id = R.id.tv_maxEmpty_fee;
      TextView tvMaxEmptyFee = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxEmptyFee == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_mileage_fee;
      TextView tvMileageFee = ViewBindings.findChildViewById(rootView, id);
      if (tvMileageFee == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_fee;
      TextView tvTimeFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFee == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all 13
      // lookups have passed.
      return new FastLayoutRunEmptyFeeBinding((LinearLayout) rootView,
          adapterTravelEvaluateTvDetailed, adapterTravelEvaluateTvTripMoney, imgTravelEvaluateIcon,
          layoutMaxEmpty, layoutMileage, layoutTime, llExpenses, tvMaxEmptyFee, tvMileage,
          tvMileageFee, tvRule, tvTime, tvTimeFee);
    }
    // Resolves the int to a readable name. For example, if tv_rule is the first id not found, the
    // message ends in id/tv_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
