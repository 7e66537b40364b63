/*
 * Binds the pop_renew_package layout: a LinearLayout root holding a cancel image, a RecyclerView,
 * a confirm-pay text and a title text. Callers get an instance through inflate, which inflates the
 * layout and optionally adds it to a parent, or by calling bind on an existing view of this
 * layout. Lookups run in a fixed order, and the first one that fails stops binding with an
 * exception.
 */
package com.pellatia.wsjc.fast.databinding;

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

import com.pellatia.wsjc.fast.R;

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

  /**
   * Only bind calls this, after all four children are found, so no field is ever null.
   */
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
    View root = inflater.inflate(R.layout.pop_renew_package, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRenewPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // The root is cast, not looked up, so a layout whose top element is not a LinearLayout fails
      // here with ClassCastException rather than through the missing-id path.
      return new PopRenewPackageBinding((LinearLayout) rootView, ivCancel, rvRenewPackage,
          tvConfirmPay, tvTitle);
    }
    // Reached only by a break; getResourceName gives the full resource name of the id that failed,
    // so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
