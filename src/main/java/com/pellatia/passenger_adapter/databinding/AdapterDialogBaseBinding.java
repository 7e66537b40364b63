/*
 * Binds the base dialog layout, a LinearLayout root, to typed fields. Inflate builds the tree from
 * the layout resource and passes its root to bind. Bind first takes the root itself as dialogView,
 * then finds eight children by id in a fixed order, and throws naming the first id it cannot find.
 * The root appears twice: as the private field that getRoot returns, and as dialogView.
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

public final class AdapterDialogBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root LinearLayout itself, not a child; bind sets it by casting the root.
   */
  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind supplies all ten references after every lookup has succeeded.
   */
  private AdapterDialogBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogView, @NonNull ImageView ivWarning,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutTitle, @NonNull View line,
      @NonNull TextView tvCancel, @NonNull TextView tvMsg, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.ivWarning = ivWarning;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached guarantees the return value is the layout root; attaching, if
    // requested, is done manually below.
    View root = inflater.inflate(R.layout.adapter_dialog_base, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogBaseBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // The root is cast before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException at once, before id has been set.
    missingId: {
      LinearLayout dialogView = (LinearLayout) rootView;

      // Lookups run in order: warning image, content layout, title layout, line, cancel, msg, ok,
      // title. Each one returns as soon as it finds a missing view.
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Example: if tv_msg is absent, id stays at tv_msg, the exception names it, and tv_ok and
      // tv_title are not looked up.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed again alongside dialogView, so both fields refer to the same
      // LinearLayout.
      return new AdapterDialogBaseBinding((LinearLayout) rootView, dialogView, ivWarning,
          layoutContent, layoutTitle, line, tvCancel, tvMsg, tvOk, tvTitle);
    }
    // Reached only after a failed child lookup; the failed cast of the root throws before this
    // point.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
