/*
 * Binds the pop_renew_package layout, a LinearLayout root that holds a cancel ImageView, a
 * RecyclerView and two TextViews. The inflate overloads produce the root view and delegate to
 * bind. bind checks the four children in order and either returns a binding holding all of them or
 * throws NullPointerException naming the first absent id. Nothing here populates the views or
 * gives the RecyclerView an adapter.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class PopRenewPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rvRenewPackage;

  @NonNull
  public final TextView tvConfirmPay;

  @NonNull
  public final TextView tvTitle;

  private PopRenewPackageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull RecyclerView rvRenewPackage, @NonNull TextView tvConfirmPay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.rvRenewPackage = rvRenewPackage;
    this.tvConfirmPay = tvConfirmPay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRenewPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRenewPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, so inflate returns the layout's root rather
    // than the parent. Attaching happens only through addView when attachToParent is true, which
    // requires a parent.
    View root = inflater.inflate(R.layout.pop_renew_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRenewPackageBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, control leaves this block with id still holding that child's id.
    // For example, when rv_renew_package is missing, ivCancel is found, id holds
    // R.id.rv_renew_package, and tv_confirm_pay and tv_title are never looked up.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rv_renew_package;
      RecyclerView rvRenewPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvRenewPackage == null) {
        break missingId;
      }

      id = R.id.tv_confirm_pay;
      TextView tvConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all four children were found. The root must be a
      // LinearLayout for the cast to succeed.
      return new PopRenewPackageBinding((LinearLayout) rootView, ivCancel, rvRenewPackage,
          tvConfirmPay, tvTitle);
    }
    // getResourceName converts the failing id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
