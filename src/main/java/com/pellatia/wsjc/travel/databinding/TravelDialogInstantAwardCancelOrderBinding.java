/*
 * Gives typed references to the eight views of the cancel-order dialog layout, whose root is a
 * LinearLayout. The inflate overloads build the tree from the layout resource and pass it to bind.
 * bind finds each view by id in a fixed order and hands them to the private constructor. If any is
 * absent, it throws a NullPointerException naming the first missing id. Ids such as iv_close and
 * tv_tips1 also appear in the other bindings, but each bind searches only the tree it is given, so
 * they do not collide.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class TravelDialogInstantAwardCancelOrderBinding implements ViewBinding {
  /**
   * The layout root, kept as a LinearLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTxtCancelCancel;

  @NonNull
  public final TextView dialogTxtCancelWait;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as LinearLayout, a container rather than a text view, so the view under ll_time_coupon
   * in the layout must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout llTimeCoupon;

  @NonNull
  public final TextView tvAwardName;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvWaitTip;

  @NonNull
  public final TextView tvWaittimeCoupon;

  /**
   * Private, so a binding exists only once bind has found all eight views.
   */
  private TravelDialogInstantAwardCancelOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTxtCancelCancel, @NonNull TextView dialogTxtCancelWait,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTimeCoupon,
      @NonNull TextView tvAwardName, @NonNull TextView tvTips1, @NonNull TextView tvWaitTip,
      @NonNull TextView tvWaittimeCoupon) {
    this.rootView = rootView;
    this.dialogTxtCancelCancel = dialogTxtCancelCancel;
    this.dialogTxtCancelWait = dialogTxtCancelWait;
    this.ivClose = ivClose;
    this.llTimeCoupon = llTimeCoupon;
    this.tvAwardName = tvAwardName;
    this.tvTips1 = tvTips1;
    this.tvWaitTip = tvWaitTip;
    this.tvWaittimeCoupon = tvWaittimeCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogInstantAwardCancelOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogInstantAwardCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater returns the layout root itself; with true it
    // would return the parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.travel_dialog_instant_award_cancel_order, parent, false);
    // Attaching happens only after inflation, and this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogInstantAwardCancelOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Each lookup that returns null breaks out of this block with id still set to that lookup's
    // id, so the error below names the first missing view and later ones are not checked.
    missingId: {
      id = R.id.dialog_txt_cancel_cancel;
      TextView dialogTxtCancelCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtCancelCancel == null) {
        break missingId;
      }

      id = R.id.dialog_txt_cancel_wait;
      TextView dialogTxtCancelWait = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxtCancelWait == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // Only views under rootView are searched, so an iv_close in another layout cannot satisfy
      // this lookup.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_time_coupon;
      LinearLayout llTimeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llTimeCoupon == null) {
        break missingId;
      }

      id = R.id.tv_award_name;
      TextView tvAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_wait_tip;
      TextView tvWaitTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTip == null) {
        break missingId;
      }

      id = R.id.tv_waittime_coupon;
      TextView tvWaittimeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvWaittimeCoupon == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new TravelDialogInstantAwardCancelOrderBinding((LinearLayout) rootView,
          dialogTxtCancelCancel, dialogTxtCancelWait, ivClose, llTimeCoupon, tvAwardName, tvTips1,
          tvWaitTip, tvWaittimeCoupon);
    }
    // Resolves the numeric id to its resource name so the exception message shows the layout id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
