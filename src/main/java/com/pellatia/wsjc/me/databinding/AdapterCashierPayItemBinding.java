/*
 * Binds one row of R.layout.adapter_cashier_pay_item to its four required views under a
 * ConstraintLayout root. Both inflate overloads end in bind, so a row lacking any of them fails at
 * once with a NullPointerException naming the first missing ID.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.me.R;

public final class AdapterCashierPayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPay;

  @NonNull
  public final View ivLine;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final TextView tvPayTitle;

  private AdapterCashierPayItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbPay,
      @NonNull View ivLine, @NonNull ImageView ivPay, @NonNull TextView tvPayTitle) {
    this.rootView = rootView;
    this.cbPay = cbPay;
    this.ivLine = ivLine;
    this.ivPay = ivPay;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCashierPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is inflated unattached so that the parent only provides layout params; it is added by
   * hand only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static AdapterCashierPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_cashier_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCashierPayItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this labelled block skips construction; id then names the lookup that came
    // back null.
    missingId: {
      id = R.id.cb_pay;
      CheckBox cbPay = ViewBindings.findChildViewById(rootView, id);
      if (cbPay == null) {
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AdapterCashierPayItemBinding((ConstraintLayout) rootView, cbPay, ivLine, ivPay,
          tvPayTitle);
    }
    // For example, if cb_pay is found but iv_line is absent, id is R.id.iv_line and the message
    // ends in ":id/iv_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
