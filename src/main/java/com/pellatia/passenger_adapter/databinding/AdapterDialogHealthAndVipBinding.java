/*
 * Binds the adapter_dialog_health_and_vip layout, a RelativeLayout root with four TextViews and a
 * LinearLayout container, to public final fields. It is created either through inflate, which
 * inflates and then calls bind, or through bind directly on an existing tree. bind resolves the
 * five children in a fixed order and jumps to one shared error path at the first miss. It
 * constructs the binding only when all five are found. Nothing else is stored, so the binding is
 * only as current as the tree it wraps.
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

public final class AdapterDialogHealthAndVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its id differs from dialogHealthCodeTxtAndVipTitle only by the txt part, yet the two are
   * separate views. The constructor takes four TextViews in a row, so swapping adjacent arguments
   * would compile but bind the wrong views.
   */
  @NonNull
  public final TextView dialogHealthCodeAndVipTitle;

  @NonNull
  public final TextView dialogHealthCodeTxtAndVipMsg;

  @NonNull
  public final TextView dialogHealthCodeTxtAndVipTitle;

  @NonNull
  public final TextView dialogHealthCodeTxtVipWait;

  @NonNull
  public final LinearLayout llCancelInfo;

  private AdapterDialogHealthAndVipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogHealthCodeAndVipTitle, @NonNull TextView dialogHealthCodeTxtAndVipMsg,
      @NonNull TextView dialogHealthCodeTxtAndVipTitle, @NonNull TextView dialogHealthCodeTxtVipWait,
      @NonNull LinearLayout llCancelInfo) {
    this.rootView = rootView;
    this.dialogHealthCodeAndVipTitle = dialogHealthCodeAndVipTitle;
    this.dialogHealthCodeTxtAndVipMsg = dialogHealthCodeTxtAndVipMsg;
    this.dialogHealthCodeTxtAndVipTitle = dialogHealthCodeTxtAndVipTitle;
    this.dialogHealthCodeTxtVipWait = dialogHealthCodeTxtVipWait;
    this.llCancelInfo = llCancelInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogHealthAndVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container. Attach it later with
    // params, or use the three-argument inflate.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogHealthAndVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_dialog_health_and_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogHealthAndVipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // For example, if dialog_health_code_txt_and_vip_title is absent, the first two lookups
    // succeed and id is set to that view's id. The break then skips the remaining two lookups, and
    // the message names that view.
    missingId: {
      id = R.id.dialog_health_code_and_vip_title;
      TextView dialogHealthCodeAndVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogHealthCodeAndVipTitle == null) {
        break missingId;
      }

      id = R.id.dialog_health_code_txt_and_vip_msg;
      TextView dialogHealthCodeTxtAndVipMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogHealthCodeTxtAndVipMsg == null) {
        break missingId;
      }

      id = R.id.dialog_health_code_txt_and_vip_title;
      TextView dialogHealthCodeTxtAndVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogHealthCodeTxtAndVipTitle == null) {
        break missingId;
      }

      id = R.id.dialog_health_code_txt_vip_wait;
      TextView dialogHealthCodeTxtVipWait = ViewBindings.findChildViewById(rootView, id);
      if (dialogHealthCodeTxtVipWait == null) {
        break missingId;
      }

      id = R.id.ll_cancel_info;
      LinearLayout llCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCancelInfo == null) {
        break missingId;
      }

      return new AdapterDialogHealthAndVipBinding((RelativeLayout) rootView,
          dialogHealthCodeAndVipTitle, dialogHealthCodeTxtAndVipMsg, dialogHealthCodeTxtAndVipTitle,
          dialogHealthCodeTxtVipWait, llCancelInfo);
    }
    // The full resource name, rather than the raw int, goes into the message so the missing view
    // can be identified from the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
