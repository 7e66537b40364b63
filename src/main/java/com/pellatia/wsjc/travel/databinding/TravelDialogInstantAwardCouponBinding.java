/*
 * Gives typed references to the four views of the coupon award dialog layout: a ConstraintLayout,
 * a close ImageView, a RecyclerView and a TextView, all under a LinearLayout root. The inflate
 * overloads build the tree and pass it to bind. bind finds each view by id in that order. It
 * returns a binding with all four plus the root, or throws a NullPointerException naming the first
 * id not found.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class TravelDialogInstantAwardCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAwardBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only the RecyclerView is held here; its adapter and layout manager are not set by this binding
   * and must be supplied by the caller.
   */
  @NonNull
  public final RecyclerView rvRecyclerCoupon;

  @NonNull
  public final TextView tvTips1;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private TravelDialogInstantAwardCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAwardBg, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvRecyclerCoupon, @NonNull TextView tvTips1) {
    this.rootView = rootView;
    this.clAwardBg = clAwardBg;
    this.ivClose = ivClose;
    this.rvRecyclerCoupon = rvRecyclerCoupon;
    this.tvTips1 = tvTips1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogInstantAwardCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogInstantAwardCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs for its search and
    // its LinearLayout cast; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.travel_dialog_instant_award_coupon, parent, false);
    // This branch needs a non-null parent, because it adds the root to it by hand after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogInstantAwardCouponBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // A null lookup breaks out of this block with id holding the failing id, skipping the return;
    // views after it are not looked up.
    missingId: {
      id = R.id.cl_award_bg;
      ConstraintLayout clAwardBg = ViewBindings.findChildViewById(rootView, id);
      if (clAwardBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_recycler_coupon;
      RecyclerView rvRecyclerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerCoupon == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, or the cast throws ClassCastException.
      return new TravelDialogInstantAwardCouponBinding((LinearLayout) rootView, clAwardBg, ivClose,
          rvRecyclerCoupon, tvTips1);
    }
    // Turns the failing numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
