/*
 * Gives typed access to the three child views of the main_dialog_sign_in_bag_layout layout, whose
 * root is a LinearLayout: two TextViews and an ImageView. inflate builds the tree and hands its
 * root to bind. bind returns an instance only when all three ids resolve under that root, and
 * otherwise throws naming the missing one.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainDialogSignInBagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogSignInBagTxtKnow;

  @NonNull
  public final TextView dialogSignInBagTxtTitle;

  @NonNull
  public final ImageView mainDialogImgSignInSuccess;

  private MainDialogSignInBagLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogSignInBagTxtKnow, @NonNull TextView dialogSignInBagTxtTitle,
      @NonNull ImageView mainDialogImgSignInSuccess) {
    this.rootView = rootView;
    this.dialogSignInBagTxtKnow = dialogSignInBagTxtKnow;
    this.dialogSignInBagTxtTitle = dialogSignInBagTxtTitle;
    this.mainDialogImgSignInSuccess = mainDialogImgSignInSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller must place getRoot() into a container itself.
   */
  @NonNull
  public static MainDialogSignInBagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params. The view is added by hand when
   * attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static MainDialogSignInBagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_sign_in_bag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogSignInBagLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id naming that view, so the code after this block always
    // reports the right id.
    missingId: {
      id = R.id.dialog_sign_in_bag_txt_know;
      TextView dialogSignInBagTxtKnow = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignInBagTxtKnow == null) {
        break missingId;
      }

      id = R.id.dialog_sign_in_bag_txt_title;
      TextView dialogSignInBagTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignInBagTxtTitle == null) {
        break missingId;
      }

      // This is the same R id that MainDialogSignInSuccessLayoutBinding looks up. A match here
      // only shows that some descendant of rootView carries this id.
      id = R.id.main_dialog_img_sign_in_success;
      ImageView mainDialogImgSignInSuccess = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogImgSignInSuccess == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException here.
      return new MainDialogSignInBagLayoutBinding((LinearLayout) rootView, dialogSignInBagTxtKnow,
          dialogSignInBagTxtTitle, mainDialogImgSignInSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
