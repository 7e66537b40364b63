/*
 * Binds the adapter_dialog_vip layout, a RelativeLayout root holding three text views (message,
 * title, wait) and a cancel-info LinearLayout. Callers go through inflate, which always finishes
 * in bind, or hand an inflated view to bind directly. bind resolves the four children in a fixed
 * order and throws on the first one it cannot find. A binding is only ever built with all four
 * fields non-null, so callers use them without null checks.
 */
package com.pellatia.passenger_adapter.databinding;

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

import com.pellatia.passenger_adapter.R;

public final class AdapterDialogVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTxtVipMsg;

  @NonNull
  public final TextView dialogTxtVipTitle;

  @NonNull
  public final TextView dialogTxtVipWait;

  @NonNull
  public final LinearLayout llCancelInfo;

  private AdapterDialogVipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogTxtVipMsg, @NonNull TextView dialogTxtVipTitle,
      @NonNull TextView dialogTxtVipWait, @NonNull LinearLayout llCancelInfo) {
    this.rootView = rootView;
    this.dialogTxtVipMsg = dialogTxtVipMsg;
    this.dialogTxtVipTitle = dialogTxtVipTitle;
    this.dialogTxtVipWait = dialogTxtVipWait;
    this.llCancelInfo = llCancelInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters. The explicit addView below then attaches it only when asked, and dereferences
    // parent when it does.
    View root = inflater.inflate(R.layout.adapter_dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogVipBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it holds the id of the view that was
    // missing. For example, if only dialog_txt_vip_wait is absent, the message names it, while msg
    // and title were already found.
    missingId: {
      id = R.id.dialog_txt_vip_msg;
      TextView dialogTxtVipMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtVipMsg == null) {
        break missingId;
      }

      id = R.id.dialog_txt_vip_title;
      TextView dialogTxtVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtVipTitle == null) {
        break missingId;
      }

      id = R.id.dialog_txt_vip_wait;
      TextView dialogTxtVipWait = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtVipWait == null) {
        break missingId;
      }

      id = R.id.ll_cancel_info;
      // A view with this id that is not a LinearLayout fails at assignment with a
      // ClassCastException rather than reaching the missing-view path.
      LinearLayout llCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCancelInfo == null) {
        break missingId;
      }

      // The root view passed in must itself be a RelativeLayout, since it is cast here.
      return new AdapterDialogVipBinding((RelativeLayout) rootView, dialogTxtVipMsg,
          dialogTxtVipTitle, dialogTxtVipWait, llCancelInfo);
    }
    // Reached only through a break, so id is always one of the four ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
