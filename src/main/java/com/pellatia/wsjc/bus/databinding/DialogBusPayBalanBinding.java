/*
 * Gives typed, non-null access to the LinearLayout root of the dialog_bus_pay_balan layout and to
 * its three radio buttons, a text view and a radio group. Both inflate methods end in bind, which
 * resolves all five children by id and throws on the first one missing, so a returned binding has
 * every field set. The ids dialog_rb_alipay, dialog_rb_wechat, dialog_tv_pay and rg_pay are the
 * same constants DialogBusPayNotBalanBinding uses; each binding only searches under its own root,
 * so the shared ids do not clash.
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

public final class DialogBusPayBalanBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings, the root here is a LinearLayout; bind casts to
   * it, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton dialogRbAlipay;

  @NonNull
  public final RadioButton dialogRbBalance;

  @NonNull
  public final RadioButton dialogRbWechat;

  @NonNull
  public final TextView dialogTvPay;

  @NonNull
  public final RadioGroup rgPay;

  private DialogBusPayBalanBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton dialogRbAlipay, @NonNull RadioButton dialogRbBalance,
      @NonNull RadioButton dialogRbWechat, @NonNull TextView dialogTvPay,
      @NonNull RadioGroup rgPay) {
    this.rootView = rootView;
    this.dialogRbAlipay = dialogRbAlipay;
    this.dialogRbBalance = dialogRbBalance;
    this.dialogRbWechat = dialogRbWechat;
    this.dialogTvPay = dialogTvPay;
    this.rgPay = rgPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusPayBalanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusPayBalanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below so the returned view stays
    // the layout root, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_bus_pay_balan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusPayBalanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_rb_alipay;
      RadioButton dialogRbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (dialogRbAlipay == null) {
        break missingId;
      }

      id = R.id.dialog_rb_balance;
      RadioButton dialogRbBalance = ViewBindings.findChildViewById(rootView, id);
      if (dialogRbBalance == null) {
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

      id = R.id.rg_pay;
      // The group is found by id like any other child, after its buttons, so a layout missing both
      // a button and rg_pay reports the button.
      RadioGroup rgPay = ViewBindings.findChildViewById(rootView, id);
      if (rgPay == null) {
        break missingId;
      }

      return new DialogBusPayBalanBinding((LinearLayout) rootView, dialogRbAlipay, dialogRbBalance,
          dialogRbWechat, dialogTvPay, rgPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
