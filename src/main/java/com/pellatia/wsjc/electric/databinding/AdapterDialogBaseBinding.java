/*
 * Wraps an inflated dialog layout whose root is a LinearLayout and exposes its title, message,
 * warning icon, divider, content container and two text views as typed fields. Either inflate
 * overload builds the view tree from the layout resource and hands it to bind. bind looks up each
 * child by ID and builds the holder only if every lookup succeeds. The root serves as both the
 * private rootView and the public dialogView, so those two fields hold the same object.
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

public final class AdapterDialogBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is not looked up by ID: bind takes it from the cast root, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTitle;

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
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the root's layout_ attributes are not applied until some later parent sets params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root. The parent is still passed so that the root gets layout params
    // that suit that container.
    View root = inflater.inflate(R.layout.adapter_dialog_base, parent, false);
    // The caller must pass a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogBaseBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so the code after the block can name the view that
    // was missing.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a LinearLayout. That happens before
      // any ID lookup.
      LinearLayout dialogView = (LinearLayout) rootView;

      id = R.id.iv_warning;
      // findViewById searches the root and its descendants and returns null when no view has the
      // ID. The null check turns that into a break.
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

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterDialogBaseBinding((LinearLayout) rootView, dialogView, ivWarning,
          layoutContent, layoutTitle, line, tvCancel, tvMsg, tvOk, tvTitle);
    }
    // getResourceName turns the int ID into its package:type/name form. For example, if tv_ok is
    // absent, the message ends in id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
