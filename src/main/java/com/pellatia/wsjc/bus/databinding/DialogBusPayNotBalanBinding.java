/*
 * Gives typed, non-null access to the LinearLayout root of the dialog_bus_pay_not_balan layout,
 * its two radio buttons, two text views and a radio group. Compared with DialogBusPayBalanBinding
 * it has no dialog_rb_balance button and adds dialog_txt_balance. Both inflate methods end in
 * bind, which must find all five children by id before the private constructor runs, so callers
 * never see a partly filled binding.
 */
package com.pellatia.wsjc.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.bus.R;

public final class DialogBusPayNotBalanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton dialogRbAlipay;

  @NonNull
  public final RadioButton dialogRbWechat;

  @NonNull
  public final TextView dialogTvPay;

  @NonNull
  public final TextView dialogTxtBalance;

  @NonNull
  public final RadioGroup rgPay;

  private DialogBusPayNotBalanBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton dialogRbAlipay, @NonNull RadioButton dialogRbWechat,
      @NonNull TextView dialogTvPay, @NonNull TextView dialogTxtBalance,
      @NonNull RadioGroup rgPay) {
    this.rootView = rootView;
    this.dialogRbAlipay = dialogRbAlipay;
    this.dialogRbWechat = dialogRbWechat;
    this.dialogTvPay = dialogTvPay;
    this.dialogTxtBalance = dialogTxtBalance;
    this.rgPay = rgPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusPayNotBalanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot to a container, and the root gets
    // layout params only when added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusPayNotBalanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout root; attaching follows by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bus_pay_not_balan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusPayNotBalanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_rb_alipay;
      RadioButton dialogRbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (dialogRbAlipay == null) {
        break missingId;
      }

      id = R.id.dialog_rb_wechat;
      RadioButton dialogRbWechat = ViewBindings.findChildViewById(rootView, id);
      if (dialogRbWechat == null) {
        break missingId;
      }

      id = R.id.dialog_tv_pay;
      TextView dialogTvPay = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvPay == null) {
        break missingId;
      }

      // dialog_txt_balance is checked after dialog_tv_pay, so if both are absent the message names
      // dialog_tv_pay.
      id = R.id.dialog_txt_balance;
      TextView dialogTxtBalance = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtBalance == null) {
        break missingId;
      }

      id = R.id.rg_pay;
      RadioGroup rgPay = ViewBindings.findChildViewById(rootView, id);
      if (rgPay == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child is found, so a wrong root type surfaces
      // as ClassCastException only in a layout whose children all exist.
      return new DialogBusPayNotBalanBinding((LinearLayout) rootView, dialogRbAlipay,
          dialogRbWechat, dialogTvPay, dialogTxtBalance, rgPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
