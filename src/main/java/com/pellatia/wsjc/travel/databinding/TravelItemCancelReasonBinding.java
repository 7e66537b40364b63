/*
 * Binds the travel_item_cancel_reason layout: a LinearLayout root holding a selection ImageView
 * and a reason TextView. inflate builds the tree and passes it to bind. bind finds both children
 * by id and returns the binding, or throws naming whichever id was looked up first and found
 * missing.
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

public final class TravelItemCancelReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIsSelected;

  @NonNull
  public final TextView tvCancelReason;

  private TravelItemCancelReasonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIsSelected, @NonNull TextView tvCancelReason) {
    this.rootView = rootView;
    this.ivIsSelected = ivIsSelected;
    this.tvCancelReason = tvCancelReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back from the inflater so the parent only provides layout params. The
    // manual addView then attaches the view and needs a non-null parent if the flag is true.
    View root = inflater.inflate(R.layout.travel_item_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemCancelReasonBinding bind(@NonNull View rootView) {
    int id;
    // iv_is_selected is checked before tv_cancel_reason. If the first is missing, the second is
    // never searched and the message names iv_is_selected, because id still holds that value.
    missingId: {
      id = R.id.iv_is_selected;
      ImageView ivIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSelected == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason;
      TextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReason == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new TravelItemCancelReasonBinding((LinearLayout) rootView, ivIsSelected,
          tvCancelReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
