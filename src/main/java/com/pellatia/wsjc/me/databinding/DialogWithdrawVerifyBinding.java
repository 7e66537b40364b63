/*
 * Binds the withdrawal verification dialog layout to typed references: the close icon, the code
 * entry view, and the amount and service-fee texts. Callers reach these views without searching by
 * id. Both inflate methods end in bind, and a caller may also pass an already inflated root
 * straight to bind. bind resolves every child in a fixed order and builds the binding only when
 * all of them are present. Otherwise it throws, naming the first absent id.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.lib_uikit.widget.VerificationCodeInputView;
import com.pellatia.wsjc.me.R;

public final class DialogWithdrawVerifyBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final VerificationCodeInputView poneCodeView;

  /**
   * 提现金额
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTip;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvServiceCost;

  @NonNull
  public final TextView tvServiceTip;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private DialogWithdrawVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull VerificationCodeInputView poneCodeView, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountTip, @NonNull TextView tvSelectTitle,
      @NonNull TextView tvServiceCost, @NonNull TextView tvServiceTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.poneCodeView = poneCodeView;
    this.tvAmount = tvAmount;
    this.tvAmountTip = tvAmountTip;
    this.tvSelectTitle = tvSelectTitle;
    this.tvServiceCost = tvServiceCost;
    this.tvServiceTip = tvServiceTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never allowed to attach here: parent only lends layout parameters, and
    // attaching is done separately below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_withdraw_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so a break leaves id at the first missing view. For
    // example, if iv_close and pone_code_view are found but tv_amount is not, id holds
    // R.id.tv_amount and the later lookups never run.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pone_code_view;
      VerificationCodeInputView poneCodeView = ViewBindings.findChildViewById(rootView, id);
      if (poneCodeView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_tip;
      TextView tvAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTip == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_cost;
      TextView tvServiceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCost == null) {
        break missingId;
      }

      id = R.id.tv_service_tip;
      TextView tvServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogWithdrawVerifyBinding((ConstraintLayout) rootView, ivClose, poneCodeView,
          tvAmount, tvAmountTip, tvSelectTitle, tvServiceCost, tvServiceTip);
    }
    // Reached only through a break. The id becomes its resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
