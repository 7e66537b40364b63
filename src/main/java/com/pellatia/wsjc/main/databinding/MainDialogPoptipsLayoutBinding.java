/*
 * Binds main_dialog_poptips_layout, a RelativeLayout root holding a Button and an ImageView.
 * inflate loads the layout and calls bind. bind looks up btnCancel and then ivTips, and builds the
 * binding only when both are found. Otherwise it throws a NullPointerException naming the first id
 * not found.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainDialogPoptipsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as Button, so the view under btn_cancel in this layout must be a Button or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivTips;

  private MainDialogPoptipsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull ImageView ivTips) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivTips = ivTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogPoptipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogPoptipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; the parent, if any, is used only
    // for layout params.
    View root = inflater.inflate(R.layout.main_dialog_poptips_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogPoptipsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout.
      return new MainDialogPoptipsLayoutBinding((RelativeLayout) rootView, btnCancel, ivTips);
    }
    // id holds btn_cancel or iv_tips, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
