/*
 * Binds the adapter_dialog_dispatch layout, a LinearLayout root holding a message view and two
 * action views, to public final fields. Callers get it through inflate, which inflates the layout
 * and calls bind, or through bind on a tree they already have. bind looks up the three children in
 * a fixed order and constructs the binding only if all are present.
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

public final class AdapterDialogDispatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public fields, this is set once in the constructor and is never null
   * afterwards, so callers can use it without null checks.
   */
  @NonNull
  public final TextView dialogTxtCancel;

  @NonNull
  public final TextView dialogTxtConfirm;

  @NonNull
  public final TextView dialogTxtMsg;

  private AdapterDialogDispatchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTxtCancel, @NonNull TextView dialogTxtConfirm,
      @NonNull TextView dialogTxtMsg) {
    this.rootView = rootView;
    this.dialogTxtCancel = dialogTxtCancel;
    this.dialogTxtConfirm = dialogTxtConfirm;
    this.dialogTxtMsg = dialogTxtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The view is attached by the explicit addView below,
    // or not at all.
    View root = inflater.inflate(R.layout.adapter_dialog_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogDispatchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.dialog_txt_cancel;
      TextView dialogTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtCancel == null) {
        break missingId;
      }

      id = R.id.dialog_txt_confirm;
      TextView dialogTxtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_txt_msg;
      TextView dialogTxtMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtMsg == null) {
        break missingId;
      }

      return new AdapterDialogDispatchBinding((LinearLayout) rootView, dialogTxtCancel,
          dialogTxtConfirm, dialogTxtMsg);
    }
    // Reached only through a break, so id holds the first absent view. For example, if
    // dialog_txt_confirm and dialog_txt_msg are both missing, id is R.id.dialog_txt_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
