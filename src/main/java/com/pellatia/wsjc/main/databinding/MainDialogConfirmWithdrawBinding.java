/*
 * Gives typed access to the views of the main_dialog_confirm_withdraw layout, so callers can reach
 * them without calling findViewById themselves. Either inflate overload inflates that layout and
 * passes the resulting root to bind. bind looks up twelve descendant views by id in a fixed order
 * and only then calls the private constructor. Because bind is the only caller of the constructor,
 * any instance holds all twelve views. If one is absent, no instance is made, and a
 * NullPointerException names the first id that was not found.
 */
package com.pellatia.wsjc.main.databinding;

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

import com.pellatia.wsjc.main.R;

public final class MainDialogConfirmWithdrawBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogConfirmWithdrawLlCancelInfo;

  @NonNull
  public final LinearLayout dialogConfirmWithdrawLlConfirm;

  @NonNull
  public final RelativeLayout dialogConfirmWithdrawLlPrice;

  @NonNull
  public final RelativeLayout dialogConfirmWithdrawLlRate;

  @NonNull
  public final RelativeLayout dialogConfirmWithdrawLlWithdrawPrice;

  /**
   * Declared as LinearLayout, not TextView, so bind requires the view under
   * dialog_confirm_withdraw_txt_close to be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout dialogConfirmWithdrawTxtClose;

  @NonNull
  public final TextView dialogConfirmWithdrawTxtConfirm;

  @NonNull
  public final TextView dialogConfirmWithdrawTxtRate;

  @NonNull
  public final TextView dialogConfirmWithdrawTxtTitle;

  @NonNull
  public final TextView dialogConfirmWithdrawTxtTripEnd;

  @NonNull
  public final TextView dialogConfirmWithdrawTxtTripMoney;

  @NonNull
  public final TextView dialogConfirmWithdrawTxtWithdrawPrice;

  /**
   * Private, so an instance can only come from bind after every lookup has succeeded; it stores
   * the references as given, without checking them again.
   */
  private MainDialogConfirmWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogConfirmWithdrawLlCancelInfo,
      @NonNull LinearLayout dialogConfirmWithdrawLlConfirm,
      @NonNull RelativeLayout dialogConfirmWithdrawLlPrice,
      @NonNull RelativeLayout dialogConfirmWithdrawLlRate,
      @NonNull RelativeLayout dialogConfirmWithdrawLlWithdrawPrice,
      @NonNull LinearLayout dialogConfirmWithdrawTxtClose,
      @NonNull TextView dialogConfirmWithdrawTxtConfirm, @NonNull TextView dialogConfirmWithdrawTxtRate,
      @NonNull TextView dialogConfirmWithdrawTxtTitle, @NonNull TextView dialogConfirmWithdrawTxtTripEnd,
      @NonNull TextView dialogConfirmWithdrawTxtTripMoney,
      @NonNull TextView dialogConfirmWithdrawTxtWithdrawPrice) {
    this.rootView = rootView;
    this.dialogConfirmWithdrawLlCancelInfo = dialogConfirmWithdrawLlCancelInfo;
    this.dialogConfirmWithdrawLlConfirm = dialogConfirmWithdrawLlConfirm;
    this.dialogConfirmWithdrawLlPrice = dialogConfirmWithdrawLlPrice;
    this.dialogConfirmWithdrawLlRate = dialogConfirmWithdrawLlRate;
    this.dialogConfirmWithdrawLlWithdrawPrice = dialogConfirmWithdrawLlWithdrawPrice;
    this.dialogConfirmWithdrawTxtClose = dialogConfirmWithdrawTxtClose;
    this.dialogConfirmWithdrawTxtConfirm = dialogConfirmWithdrawTxtConfirm;
    this.dialogConfirmWithdrawTxtRate = dialogConfirmWithdrawTxtRate;
    this.dialogConfirmWithdrawTxtTitle = dialogConfirmWithdrawTxtTitle;
    this.dialogConfirmWithdrawTxtTripEnd = dialogConfirmWithdrawTxtTripEnd;
    this.dialogConfirmWithdrawTxtTripMoney = dialogConfirmWithdrawTxtTripMoney;
    this.dialogConfirmWithdrawTxtWithdrawPrice = dialogConfirmWithdrawTxtWithdrawPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogConfirmWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has no container from which to build the root's
    // layout params, and the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogConfirmWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so LayoutInflater returns the
    // layout's own root rather than the parent; the parent only supplies layout params here, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.main_dialog_confirm_withdraw, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogConfirmWithdrawBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a check fails it still holds the id that was not found,
    // and the code after the block can report it.
    int id;
    // Labeled block: each failed lookup breaks out past the return, so leaving the block normally
    // means a required view is absent.
    missingId: {
      id = R.id.dialog_confirm_withdraw_ll_cancel_info;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result's type is fixed by the assignment, so a view of another class throws
      // ClassCastException rather than returning null.
      RelativeLayout dialogConfirmWithdrawLlCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmWithdrawLlCancelInfo == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_withdraw_ll_confirm;
      LinearLayout dialogConfirmWithdrawLlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmWithdrawLlConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_withdraw_ll_price;
      RelativeLayout dialogConfirmWithdrawLlPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmWithdrawLlPrice == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_withdraw_ll_rate;
      RelativeLayout dialogConfirmWithdrawLlRate = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmWithdrawLlRate == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_withdraw_ll_withdraw_price;
      RelativeLayout dialogConfirmWithdrawLlWithdrawPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmWithdrawLlWithdrawPrice == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_withdraw_txt_close;
      LinearLayout dialogConfirmWithdrawTxtClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmWithdrawTxtClose == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_withdraw_txt_confirm;
      TextView dialogConfirmWithdrawTxtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmWithdrawTxtConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_withdraw_txt_rate;
      TextView dialogConfirmWithdrawTxtRate = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmWithdrawTxtRate == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_withdraw_txt_title;
      TextView dialogConfirmWithdrawTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmWithdrawTxtTitle == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_withdraw_txt_trip_end;
      TextView dialogConfirmWithdrawTxtTripEnd = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmWithdrawTxtTripEnd == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_withdraw_txt_trip_money;
      TextView dialogConfirmWithdrawTxtTripMoney = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmWithdrawTxtTripMoney == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_withdraw_txt_withdraw_price;
      TextView dialogConfirmWithdrawTxtWithdrawPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmWithdrawTxtWithdrawPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new MainDialogConfirmWithdrawBinding((RelativeLayout) rootView,
          dialogConfirmWithdrawLlCancelInfo, dialogConfirmWithdrawLlConfirm,
          dialogConfirmWithdrawLlPrice, dialogConfirmWithdrawLlRate,
          dialogConfirmWithdrawLlWithdrawPrice, dialogConfirmWithdrawTxtClose,
          dialogConfirmWithdrawTxtConfirm, dialogConfirmWithdrawTxtRate,
          dialogConfirmWithdrawTxtTitle, dialogConfirmWithdrawTxtTripEnd,
          dialogConfirmWithdrawTxtTripMoney, dialogConfirmWithdrawTxtWithdrawPrice);
    }
    // The label and this local share the name missingId, which Java allows because labels have
    // their own namespace. Example: if only the rate row were absent, the first three lookups
    // succeed, the fourth breaks, and the message carries the full resource name of
    // dialog_confirm_withdraw_ll_rate.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
