/*
 * Binds the adapter_dialog_visitor_login_tips layout: a LinearLayout root with a cancel text and a
 * confirm-login text. The inflate overloads create the view tree and delegate to bind. bind checks
 * both children, cancel first, and returns a binding only when both are present; otherwise it
 * throws naming the missing one.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterDialogVisitorLoginTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTxtCancelCancel;

  @NonNull
  public final TextView dialogTxtConfirmLogin;

  private AdapterDialogVisitorLoginTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTxtCancelCancel, @NonNull TextView dialogTxtConfirmLogin) {
    this.rootView = rootView;
    this.dialogTxtCancelCancel = dialogTxtCancelCancel;
    this.dialogTxtConfirmLogin = dialogTxtConfirmLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogVisitorLoginTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogVisitorLoginTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true it is added
    // with addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.adapter_dialog_visitor_login_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogVisitorLoginTipsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this labeled block skips the constructor and goes to the error path, with id
    // left at the failed lookup.
    missingId: {
      id = R.id.dialog_txt_cancel_cancel;
      TextView dialogTxtCancelCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtCancelCancel == null) {
        break missingId;
      }

      id = R.id.dialog_txt_confirm_login;
      TextView dialogTxtConfirmLogin = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtConfirmLogin == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a LinearLayout.
      return new AdapterDialogVisitorLoginTipsBinding((LinearLayout) rootView,
          dialogTxtCancelCancel, dialogTxtConfirmLogin);
    }
    // Converts the numeric id to its resource name, so the exception message identifies the view
    // by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
