/*
 * Binds the pop_back_order_renew_package layout, a LinearLayout root holding an ImageView, two
 * RelativeLayouts, a RecyclerView and nine TextViews. inflate builds the view tree and passes its
 * root to bind. bind resolves these thirteen children in a fixed order, from iv_cancel to
 * tv_total_money, and throws for the first one that is missing. The private constructor is called
 * only from bind, so every field of a returned binding refers to a view that was found. Callers
 * read the public fields directly.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class PopBackOrderRenewPackageBinding implements ViewBinding {
  /**
   * The LinearLayout that inflate produced or that was handed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout rlCurrentCombo;

  @NonNull
  public final RelativeLayout rlRenewCombo;

  @NonNull
  public final RecyclerView rvBackRenewPackage;

  @NonNull
  public final TextView tvConfirmPay;

  @NonNull
  public final TextView tvCurrentCombo;

  @NonNull
  public final TextView tvCurrentKilometer;

  @NonNull
  public final TextView tvCurrentMoney;

  @NonNull
  public final TextView tvRenewCombo;

  @NonNull
  public final TextView tvRenewKilometer;

  @NonNull
  public final TextView tvRenewMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Takes the root and the thirteen children in the same order bind finds them. Swapping two
   * arguments of the same type, such as two of the TextViews, would compile but bind the wrong
   * views.
   */
  private PopBackOrderRenewPackageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull RelativeLayout rlCurrentCombo,
      @NonNull RelativeLayout rlRenewCombo, @NonNull RecyclerView rvBackRenewPackage,
      @NonNull TextView tvConfirmPay, @NonNull TextView tvCurrentCombo,
      @NonNull TextView tvCurrentKilometer, @NonNull TextView tvCurrentMoney,
      @NonNull TextView tvRenewCombo, @NonNull TextView tvRenewKilometer,
      @NonNull TextView tvRenewMoney, @NonNull TextView tvTitle, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rlCurrentCombo = rlCurrentCombo;
    this.rlRenewCombo = rlRenewCombo;
    this.rvBackRenewPackage = rvBackRenewPackage;
    this.tvConfirmPay = tvConfirmPay;
    this.tvCurrentCombo = tvCurrentCombo;
    this.tvCurrentKilometer = tvCurrentKilometer;
    this.tvCurrentMoney = tvCurrentMoney;
    this.tvRenewCombo = tvRenewCombo;
    this.tvRenewKilometer = tvRenewKilometer;
    this.tvRenewMoney = tvRenewMoney;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBackOrderRenewPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBackOrderRenewPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it. The
    // attach is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_back_order_renew_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBackOrderRenewPackageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups stop at the first null, so at most one missing id is reported per call even if
    // several views are absent.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rl_current_combo;
      RelativeLayout rlCurrentCombo = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentCombo == null) {
        break missingId;
      }

      id = R.id.rl_renew_combo;
      RelativeLayout rlRenewCombo = ViewBindings.findChildViewById(rootView, id);
      if (rlRenewCombo == null) {
        break missingId;
      }

      // Only the RecyclerView itself is found here; the binding sets neither its adapter nor its
      // layout manager.
      id = R.id.rv_back_renew_package;
      RecyclerView rvBackRenewPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvBackRenewPackage == null) {
        break missingId;
      }

      id = R.id.tv_confirm_pay;
      TextView tvConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPay == null) {
        break missingId;
      }

      id = R.id.tv_current_combo;
      TextView tvCurrentCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCombo == null) {
        break missingId;
      }

      id = R.id.tv_current_kilometer;
      TextView tvCurrentKilometer = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentKilometer == null) {
        break missingId;
      }

      id = R.id.tv_current_money;
      TextView tvCurrentMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMoney == null) {
        break missingId;
      }

      id = R.id.tv_renew_combo;
      TextView tvRenewCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewCombo == null) {
        break missingId;
      }

      id = R.id.tv_renew_kilometer;
      TextView tvRenewKilometer = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewKilometer == null) {
        break missingId;
      }

      id = R.id.tv_renew_money;
      TextView tvRenewMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The root cast is reached only after all thirteen lookups succeed, and it throws
      // ClassCastException if the root is not a LinearLayout.
      return new PopBackOrderRenewPackageBinding((LinearLayout) rootView, ivCancel, rlCurrentCombo,
          rlRenewCombo, rvBackRenewPackage, tvConfirmPay, tvCurrentCombo, tvCurrentKilometer,
          tvCurrentMoney, tvRenewCombo, tvRenewKilometer, tvRenewMoney, tvTitle, tvTotalMoney);
    }
    // For example, if the first twelve views are found and tv_total_money is not, id is
    // R.id.tv_total_money here, and its resource name, in package:type/entry form, completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
