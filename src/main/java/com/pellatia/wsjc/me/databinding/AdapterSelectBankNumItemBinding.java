/*
 * Gives an adapter typed access to a check box, a plain View and a bank-name text view in one row
 * of a bank selection list. inflate builds the row from its layout and passes it to bind. bind
 * finds the three children in order and fails with the ID of the first one missing. The returned
 * binding keeps these references for as long as the row is reused.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.me.R;

/**
 * 适配器选择银行号项目绑定
 */
public final class AdapterSelectBankNumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbBank;

  /**
   * Typed only as View, so callers get View methods such as visibility without a cast, but nothing
   * more specific.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final TextView tvBankname;

  private AdapterSelectBankNumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbBank, @NonNull View ivLine, @NonNull TextView tvBankname) {
    this.rootView = rootView;
    this.cbBank = cbBank;
    this.ivLine = ivLine;
    this.tvBankname = tvBankname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectBankNumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectBankNumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. Attaching happens separately below,
    // so the returned root is the row itself.
    View root = inflater.inflate(R.layout.adapter_select_bank_num_item, parent, false);
    // addView runs on the parent, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectBankNumItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.cb_bank;
      CheckBox cbBank = ViewBindings.findChildViewById(rootView, id);
      if (cbBank == null) {
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_bankname;
      TextView tvBankname = ViewBindings.findChildViewById(rootView, id);
      if (tvBankname == null) {
        break missingId;
      }

      // The cast runs only after all three children are found. If the layout root is not a
      // ConstraintLayout, it throws ClassCastException rather than the missing-view error.
      return new AdapterSelectBankNumItemBinding((ConstraintLayout) rootView, cbBank, ivLine,
          tvBankname);
    }
    // Example: with cb_bank present and iv_line absent, id equals R.id.iv_line when control
    // reaches here, and tv_bankname is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
