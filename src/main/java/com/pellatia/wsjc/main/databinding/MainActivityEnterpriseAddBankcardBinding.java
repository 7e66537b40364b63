/*
 * Wraps the main_activity_enterprise_add_bankcard layout in one object that holds its root
 * RelativeLayout and five typed child views. Both inflate overloads pass the new tree to bind.
 * bind finds each child by id and builds the binding only when all five exist; otherwise it
 * throws, so a returned binding never holds a null view.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainActivityEnterpriseAddBankcardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBankCardBtn;

  @NonNull
  public final EditText tvBankCardNum;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final EditText tvBankPhone;

  @NonNull
  public final TextView tvIdNumber;

  private MainActivityEnterpriseAddBankcardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBankCardBtn, @NonNull EditText tvBankCardNum,
      @NonNull TextView tvBankName, @NonNull EditText tvBankPhone, @NonNull TextView tvIdNumber) {
    this.rootView = rootView;
    this.tvBankCardBtn = tvBankCardBtn;
    this.tvBankCardNum = tvBankCardNum;
    this.tvBankName = tvBankName;
    this.tvBankPhone = tvBankPhone;
    this.tvIdNumber = tvIdNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityEnterpriseAddBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityEnterpriseAddBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach. A non-null parent is still used to build the
    // root's LayoutParams, and the attaching happens below.
    View root = inflater.inflate(R.layout.main_activity_enterprise_add_bankcard, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityEnterpriseAddBankcardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so only the first absent view is reported: if tv_bank_card_btn
    // and tv_bank_phone are both gone, the message names tv_bank_card_btn.
    missingId: {
      id = R.id.tv_bank_card_btn;
      TextView tvBankCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardBtn == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_num;
      EditText tvBankCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardNum == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_phone;
      EditText tvBankPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBankPhone == null) {
        break missingId;
      }

      id = R.id.tv_id_number;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new MainActivityEnterpriseAddBankcardBinding((RelativeLayout) rootView, tvBankCardBtn,
          tvBankCardNum, tvBankName, tvBankPhone, tvIdNumber);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_bank_name gives a
    // message ending in :id/tv_bank_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
