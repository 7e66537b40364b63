/*
 * Gives typed access to the five required children of the view_dialog_older_new layout, whose root
 * is a ConstraintLayout. Either inflate overload builds the tree and passes its root to bind. bind
 * finds each child by id in a fixed order and builds the binding through the private constructor
 * only when all are present. Otherwise it throws with the first missing id. The fields are final
 * and public, so a binding is read-only after bind returns.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class ViewDialogOlderNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final TextView dialogTxtCancelCancel;

  @NonNull
  public final TextView dialogTxtCancelMsg;

  @NonNull
  public final TextView dialogTxtCancelWait;

  @NonNull
  public final LinearLayout llCancelInfo;

  /**
   * Only bind calls this, so every view passed in is known to be non-null.
   */
  private ViewDialogOlderNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogTitleText, @NonNull TextView dialogTxtCancelCancel,
      @NonNull TextView dialogTxtCancelMsg, @NonNull TextView dialogTxtCancelWait,
      @NonNull LinearLayout llCancelInfo) {
    this.rootView = rootView;
    this.dialogTitleText = dialogTitleText;
    this.dialogTxtCancelCancel = dialogTxtCancelCancel;
    this.dialogTxtCancelMsg = dialogTxtCancelMsg;
    this.dialogTxtCancelWait = dialogTxtCancelWait;
    this.llCancelInfo = llCancelInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogOlderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogOlderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater itself, which keeps the returned view as this
    // layout's root; when attachToParent is true the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.view_dialog_older_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogOlderNewBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    // A null from any lookup jumps to the code after this block, skipping the return below. The
    // title text is checked first, so a layout missing both it and ll_cancel_info reports
    // dialog_title_text.
    missingId: {
      id = R.id.dialog_title_text;
      // The search runs through the views below rootView, not rootView itself.
      TextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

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

      id = R.id.ll_cancel_info;
      LinearLayout llCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCancelInfo == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a ConstraintLayout.
      return new ViewDialogOlderNewBinding((ConstraintLayout) rootView, dialogTitleText,
          dialogTxtCancelCancel, dialogTxtCancelMsg, dialogTxtCancelWait, llCancelInfo);
    }
    // Converts the numeric id to its resource name, such as package:id/name, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
