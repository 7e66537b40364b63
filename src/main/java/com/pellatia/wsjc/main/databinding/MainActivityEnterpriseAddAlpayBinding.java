/*
 * Inflates main_activity_enterprise_add_alpay and binds eleven children of its RelativeLayout
 * root: two EditTexts, four LinearLayouts and five TextViews. Each inflate overload passes the new
 * root to bind. bind looks the children up by ID in declaration order and throws a
 * NullPointerException naming the first ID it cannot find. The private constructor is reached only
 * from bind after all lookups succeed, so every public field holds a non-null view from the same
 * inflated tree.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

@SuppressWarnings("unchecked")
public final class MainActivityEnterpriseAddAlpayBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a view found under this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtAlPayMsgCode;

  @NonNull
  public final EditText edtBankAlPayAccount;

  @NonNull
  public final LinearLayout llBankAlpay;

  @NonNull
  public final LinearLayout llBankInfo;

  @NonNull
  public final LinearLayout llMsgLayoutCode;

  @NonNull
  public final LinearLayout llMsgLayoutPhone;

  @NonNull
  public final TextView txtAlPayBankName;

  @NonNull
  public final TextView txtAlPayIdNumber;

  @NonNull
  public final TextView txtAlPayMsgPhone;

  @NonNull
  public final TextView txtAlPaySendMsg;

  @NonNull
  public final TextView txtBankAlPayBtn;

  /**
   * Arguments are bound by position; the five TextView and four LinearLayout parameters share
   * types, so reordering the call in bind would still compile but swap views.
   */
  private MainActivityEnterpriseAddAlpayBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtAlPayMsgCode, @NonNull EditText edtBankAlPayAccount,
      @NonNull LinearLayout llBankAlpay, @NonNull LinearLayout llBankInfo,
      @NonNull LinearLayout llMsgLayoutCode, @NonNull LinearLayout llMsgLayoutPhone,
      @NonNull TextView txtAlPayBankName, @NonNull TextView txtAlPayIdNumber,
      @NonNull TextView txtAlPayMsgPhone, @NonNull TextView txtAlPaySendMsg,
      @NonNull TextView txtBankAlPayBtn) {
    this.rootView = rootView;
    this.edtAlPayMsgCode = edtAlPayMsgCode;
    this.edtBankAlPayAccount = edtBankAlPayAccount;
    this.llBankAlpay = llBankAlpay;
    this.llBankInfo = llBankInfo;
    this.llMsgLayoutCode = llMsgLayoutCode;
    this.llMsgLayoutPhone = llMsgLayoutPhone;
    this.txtAlPayBankName = txtAlPayBankName;
    this.txtAlPayIdNumber = txtAlPayIdNumber;
    this.txtAlPayMsgPhone = txtAlPayMsgPhone;
    this.txtAlPaySendMsg = txtAlPaySendMsg;
    this.txtBankAlPayBtn = txtBankAlPayBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityEnterpriseAddAlpayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and its layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityEnterpriseAddAlpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the returned view as the layout root for bind;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity_enterprise_add_alpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityEnterpriseAddAlpayBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Example: if edt_bank_alPay_account is missing, edt_alPay_msg_code is found first, id becomes
    // R.id.edt_bank_alPay_account, the null check breaks, and none of the nine later IDs is
    // searched.
    missingId: {
      id = R.id.edt_alPay_msg_code;
      EditText edtAlPayMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (edtAlPayMsgCode == null) {
        break missingId;
      }

      id = R.id.edt_bank_alPay_account;
      EditText edtBankAlPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (edtBankAlPayAccount == null) {
        break missingId;
      }

      id = R.id.ll_bank_alpay;
      LinearLayout llBankAlpay = ViewBindings.findChildViewById(rootView, id);
      if (llBankAlpay == null) {
        break missingId;
      }

      id = R.id.ll_bank_info;
      LinearLayout llBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBankInfo == null) {
        break missingId;
      }

      id = R.id.ll_msg_layout_code;
      LinearLayout llMsgLayoutCode = ViewBindings.findChildViewById(rootView, id);
      if (llMsgLayoutCode == null) {
        break missingId;
      }

      id = R.id.ll_msg_layout_phone;
      LinearLayout llMsgLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (llMsgLayoutPhone == null) {
        break missingId;
      }

      id = R.id.txt_alPay_bank_name;
      TextView txtAlPayBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtAlPayBankName == null) {
        break missingId;
      }

      id = R.id.txt_alPay_id_number;
      TextView txtAlPayIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAlPayIdNumber == null) {
        break missingId;
      }

      id = R.id.txt_alPay_msg_phone;
      TextView txtAlPayMsgPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtAlPayMsgPhone == null) {
        break missingId;
      }

      id = R.id.txt_alPay_send_msg;
      TextView txtAlPaySendMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtAlPaySendMsg == null) {
        break missingId;
      }

      id = R.id.txt_bank_alPay_btn;
      TextView txtBankAlPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtBankAlPayBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even when
      // all eleven children exist.
      return new MainActivityEnterpriseAddAlpayBinding((RelativeLayout) rootView, edtAlPayMsgCode,
          edtBankAlPayAccount, llBankAlpay, llBankInfo, llMsgLayoutCode, llMsgLayoutPhone,
          txtAlPayBankName, txtAlPayIdNumber, txtAlPayMsgPhone, txtAlPaySendMsg, txtBankAlPayBtn);
    }
    // Only a break reaches this point, with id on the first child not found, so the message names
    // exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
