/*
 * Binds the cancel-reason layout, a ConstraintLayout root, to an icon ImageView and two TextViews
 * found by id beneath it. Both inflate overloads inflate the layout detached, add it to parent
 * only on request, and pass it to bind. bind also works on a view inflated elsewhere. No field
 * aliases the root, so the root is reached only through getRoot.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class LayoutCancelReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvTxt;

  private LayoutCancelReasonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvCancelReason, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCancelReason = tvCancelReason;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root proper layout params without attaching it. A true
    // attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.layout_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelReasonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Checks run in the order ivIcon, tvCancelReason, tvTxt and stop at the first miss. If only
      // tv_cancel_reason were absent, the message would name it and tv_txt would never be
      // searched.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason;
      TextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a different ViewGroup
      // holding those ids throws ClassCastException here.
      return new LayoutCancelReasonBinding((ConstraintLayout) rootView, ivIcon, tvCancelReason,
          tvTxt);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
