/*
 * Binds the views of one bank card row in a wallet list: a Material ShapeableImageView and three
 * text views under a ConstraintLayout root. The inflate overloads build the row and send it to
 * bind. bind looks the four children up in order and fails at the first one that is absent. The
 * binding returned to the adapter then holds each child directly.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pellatia.wsjc.me.R;

/**
 * 钱包银行项目绑定适配器
 */
public final class AdapterWalletBankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material ShapeableImageView, so callers can change its shape appearance through this typed
   * field without casting.
   */
  @NonNull
  public final ShapeableImageView sivBank;

  @NonNull
  public final TextView tvBankname;

  @NonNull
  public final TextView tvBanknum;

  @NonNull
  public final TextView tvBind;

  private AdapterWalletBankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView sivBank, @NonNull TextView tvBankname,
      @NonNull TextView tvBanknum, @NonNull TextView tvBind) {
    this.rootView = rootView;
    this.sivBank = sivBank;
    this.tvBankname = tvBankname;
    this.tvBanknum = tvBanknum;
    this.tvBind = tvBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWalletBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWalletBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row view rather than the parent comes back for bind. The
    // parent, when given, still sets the layout params.
    View root = inflater.inflate(R.layout.adapter_wallet_bank_item, parent, false);
    // A true flag needs a non-null parent, because the attach calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWalletBankItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.siv_bank;
      ShapeableImageView sivBank = ViewBindings.findChildViewById(rootView, id);
      if (sivBank == null) {
        break missingId;
      }

      id = R.id.tv_bankname;
      TextView tvBankname = ViewBindings.findChildViewById(rootView, id);
      if (tvBankname == null) {
        break missingId;
      }

      id = R.id.tv_banknum;
      TextView tvBanknum = ViewBindings.findChildViewById(rootView, id);
      if (tvBanknum == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      // The cast runs only after all four children are found. A layout root other than
      // ConstraintLayout gives ClassCastException here instead of the missing-view error.
      return new AdapterWalletBankItemBinding((ConstraintLayout) rootView, sivBank, tvBankname,
          tvBanknum, tvBind);
    }
    // Example: with siv_bank and tv_bankname found but tv_banknum absent, id equals
    // R.id.tv_banknum, the message names it, and tv_bind is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
