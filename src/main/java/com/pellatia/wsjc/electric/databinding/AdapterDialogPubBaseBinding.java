/*
 * Binds a dialog layout with a LinearLayout root and exposes nine descendant views: two titles or
 * content holders, a warning image, content and title containers, three text views and a divider
 * line. inflate produces the tree, and bind resolves each descendant by ID in alphabetical order
 * of ID name. The constructor runs only if all nine are found. The root is kept separately, and
 * unlike the other fields it is only reached through getRoot.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class AdapterDialogPubBaseBinding implements ViewBinding {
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

  /**
   * Typed as plain View, so the layout may use any view class for this ID without breaking the
   * binding.
   */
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
    // Binds with no parent, so the root's layout_ attributes take effect only after the caller
    // gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogPubBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned View as this layout's root. The parent
    // argument only shapes its layout params.
    View root = inflater.inflate(R.layout.adapter_dialog_pub_base, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogPubBaseBinding bind(@NonNull View rootView) {
    // id is declared without a value. Java accepts that because every break follows an assignment
    // to it.
    int id;
    missingId: {
      // The first missing ID in this order is the one reported. If both dialog_layout_content and
      // view_base_line are absent, the message names dialog_layout_content.
      id = R.id.dialog_layout_content;
      LinearLayout dialogLayoutContent = rootView.findViewById(id);
      if (dialogLayoutContent == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = rootView.findViewById(id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = rootView.findViewById(id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // This lookup comes last, so its null check runs only when the eight earlier lookups
      // succeeded.
      id = R.id.view_base_line;
      View viewBaseLine = rootView.findViewById(id);
      if (viewBaseLine == null) {
        break missingId;
      }

      // The cast to LinearLayout happens here, after all lookups. A root of another type fails
      // with ClassCastException rather than with the missing-view message.
      return new AdapterDialogPubBaseBinding((LinearLayout) rootView, dialogLayoutContent,
          dialogTvTitle, ivWarning, layoutContent, layoutTitle, tvCancel, tvMsg, tvOk,
          viewBaseLine);
    }
    // For a missing view_base_line, getResourceName gives a name ending in id/view_base_line,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
