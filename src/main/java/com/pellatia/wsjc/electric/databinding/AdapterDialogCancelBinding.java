/*
 * Holds typed references to a dialog layout with a RelativeLayout root: three text views and an
 * inner RelativeLayout. Each inflate overload produces the view tree and passes it to bind. bind
 * resolves the four children by ID in a fixed order and throws on the first one that is absent.
 * The root is cast once, when the holder is built, and getRoot returns it.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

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
   * This view is found by ID, not taken from the root, so bind can fail on it like on any other
   * child.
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
    // The parent here only supplies layout params for the root. Adding it to the parent, when
    // asked for, happens on the next line, so the returned View is always the layout root.
    View root = inflater.inflate(R.layout.adapter_dialog_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogCancelBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when several are missing. If both
    // dialog_txt_cancel_cancel and dialog_txt_cancel_wait are absent, the message names
    // dialog_txt_cancel_cancel, because the first break wins.
    missingId: {
      id = R.id.dialog_txt_cancel_cancel;
      TextView dialogTxtCancelCancel = rootView.findViewById(id);
      if (dialogTxtCancelCancel == null) {
        break missingId;
      }

      id = R.id.dialog_txt_cancel_msg;
      TextView dialogTxtCancelMsg = rootView.findViewById(id);
      if (dialogTxtCancelMsg == null) {
        break missingId;
      }

      id = R.id.dialog_txt_cancel_wait;
      TextView dialogTxtCancelWait = rootView.findViewById(id);
      if (dialogTxtCancelWait == null) {
        break missingId;
      }

      id = R.id.ll_cancel_info;
      RelativeLayout llCancelInfo = rootView.findViewById(id);
      if (llCancelInfo == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass. A root of the wrong type therefore
      // raises ClassCastException only when every child exists.
      return new AdapterDialogCancelBinding((RelativeLayout) rootView, dialogTxtCancelCancel,
          dialogTxtCancelMsg, dialogTxtCancelWait, llCancelInfo);
    }
    // Runs only after a break, and id then still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
