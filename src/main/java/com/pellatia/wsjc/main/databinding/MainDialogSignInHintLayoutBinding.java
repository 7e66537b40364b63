/*
 * Gives typed access to the two TextViews of the main_dialog_sign_in_hint_layout layout, whose
 * root is a LinearLayout. inflate builds the tree and hands it to bind. bind resolves both ids and
 * either returns an instance or throws naming the first id it could not find.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainDialogSignInHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogSignInHintTxtKnow;

  @NonNull
  public final TextView dialogSignInHintTxtTitle;

  /**
   * Private so that the only way to build one is bind, after both views have been found.
   */
  private MainDialogSignInHintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogSignInHintTxtKnow, @NonNull TextView dialogSignInHintTxtTitle) {
    this.rootView = rootView;
    this.dialogSignInHintTxtKnow = dialogSignInHintTxtKnow;
    this.dialogSignInHintTxtTitle = dialogSignInHintTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogSignInHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogSignInHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done manually and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.main_dialog_sign_in_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogSignInHintLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // Breaking out with id set to the missing view skips the return and falls through to the throw
    // below.
    missingId: {
      id = R.id.dialog_sign_in_hint_txt_know;
      TextView dialogSignInHintTxtKnow = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignInHintTxtKnow == null) {
        break missingId;
      }

      id = R.id.dialog_sign_in_hint_txt_title;
      TextView dialogSignInHintTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSignInHintTxtTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new MainDialogSignInHintLayoutBinding((LinearLayout) rootView, dialogSignInHintTxtKnow,
          dialogSignInHintTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
