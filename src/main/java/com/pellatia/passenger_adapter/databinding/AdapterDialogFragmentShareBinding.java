/*
 * Binds the adapter_dialog_fragment_share layout, a ConstraintLayout root with a RecyclerView and
 * a tip text, to typed fields. The inflate methods build the tree and pass it to bind. bind
 * resolves both children by id and returns a binding only when both exist.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterDialogFragmentShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding gives access to this RecyclerView but configures nothing on it.
   */
  @NonNull
  public final RecyclerView rlvShareChannel;

  @NonNull
  public final TextView tvMsgTip;

  private AdapterDialogFragmentShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvShareChannel, @NonNull TextView tvMsgTip) {
    this.rootView = rootView;
    this.rlvShareChannel = rlvShareChannel;
    this.tvMsgTip = tvMsgTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogFragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root's layout params come from it, even though the root is not
    // attached on this line.
    View root = inflater.inflate(R.layout.adapter_dialog_fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogFragmentShareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // If rlv_share_channel is missing, the break skips the tv_msg_tip lookup, so only the first
    // missing id is ever reported.
    missingId: {
      id = R.id.rlv_share_channel;
      RecyclerView rlvShareChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlvShareChannel == null) {
        break missingId;
      }

      id = R.id.tv_msg_tip;
      TextView tvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTip == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new AdapterDialogFragmentShareBinding((ConstraintLayout) rootView, rlvShareChannel,
          tvMsgTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
