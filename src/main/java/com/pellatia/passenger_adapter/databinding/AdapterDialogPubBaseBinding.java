/*
 * Gives typed access to the views of the adapter_dialog_pub_base layout, so callers can reach its
 * title, message, warning icon and OK and cancel views without doing their own lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind can also be used on a tree
 * that was inflated elsewhere. bind looks up all nine child views by ID and throws a
 * NullPointerException at the first missing one, so a returned binding never has a null field.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterDialogPubBaseBinding implements ViewBinding {
  /**
   * Root of the layout, cast to LinearLayout in bind and handed out only through getRoot; this is
   * the view a caller adds to a dialog or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogLayoutContent;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View viewBaseLine;

  private AdapterDialogPubBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLayoutContent, @NonNull TextView dialogTvTitle,
      @NonNull ImageView ivWarning, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutTitle, @NonNull TextView tvCancel, @NonNull TextView tvMsg,
      @NonNull TextView tvOk, @NonNull View viewBaseLine) {
    this.rootView = rootView;
    this.dialogLayoutContent = dialogLayoutContent;
    this.dialogTvTitle = dialogTvTitle;
    this.ivWarning = ivWarning;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
    this.viewBaseLine = viewBaseLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogPubBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root stays detached until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogPubBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout parameters.
    // Attaching happens in the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_dialog_pub_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogPubBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this labeled block
    // therefore leaves id on the first view that was not found, and later lookups never run.
    missingId: {
      id = R.id.dialog_layout_content;
      LinearLayout dialogLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayoutContent == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view_base_line;
      View viewBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new AdapterDialogPubBaseBinding((LinearLayout) rootView, dialogLayoutContent,
          dialogTvTitle, ivWarning, layoutContent, layoutTitle, tvCancel, tvMsg, tvOk,
          viewBaseLine);
    }
    // Turns the numeric ID into its resource name for the error text. For example, if tv_msg is
    // absent, the first six lookups succeed, id holds R.id.tv_msg, and the message ends with
    // id/tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
