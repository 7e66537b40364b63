/*
 * Binds the two views of the add-bank entry in a wallet list, a RelativeLayout and a hint text,
 * under a LinearLayout root. inflate builds the entry from its layout and passes it to bind. bind
 * finds both children and returns a binding that keeps them for the entry's lifetime.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.me.R;

/**
 * 添加银行项目适配器钱包绑定
 */
public final class AdapterWalletAddBankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container for the add-bank entry. Its type is RelativeLayout, so layout parameters set on its
   * children must be RelativeLayout ones.
   */
  @NonNull
  public final RelativeLayout rlAddBank;

  @NonNull
  public final TextView tvBindTips;

  private AdapterWalletAddBankItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAddBank, @NonNull TextView tvBindTips) {
    this.rootView = rootView;
    this.rlAddBank = rlAddBank;
    this.tvBindTips = tvBindTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWalletAddBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWalletAddBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is left to the step below, so bind
    // receives the entry itself.
    View root = inflater.inflate(R.layout.adapter_wallet_add_bank_item, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWalletAddBankItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.rl_add_bank;
      RelativeLayout rlAddBank = ViewBindings.findChildViewById(rootView, id);
      if (rlAddBank == null) {
        break missingId;
      }

      id = R.id.tv_bind_tips;
      TextView tvBindTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTips == null) {
        break missingId;
      }

      // Reached only after both children are found. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new AdapterWalletAddBankItemBinding((LinearLayout) rootView, rlAddBank, tvBindTips);
    }
    // If rl_add_bank is missing, id equals R.id.rl_add_bank and tv_bind_tips is never searched. If
    // only tv_bind_tips is missing, id equals that second ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
