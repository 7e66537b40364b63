/*
 * Binds the change start point dialog layout: a background container, four text views and two
 * plain divider views, all held as non-null fields. Either inflate overload creates the tree
 * without attaching it and passes the root to bind. bind checks seven ids in declaration order and
 * constructs the instance only when all exist. The dialog root itself is exposed through getRoot
 * as a ConstraintLayout.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class DialogFastChangeStartPointBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, whose ConstraintLayout return type narrows the
   * View type declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBg;

  @NonNull
  public final TextView tvStartPointCancel;

  @NonNull
  public final TextView tvStartPointContentTip;

  @NonNull
  public final TextView tvStartPointName;

  @NonNull
  public final TextView tvStartPointOk;

  @NonNull
  public final View viewLineHorizontal;

  @NonNull
  public final View viewLineVertical;

  private DialogFastChangeStartPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBg, @NonNull TextView tvStartPointCancel,
      @NonNull TextView tvStartPointContentTip, @NonNull TextView tvStartPointName,
      @NonNull TextView tvStartPointOk, @NonNull View viewLineHorizontal,
      @NonNull View viewLineVertical) {
    this.rootView = rootView;
    this.constraintBg = constraintBg;
    this.tvStartPointCancel = tvStartPointCancel;
    this.tvStartPointContentTip = tvStartPointContentTip;
    this.tvStartPointName = tvStartPointName;
    this.tvStartPointOk = tvStartPointOk;
    this.viewLineHorizontal = viewLineHorizontal;
    this.viewLineVertical = viewLineVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFastChangeStartPointBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params, so its size attributes take
    // effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFastChangeStartPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is the dialog root, not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_fast_change_start_point, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFastChangeStartPointBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    // The two divider lookups use plain View, so any view type with those ids passes. If only
    // view_line_vertical were absent, the six earlier steps would succeed and id would end at
    // view_line_vertical.
    missingId: {
      id = R.id.constraint_bg;
      ConstraintLayout constraintBg = ViewBindings.findChildViewById(rootView, id);
      if (constraintBg == null) {
        break missingId;
      }

      id = R.id.tv_start_point_cancel;
      TextView tvStartPointCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPointCancel == null) {
        break missingId;
      }

      id = R.id.tv_start_point_content_tip;
      TextView tvStartPointContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPointContentTip == null) {
        break missingId;
      }

      id = R.id.tv_start_point_name;
      TextView tvStartPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPointName == null) {
        break missingId;
      }

      id = R.id.tv_start_point_ok;
      TextView tvStartPointOk = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPointOk == null) {
        break missingId;
      }

      id = R.id.view_line_horizontal;
      View viewLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHorizontal == null) {
        break missingId;
      }

      id = R.id.view_line_vertical;
      View viewLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewLineVertical == null) {
        break missingId;
      }

      // Only reached when all seven children exist; the root cast fails with ClassCastException
      // for a view that is not a ConstraintLayout.
      return new DialogFastChangeStartPointBinding((ConstraintLayout) rootView, constraintBg,
          tvStartPointCancel, tvStartPointContentTip, tvStartPointName, tvStartPointOk,
          viewLineHorizontal, viewLineVertical);
    }
    // Turns the int id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
