/*
 * Binds the views of the adapter_dialog_cancel layout to typed fields, so callers can reach them
 * without doing their own lookups. Callers either use one of the inflate methods or pass an
 * already inflated view to bind, and both paths end in bind. bind looks up every required child by
 * id and constructs the object only when all four are found. The instance holds the root and its
 * children as final references and keeps no other state.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterDialogCancelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTxtCancelCancel;

  @NonNull
  public final TextView dialogTxtCancelMsg;

  @NonNull
  public final TextView dialogTxtCancelWait;

  /**
   * This view is a RelativeLayout here, but the view with the same id is a LinearLayout in other
   * dialog layouts in this package. Its type follows the layout, not the id.
   */
  @NonNull
  public final RelativeLayout llCancelInfo;

  private AdapterDialogCancelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogTxtCancelCancel, @NonNull TextView dialogTxtCancelMsg,
      @NonNull TextView dialogTxtCancelWait, @NonNull RelativeLayout llCancelInfo) {
    this.rootView = rootView;
    this.dialogTxtCancelCancel = dialogTxtCancelCancel;
    this.dialogTxtCancelMsg = dialogTxtCancelMsg;
    this.dialogTxtCancelWait = dialogTxtCancelWait;
    this.llCancelInfo = llCancelInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached so attaching is decided below. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_dialog_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogCancelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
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

      id = R.id.ll_cancel_info;
      RelativeLayout llCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCancelInfo == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view. The cast throws a ClassCastException
      // if rootView is not a RelativeLayout.
      return new AdapterDialogCancelBinding((RelativeLayout) rootView, dialogTxtCancelCancel,
          dialogTxtCancelMsg, dialogTxtCancelWait, llCancelInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
