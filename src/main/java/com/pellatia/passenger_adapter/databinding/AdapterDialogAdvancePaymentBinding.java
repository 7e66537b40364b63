/*
 * Binds the advance-payment dialog layout to typed fields: an exit image, an agreement check box,
 * four text views, an info LinearLayout and a plain info view, all under a RelativeLayout root.
 * Inflate creates the tree and passes its root to bind. Bind resolves the eight children by id in
 * declaration order, builds the holder once all are found, and throws on the first one that is
 * absent. Every field is final and non-null once the object exists.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterDialogAdvancePaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogImgExit;

  /**
   * A CheckBox, so callers can read and set its checked state directly.
   */
  @NonNull
  public final CheckBox dialogRbAgree;

  @NonNull
  public final TextView dialogTxtAgree;

  @NonNull
  public final TextView dialogTxtCancel;

  @NonNull
  public final TextView dialogTxtPay;

  @NonNull
  public final TextView dialogTxtPrepaidExpenses;

  /**
   * Typed as LinearLayout, so the lookup expects that class for this id.
   */
  @NonNull
  public final LinearLayout llPrePayInfo;

  /**
   * Plain View: any view class under this id is accepted.
   */
  @NonNull
  public final View viewPrePayInfo;

  /**
   * Only bind calls this, after each of the eight lookups has returned a non-null view.
   */
  private AdapterDialogAdvancePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogImgExit, @NonNull CheckBox dialogRbAgree,
      @NonNull TextView dialogTxtAgree, @NonNull TextView dialogTxtCancel,
      @NonNull TextView dialogTxtPay, @NonNull TextView dialogTxtPrepaidExpenses,
      @NonNull LinearLayout llPrePayInfo, @NonNull View viewPrePayInfo) {
    this.rootView = rootView;
    this.dialogImgExit = dialogImgExit;
    this.dialogRbAgree = dialogRbAgree;
    this.dialogTxtAgree = dialogTxtAgree;
    this.dialogTxtCancel = dialogTxtCancel;
    this.dialogTxtPay = dialogTxtPay;
    this.dialogTxtPrepaidExpenses = dialogTxtPrepaidExpenses;
    this.llPrePayInfo = llPrePayInfo;
    this.viewPrePayInfo = viewPrePayInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root; the optional attach
    // follows.
    View root = inflater.inflate(R.layout.adapter_dialog_advance_payment, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogAdvancePaymentBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Eight lookups in order: exit image, check box, agree text, cancel, pay, prepaid expenses,
    // info layout, info view. Each is checked as soon as it is fetched, so one absence ends the
    // search.
    missingId: {
      id = R.id.dialog_img_exit;
      ImageView dialogImgExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogImgExit == null) {
        break missingId;
      }

      id = R.id.dialog_rb_agree;
      CheckBox dialogRbAgree = ViewBindings.findChildViewById(rootView, id);
      if (dialogRbAgree == null) {
        break missingId;
      }

      id = R.id.dialog_txt_agree;
      TextView dialogTxtAgree = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtAgree == null) {
        break missingId;
      }

      id = R.id.dialog_txt_cancel;
      TextView dialogTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtCancel == null) {
        break missingId;
      }

      id = R.id.dialog_txt_pay;
      TextView dialogTxtPay = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtPay == null) {
        break missingId;
      }

      // Example: if dialog_txt_prepaid_expenses is missing, the six lookups before it have already
      // succeeded, id is left at this value, and the info layout and info view are never looked
      // up.
      id = R.id.dialog_txt_prepaid_expenses;
      TextView dialogTxtPrepaidExpenses = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtPrepaidExpenses == null) {
        break missingId;
      }

      id = R.id.ll_pre_pay_info;
      LinearLayout llPrePayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPrePayInfo == null) {
        break missingId;
      }

      id = R.id.view_pre_pay_info;
      View viewPrePayInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPrePayInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated layout is not a RelativeLayout.
      return new AdapterDialogAdvancePaymentBinding((RelativeLayout) rootView, dialogImgExit,
          dialogRbAgree, dialogTxtAgree, dialogTxtCancel, dialogTxtPay, dialogTxtPrepaidExpenses,
          llPrePayInfo, viewPrePayInfo);
    }
    // The only path here is a break; the resource name of the stored id goes into the message, for
    // example package:id/dialog_rb_agree.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
