/*
 * Gives typed access to the views of the view_dialog_older layout, whose root is a RelativeLayout.
 * The inflate overloads build the view tree and pass its root to bind, which looks up five
 * required children by id and hands them with the root to the private constructor. After that the
 * binding holds only final references, so callers read views from its public fields with no
 * further lookups. A layout that lacks any of the five ids fails inside bind rather than at first
 * use of the view.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class ViewDialogOlderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTxtCancelCancel;

  @NonNull
  public final TextView dialogTxtCancelMsg;

  @NonNull
  public final TextView dialogTxtCancelWait;

  @NonNull
  public final ImageView ivClone;

  @NonNull
  public final LinearLayout llCancelInfo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ViewDialogOlderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogTxtCancelCancel, @NonNull TextView dialogTxtCancelMsg,
      @NonNull TextView dialogTxtCancelWait, @NonNull ImageView ivClone,
      @NonNull LinearLayout llCancelInfo) {
    this.rootView = rootView;
    this.dialogTxtCancelCancel = dialogTxtCancelCancel;
    this.dialogTxtCancelMsg = dialogTxtCancelMsg;
    this.dialogTxtCancelWait = dialogTxtCancelWait;
    this.ivClone = ivClone;
    this.llCancelInfo = llCancelInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogOlderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogOlderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater returns the layout's own root rather than the
    // parent, and bind gets the view it expects; parent only supplies layout params, and attaching
    // is done by hand just below.
    View root = inflater.inflate(R.layout.view_dialog_older, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogOlderBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block past the return and into the error path,
    // so the check order decides which id is reported: if both dialog_txt_cancel_cancel and
    // iv_clone are absent, the message names dialog_txt_cancel_cancel.
    missingId: {
      id = R.id.dialog_txt_cancel_cancel;
      TextView dialogTxtCancelCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtCancelCancel == null) {
        break missingId;
      }

      id = R.id.dialog_txt_cancel_msg;
      TextView dialogTxtCancelMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtCancelMsg == null) {
        break missingId;
      }

      id = R.id.dialog_txt_cancel_wait;
      TextView dialogTxtCancelWait = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtCancelWait == null) {
        break missingId;
      }

      id = R.id.iv_clone;
      ImageView ivClone = ViewBindings.findChildViewById(rootView, id);
      if (ivClone == null) {
        break missingId;
      }

      id = R.id.ll_cancel_info;
      LinearLayout llCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCancelInfo == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the inflated root to be a
      // RelativeLayout.
      return new ViewDialogOlderBinding((RelativeLayout) rootView, dialogTxtCancelCancel,
          dialogTxtCancelMsg, dialogTxtCancelWait, ivClone, llCancelInfo);
    }
    // getResourceName turns the int id into its package:type/name form so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
