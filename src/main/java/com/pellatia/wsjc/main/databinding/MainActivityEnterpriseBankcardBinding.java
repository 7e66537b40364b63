/*
 * Wraps the main_activity_enterprise_bankcard layout: a root RelativeLayout plus an ImageView, a
 * RelativeLayout and a RecyclerView. bind resolves the three children in order and returns a
 * binding only when all are present; both inflate overloads end in bind.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainActivityEnterpriseBankcardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mainBankImgBack;

  @NonNull
  public final RelativeLayout rlBalanceBar;

  @NonNull
  public final RecyclerView rvBankcardList;

  private MainActivityEnterpriseBankcardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mainBankImgBack, @NonNull RelativeLayout rlBalanceBar,
      @NonNull RecyclerView rvBankcardList) {
    this.rootView = rootView;
    this.mainBankImgBack = mainBankImgBack;
    this.rlBalanceBar = rlBalanceBar;
    this.rvBankcardList = rvBankcardList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityEnterpriseBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityEnterpriseBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies LayoutParams here; the attaching is the explicit
    // addView below, done once.
    View root = inflater.inflate(R.layout.main_activity_enterprise_bankcard, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if the parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityEnterpriseBankcardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If main_bank_img_back and rv_bankcard_list are both absent, the first check breaks out and
    // the message names main_bank_img_back.
    missingId: {
      id = R.id.main_bank_img_back;
      ImageView mainBankImgBack = ViewBindings.findChildViewById(rootView, id);
      if (mainBankImgBack == null) {
        break missingId;
      }

      id = R.id.rl_balance_bar;
      RelativeLayout rlBalanceBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBalanceBar == null) {
        break missingId;
      }

      id = R.id.rv_bankcard_list;
      RecyclerView rvBankcardList = ViewBindings.findChildViewById(rootView, id);
      if (rvBankcardList == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new MainActivityEnterpriseBankcardBinding((RelativeLayout) rootView, mainBankImgBack,
          rlBalanceBar, rvBankcardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
