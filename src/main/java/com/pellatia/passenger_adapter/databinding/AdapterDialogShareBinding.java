/*
 * Binds the adapter_dialog_share layout, whose RelativeLayout root holds a message text and four
 * more text views. inflate delegates to bind, which looks up the five text views by ID and throws
 * a NullPointerException naming the first missing one. adapterDialogShareRl is not looked up like
 * the others, because it is the root view itself.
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

public final class AdapterDialogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, set by casting the root in bind rather than by a child lookup.
   */
  @NonNull
  public final RelativeLayout adapterDialogShareRl;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final TextView txtQq;

  @NonNull
  public final TextView txtQqZone;

  @NonNull
  public final TextView txtWechat;

  @NonNull
  public final TextView txtWechatPyq;

  private AdapterDialogShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterDialogShareRl, @NonNull TextView msgContent,
      @NonNull TextView txtQq, @NonNull TextView txtQqZone, @NonNull TextView txtWechat,
      @NonNull TextView txtWechatPyq) {
    this.rootView = rootView;
    this.adapterDialogShareRl = adapterDialogShareRl;
    this.msgContent = msgContent;
    this.txtQq = txtQq;
    this.txtQqZone = txtQqZone;
    this.txtWechat = txtWechat;
    this.txtWechatPyq = txtWechatPyq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the addView below does it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, because the lookups below search the root's
      // children. A root that is not a RelativeLayout throws ClassCastException here, before any
      // lookup.
      RelativeLayout adapterDialogShareRl = (RelativeLayout) rootView;

      // From here on, each ID is stored in id before its lookup, so the error path reports the
      // view that failed.
      id = R.id.msg_content;
      TextView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.txt_qq;
      TextView txtQq = ViewBindings.findChildViewById(rootView, id);
      if (txtQq == null) {
        break missingId;
      }

      id = R.id.txt_qq_zone;
      TextView txtQqZone = ViewBindings.findChildViewById(rootView, id);
      if (txtQqZone == null) {
        break missingId;
      }

      id = R.id.txt_wechat;
      TextView txtWechat = ViewBindings.findChildViewById(rootView, id);
      if (txtWechat == null) {
        break missingId;
      }

      id = R.id.txt_wechat_pyq;
      TextView txtWechatPyq = ViewBindings.findChildViewById(rootView, id);
      if (txtWechatPyq == null) {
        break missingId;
      }

      return new AdapterDialogShareBinding((RelativeLayout) rootView, adapterDialogShareRl,
          msgContent, txtQq, txtQqZone, txtWechat, txtWechatPyq);
    }
    // If txt_wechat is absent, msg_content, txt_qq and txt_qq_zone are found first, and the
    // message ends with id/txt_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
