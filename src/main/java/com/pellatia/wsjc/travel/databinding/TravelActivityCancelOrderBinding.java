/*
 * Binds the travel_activity_cancel_order layout, a ConstraintLayout root that holds two ImageViews
 * and three TextViews. Inflation and binding share one path: each inflate overload ends in bind,
 * and bind resolves the five children in a fixed order. bind then returns a binding whose public
 * fields are all non-null, or throws NullPointerException naming the first missing id. getRoot
 * returns the same ConstraintLayout that bind received.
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

public final class TravelActivityCancelOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelTips;

  @NonNull
  public final TextView tvWaiting;

  private TravelActivityCancelOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull TextView tvCancel,
      @NonNull TextView tvCancelTips, @NonNull TextView tvWaiting) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.tvCancel = tvCancel;
    this.tvCancelTips = tvCancelTips;
    this.tvWaiting = tvWaiting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself, which bind needs, while
    // the parent still shapes its layout params. A true attachToParent then calls addView on the
    // parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.travel_activity_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityCancelOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the value it holds at a break always belongs to the
    // failed lookup. For example, a missing tv_cancel stops the search after iv_back and iv_bg are
    // found, and tv_cancel_tips and tv_waiting are skipped.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_tips;
      TextView tvCancelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTips == null) {
        break missingId;
      }

      id = R.id.tv_waiting;
      TextView tvWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiting == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException even
      // when all five children were found.
      return new TravelActivityCancelOrderBinding((ConstraintLayout) rootView, ivBack, ivBg,
          tvCancel, tvCancelTips, tvWaiting);
    }
    // This line runs only after a break. The message joins the fixed prefix with the full resource
    // name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
