/*
 * Wraps one inflated travel_item_wait_award_coupon layout whose root is a ConstraintLayout, and
 * keeps that root along with four text views. inflate builds the tree and passes the root to bind.
 * bind stores the root a second time as fastItemLlWaitAward, then looks up the text views in a
 * fixed order. The first missing one stops binding with an exception naming its id. Fields are
 * final, so a binding always refers to the tree it was made from.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class TravelItemWaitAwardCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root into this field instead of looking it
   * up by id.
   */
  @NonNull
  public final ConstraintLayout fastItemLlWaitAward;

  @NonNull
  public final TextView tvAvailableTime;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRequirement;

  /**
   * Private so that bind is the only way to build one, and only after all four lookups have
   * succeeded.
   */
  private TravelItemWaitAwardCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fastItemLlWaitAward, @NonNull TextView tvAvailableTime,
      @NonNull TextView tvCouponNum, @NonNull TextView tvNum, @NonNull TextView tvRequirement) {
    this.rootView = rootView;
    this.fastItemLlWaitAward = fastItemLlWaitAward;
    this.tvAvailableTime = tvAvailableTime;
    this.tvCouponNum = tvCouponNum;
    this.tvNum = tvNum;
    this.tvRequirement = tvRequirement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemWaitAwardCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemWaitAwardCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root, not the parent, comes back; a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.travel_item_wait_award_coupon, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run as tv_available_time, tv_coupon_num, tv_num, then tv_requirement. If tv_num and
   * tv_requirement are both absent, binding stops at tv_num and only that id is reported.
   */
  @NonNull
  public static TravelItemWaitAwardCouponBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error below.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException, not with the missing-view message.
      ConstraintLayout fastItemLlWaitAward = (ConstraintLayout) rootView;

      id = R.id.tv_available_time;
      TextView tvAvailableTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_requirement;
      TextView tvRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirement == null) {
        break missingId;
      }

      // Both root arguments are the same rootView object.
      return new TravelItemWaitAwardCouponBinding((ConstraintLayout) rootView, fastItemLlWaitAward,
          tvAvailableTime, tvCouponNum, tvNum, tvRequirement);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
