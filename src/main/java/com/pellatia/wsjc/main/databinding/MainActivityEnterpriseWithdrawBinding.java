/*
 * Holds typed references to the views of the main_activity_enterprise_withdraw layout: a
 * RelativeLayout root, a ClearEditTextNormal input, two ImageViews, a LinearLayout and seven
 * TextViews. Both inflate overloads end in bind. bind looks up every required child by id in a
 * fixed order, then either builds the instance or throws naming the first view it could not find.
 * The constructor is private, so bind is the only path that creates an instance, and each field is
 * final and set once there.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;
import com.pellatia.wswidget.ClearEditTextNormal;

public final class MainActivityEnterpriseWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditTextNormal etWithdrawMoney;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final ImageView ivBankIconSelect;

  @NonNull
  public final LinearLayout llBankView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBankCardTip;

  @NonNull
  public final TextView tvBankCardTitle;

  @NonNull
  public final TextView tvCashError;

  @NonNull
  public final TextView tvCashHint;

  @NonNull
  public final TextView tvTvBankCardBtn;

  private MainActivityEnterpriseWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditTextNormal etWithdrawMoney, @NonNull ImageView ivBankIcon,
      @NonNull ImageView ivBankIconSelect, @NonNull LinearLayout llBankView, @NonNull TextView tvAll,
      @NonNull TextView tvBankCard, @NonNull TextView tvBankCardTip, @NonNull TextView tvBankCardTitle,
      @NonNull TextView tvCashError, @NonNull TextView tvCashHint,
      @NonNull TextView tvTvBankCardBtn) {
    this.rootView = rootView;
    this.etWithdrawMoney = etWithdrawMoney;
    this.ivBankIcon = ivBankIcon;
    this.ivBankIconSelect = ivBankIconSelect;
    this.llBankView = llBankView;
    this.tvAll = tvAll;
    this.tvBankCard = tvBankCard;
    this.tvBankCardTip = tvBankCardTip;
    this.tvBankCardTitle = tvBankCardTitle;
    this.tvCashError = tvCashError;
    this.tvCashHint = tvCashHint;
    this.tvTvBankCardBtn = tvTvBankCardBtn;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout; the value is the same object that
   * was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityEnterpriseWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityEnterpriseWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent while
    // keeping the view detached. The addView below then attaches it, and throws a
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.main_activity_enterprise_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityEnterpriseWithdrawBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching, so a break out of this labeled block leaves the
    // failing id for the message below. Lookups run in field order and stop at the first missing
    // view: if both tv_all and tv_cash_hint are absent, only tv_all is reported.
    missingId: {
      id = R.id.et_withdraw_money;
      ClearEditTextNormal etWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.iv_bank_icon_select;
      ImageView ivBankIconSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIconSelect == null) {
        break missingId;
      }

      id = R.id.ll_bank_view;
      LinearLayout llBankView = ViewBindings.findChildViewById(rootView, id);
      if (llBankView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_tip;
      TextView tvBankCardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardTip == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_title;
      TextView tvBankCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_cash_error;
      TextView tvCashError = ViewBindings.findChildViewById(rootView, id);
      if (tvCashError == null) {
        break missingId;
      }

      id = R.id.tv_cash_hint;
      TextView tvCashHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCashHint == null) {
        break missingId;
      }

      id = R.id.tv_tv_bank_card_btn;
      TextView tvTvBankCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTvBankCardBtn == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root view passed in is not a RelativeLayout.
      return new MainActivityEnterpriseWithdrawBinding((RelativeLayout) rootView, etWithdrawMoney,
          ivBankIcon, ivBankIconSelect, llBankView, tvAll, tvBankCard, tvBankCardTip,
          tvBankCardTitle, tvCashError, tvCashHint, tvTvBankCardBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/tv_cash_error, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
