/*
 * Wraps security_dialog_face_result in a holder for its icon, its result container and four text
 * views. Callers get a holder from inflate, which ends in bind, or from bind on an existing view.
 * bind checks the six ids in order and throws on the first one it does not find, so a holder never
 * carries a null view.
 */
package com.pellatia.wsjc.security.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.security.center.R;

public final class SecurityDialogFaceResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llFaceResult;

  @NonNull
  public final TextView tvAuthMessage;

  @NonNull
  public final TextView tvAuthTip;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvStartTo;

  /**
   * Private; instances are made only by bind, once all six children are found.
   */
  private SecurityDialogFaceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llFaceResult,
      @NonNull TextView tvAuthMessage, @NonNull TextView tvAuthTip, @NonNull TextView tvClose,
      @NonNull TextView tvStartTo) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llFaceResult = llFaceResult;
    this.tvAuthMessage = tvAuthMessage;
    this.tvAuthTip = tvAuthTip;
    this.tvClose = tvClose;
    this.tvStartTo = tvStartTo;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityDialogFaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityDialogFaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params, but the view is not attached here, so inflate
    // returns the layout root and not parent.
    View root = inflater.inflate(R.layout.security_dialog_face_result, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityDialogFaceResultBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id is updated before each lookup, so the failure message names the child being searched when
    // the break happened; with iv_icon and ll_face_result present but tv_auth_message absent, the
    // message names tv_auth_message.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_face_result;
      LinearLayout llFaceResult = ViewBindings.findChildViewById(rootView, id);
      if (llFaceResult == null) {
        break missingId;
      }

      id = R.id.tv_auth_message;
      TextView tvAuthMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthMessage == null) {
        break missingId;
      }

      id = R.id.tv_auth_tip;
      TextView tvAuthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTip == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_start_to;
      TextView tvStartTo = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTo == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after every lookup has passed.
      return new SecurityDialogFaceResultBinding((ConstraintLayout) rootView, ivIcon, llFaceResult,
          tvAuthMessage, tvAuthTip, tvClose, tvStartTo);
    }
    // getResourceName turns the numeric id into a package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
