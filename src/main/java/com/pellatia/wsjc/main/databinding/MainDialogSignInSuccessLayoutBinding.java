/*
 * Gives typed access to the seven child views of the main_dialog_sign_in_success_layout layout,
 * whose root is a RelativeLayout. These are a nested RelativeLayout, five TextViews and an
 * ImageView. inflate builds the tree and passes its root to bind. bind resolves the seven ids in
 * order and either builds an instance or throws naming the first id not found under that root.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainDialogSignInSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogSignInRlMoney;

  @NonNull
  public final TextView dialogSignInTxtCall;

  @NonNull
  public final TextView dialogSignInTxtHint;

  @NonNull
  public final TextView dialogSignInTxtKnow;

  @NonNull
  public final TextView dialogSignInTxtMoney;

  @NonNull
  public final TextView dialogSignInTxtTitle;

  /**
   * Looked up by the same R id as the image in MainDialogSignInBagLayoutBinding; each binding
   * finds it only within its own root.
   */
  @NonNull
  public final ImageView mainDialogImgSignInSuccess;

  private MainDialogSignInSuccessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogSignInRlMoney, @NonNull TextView dialogSignInTxtCall,
      @NonNull TextView dialogSignInTxtHint, @NonNull TextView dialogSignInTxtKnow,
      @NonNull TextView dialogSignInTxtMoney, @NonNull TextView dialogSignInTxtTitle,
      @NonNull ImageView mainDialogImgSignInSuccess) {
    this.rootView = rootView;
    this.dialogSignInRlMoney = dialogSignInRlMoney;
    this.dialogSignInTxtCall = dialogSignInTxtCall;
    this.dialogSignInTxtHint = dialogSignInTxtHint;
    this.dialogSignInTxtKnow = dialogSignInTxtKnow;
    this.dialogSignInTxtMoney = dialogSignInTxtMoney;
    this.dialogSignInTxtTitle = dialogSignInTxtTitle;
    this.mainDialogImgSignInSuccess = mainDialogImgSignInSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogSignInSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only to build layout params, and the inflater never attaches. When
   * attachToParent is true the root is added below, so parent must then be non-null.
   */
  @NonNull
  public static MainDialogSignInSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_sign_in_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogSignInSuccessLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out with id still set to that view, so the throw after the block
    // names exactly the first missing one.
    missingId: {
      id = R.id.dialog_sign_in_rl_money;
      RelativeLayout dialogSignInRlMoney = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignInRlMoney == null) {
        break missingId;
      }

      id = R.id.dialog_sign_in_txt_call;
      TextView dialogSignInTxtCall = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignInTxtCall == null) {
        break missingId;
      }

      id = R.id.dialog_sign_in_txt_hint;
      TextView dialogSignInTxtHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignInTxtHint == null) {
        break missingId;
      }

      id = R.id.dialog_sign_in_txt_know;
      TextView dialogSignInTxtKnow = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignInTxtKnow == null) {
        break missingId;
      }

      id = R.id.dialog_sign_in_txt_money;
      TextView dialogSignInTxtMoney = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignInTxtMoney == null) {
        break missingId;
      }

      id = R.id.dialog_sign_in_txt_title;
      TextView dialogSignInTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignInTxtTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all seven views were found.
      id = R.id.main_dialog_img_sign_in_success;
      ImageView mainDialogImgSignInSuccess = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogImgSignInSuccess == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new MainDialogSignInSuccessLayoutBinding((RelativeLayout) rootView,
          dialogSignInRlMoney, dialogSignInTxtCall, dialogSignInTxtHint, dialogSignInTxtKnow,
          dialogSignInTxtMoney, dialogSignInTxtTitle, mainDialogImgSignInSuccess);
    }
    // If the money text were missing, the message would read "Missing required view with ID: "
    // followed by a package:id/dialog_sign_in_txt_money name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
