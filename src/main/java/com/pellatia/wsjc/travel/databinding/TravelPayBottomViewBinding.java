/*
 * Binds the pay bottom layout, whose LinearLayout root holds groups for the balance, a red-bag
 * notice, an other-payment tip, pay details and pay buttons. inflate creates the tree and passes
 * it to bind, which resolves fourteen required children one by one in a fixed order. Only when
 * every lookup succeeds does it call the private constructor, so a constructed binding never holds
 * a null field. The first missing ID aborts the search with a NullPointerException naming that ID,
 * so any mismatch between the layout and this class fails at bind time.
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

public final class TravelPayBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView otherPayBtnTV;

  /**
   * Typed as ConstraintLayout; the view under otherPayTipCL must be one, or bind fails with
   * ClassCastException on assignment.
   */
  @NonNull
  public final ConstraintLayout otherPayTipCL;

  @NonNull
  public final TextView otherPayTipDescTV;

  @NonNull
  public final TextView otherPayTipTV;

  @NonNull
  public final LinearLayout payBtnLayoutLL;

  @NonNull
  public final TextView payBtnTV;

  @NonNull
  public final LinearLayout payDetailLL;

  /**
   * Looked up under red_bag_ContrantLayout, so the field name and the ID differ in case and
   * separators; search by the ID when tracing it in the layout.
   */
  @NonNull
  public final ConstraintLayout redBagContrantLayout;

  /**
   * Likewise looked up under red_bag_textView rather than under a name matching the field.
   */
  @NonNull
  public final TextView redBagTextView;

  @NonNull
  public final TextView relativePayBtnTV;

  @NonNull
  public final LinearLayout travelPayBalanceLL;

  @NonNull
  public final TextView travelPayBalanceMoneyTV;

  @NonNull
  public final ImageView travelPayBalanceStatusIV;

  @NonNull
  public final TextView travelPayBalanceTitleTV;

  /**
   * Argument order must match the call in bind. Many parameters share the TextView or LinearLayout
   * type, so a swap would still compile and bind the wrong views.
   */
  private TravelPayBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView otherPayBtnTV, @NonNull ConstraintLayout otherPayTipCL,
      @NonNull TextView otherPayTipDescTV, @NonNull TextView otherPayTipTV,
      @NonNull LinearLayout payBtnLayoutLL, @NonNull TextView payBtnTV,
      @NonNull LinearLayout payDetailLL, @NonNull ConstraintLayout redBagContrantLayout,
      @NonNull TextView redBagTextView, @NonNull TextView relativePayBtnTV,
      @NonNull LinearLayout travelPayBalanceLL, @NonNull TextView travelPayBalanceMoneyTV,
      @NonNull ImageView travelPayBalanceStatusIV, @NonNull TextView travelPayBalanceTitleTV) {
    this.rootView = rootView;
    this.otherPayBtnTV = otherPayBtnTV;
    this.otherPayTipCL = otherPayTipCL;
    this.otherPayTipDescTV = otherPayTipDescTV;
    this.otherPayTipTV = otherPayTipTV;
    this.payBtnLayoutLL = payBtnLayoutLL;
    this.payBtnTV = payBtnTV;
    this.payDetailLL = payDetailLL;
    this.redBagContrantLayout = redBagContrantLayout;
    this.redBagTextView = redBagTextView;
    this.relativePayBtnTV = relativePayBtnTV;
    this.travelPayBalanceLL = travelPayBalanceLL;
    this.travelPayBalanceMoneyTV = travelPayBalanceMoneyTV;
    this.travelPayBalanceStatusIV = travelPayBalanceStatusIV;
    this.travelPayBalanceTitleTV = travelPayBalanceTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout root, not any of the child containers exposed as fields.
    return rootView;
  }

  @NonNull
  public static TravelPayBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelPayBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params. When attachToParent is true, a non-null parent is
    // required for the addView below.
    View root = inflater.inflate(R.layout.travel_pay_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelPayBottomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID before the lookup, so on a break id names the view that was not
    // found.
    missingId: {
      id = R.id.otherPayBtnTV;
      TextView otherPayBtnTV = ViewBindings.findChildViewById(rootView, id);
      if (otherPayBtnTV == null) {
        break missingId;
      }

      id = R.id.otherPayTipCL;
      ConstraintLayout otherPayTipCL = ViewBindings.findChildViewById(rootView, id);
      if (otherPayTipCL == null) {
        break missingId;
      }

      id = R.id.otherPayTipDescTV;
      TextView otherPayTipDescTV = ViewBindings.findChildViewById(rootView, id);
      if (otherPayTipDescTV == null) {
        break missingId;
      }

      id = R.id.otherPayTipTV;
      TextView otherPayTipTV = ViewBindings.findChildViewById(rootView, id);
      if (otherPayTipTV == null) {
        break missingId;
      }

      id = R.id.payBtnLayoutLL;
      LinearLayout payBtnLayoutLL = ViewBindings.findChildViewById(rootView, id);
      if (payBtnLayoutLL == null) {
        break missingId;
      }

      id = R.id.payBtnTV;
      TextView payBtnTV = ViewBindings.findChildViewById(rootView, id);
      if (payBtnTV == null) {
        break missingId;
      }

      id = R.id.payDetailLL;
      LinearLayout payDetailLL = ViewBindings.findChildViewById(rootView, id);
      if (payDetailLL == null) {
        break missingId;
      }

      id = R.id.red_bag_ContrantLayout;
      ConstraintLayout redBagContrantLayout = ViewBindings.findChildViewById(rootView, id);
      if (redBagContrantLayout == null) {
        break missingId;
      }

      id = R.id.red_bag_textView;
      TextView redBagTextView = ViewBindings.findChildViewById(rootView, id);
      if (redBagTextView == null) {
        break missingId;
      }

      id = R.id.relativePayBtnTV;
      TextView relativePayBtnTV = ViewBindings.findChildViewById(rootView, id);
      if (relativePayBtnTV == null) {
        break missingId;
      }

      id = R.id.travelPayBalanceLL;
      LinearLayout travelPayBalanceLL = ViewBindings.findChildViewById(rootView, id);
      if (travelPayBalanceLL == null) {
        break missingId;
      }

      id = R.id.travelPayBalanceMoneyTV;
      TextView travelPayBalanceMoneyTV = ViewBindings.findChildViewById(rootView, id);
      if (travelPayBalanceMoneyTV == null) {
        break missingId;
      }

      id = R.id.travelPayBalanceStatusIV;
      // The view under travelPayBalanceStatusIV must be an ImageView, or this assignment throws
      // ClassCastException.
      ImageView travelPayBalanceStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (travelPayBalanceStatusIV == null) {
        break missingId;
      }

      id = R.id.travelPayBalanceTitleTV;
      TextView travelPayBalanceTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (travelPayBalanceTitleTV == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass. The root cast assumes the layout's top
      // element is a LinearLayout.
      return new TravelPayBottomViewBinding((LinearLayout) rootView, otherPayBtnTV, otherPayTipCL,
          otherPayTipDescTV, otherPayTipTV, payBtnLayoutLL, payBtnTV, payDetailLL,
          redBagContrantLayout, redBagTextView, relativePayBtnTV, travelPayBalanceLL,
          travelPayBalanceMoneyTV, travelPayBalanceStatusIV, travelPayBalanceTitleTV);
    }
    // For example, if payBtnTV and redBagTextView are both missing, id stops at payBtnTV, so only
    // that one is named; the other surfaces only once the first is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
