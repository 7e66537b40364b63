/*
 * Binds the pop_back_order_renew_package layout, a LinearLayout root that holds a cancel
 * ImageView, two RelativeLayouts, a RecyclerView and nine TextViews. Both inflate overloads build
 * the tree and pass its root to bind, which resolves all thirteen children in one fixed sequence.
 * The binding only keeps references and sets no text, adapter or listener. Callers must fill the
 * views and set up the RecyclerView after the binding is created.
 */
package com.pellatia.wsjc.travel.databinding;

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

import com.pellatia.wsjc.travel.R;

public final class PopBackOrderRenewPackageBinding implements ViewBinding {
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
   * The constructor is private, so a binding can only come from bind, directly or through inflate.
   * Every field is therefore a view that was actually found under the root.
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
    // With attachToRoot false, the parent only resolves layout params and inflate returns the
    // inflated root for bind. When attachToParent is true, addView attaches the root to the
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.pop_back_order_renew_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBackOrderRenewPackageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order written, and each one sets id first. The exception therefore
    // reports only the first missing child, even when several are absent.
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

      // For example, if tv_current_money is the first absent view, the seven lookups before it
      // have succeeded, the break leaves id equal to R.id.tv_current_money, and the five lookups
      // after it are skipped.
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

      // The constructor arguments follow the field order, not the lookup order of the ids. The
      // root must be a LinearLayout, or the cast throws ClassCastException.
      return new PopBackOrderRenewPackageBinding((LinearLayout) rootView, ivCancel, rlCurrentCombo,
          rlRenewCombo, rvBackRenewPackage, tvConfirmPay, tvCurrentCombo, tvCurrentKilometer,
          tvCurrentMoney, tvRenewCombo, tvRenewKilometer, tvRenewMoney, tvTitle, tvTotalMoney);
    }
    // The exception message is the fixed prefix plus the resource name of the failing id, which
    // ends in that id's entry name, such as tv_current_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
