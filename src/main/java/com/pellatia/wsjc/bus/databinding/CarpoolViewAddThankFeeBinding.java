/*
 * Gives typed, non-null access to the root and four child views of the carpool_view_add_thank_fee
 * layout. Both inflate methods funnel into bind, which looks each child up by id under the given
 * root and is the only caller of the private constructor. The fields are final and filled once, so
 * later changes to the view tree are not reflected in them.
 */
package com.pellatia.wsjc.bus.databinding;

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

import com.pellatia.wsjc.bus.R;

public final class CarpoolViewAddThankFeeBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View carpoolHomeThanksBg;

  @NonNull
  public final TextView carpoolHomeThanksClick;

  @NonNull
  public final TextView carpoolHomeTvFee;

  @NonNull
  public final ImageView imgEnvelope;

  private CarpoolViewAddThankFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View carpoolHomeThanksBg, @NonNull TextView carpoolHomeThanksClick,
      @NonNull TextView carpoolHomeTvFee, @NonNull ImageView imgEnvelope) {
    this.rootView = rootView;
    this.carpoolHomeThanksBg = carpoolHomeThanksBg;
    this.carpoolHomeThanksClick = carpoolHomeThanksClick;
    this.carpoolHomeTvFee = carpoolHomeTvFee;
    this.imgEnvelope = imgEnvelope;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarpoolViewAddThankFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params for the root, so the root's
    // layout_* attributes from the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarpoolViewAddThankFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below because inflating with attach set to true would return
    // parent instead of the layout root that bind needs; parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.carpool_view_add_thank_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarpoolViewAddThankFeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.carpool_home_thanks_bg;
      View carpoolHomeThanksBg = ViewBindings.findChildViewById(rootView, id);
      if (carpoolHomeThanksBg == null) {
        break missingId;
      }

      id = R.id.carpool_home_thanks_click;
      TextView carpoolHomeThanksClick = ViewBindings.findChildViewById(rootView, id);
      if (carpoolHomeThanksClick == null) {
        break missingId;
      }

      id = R.id.carpool_home_tv_fee;
      TextView carpoolHomeTvFee = ViewBindings.findChildViewById(rootView, id);
      if (carpoolHomeTvFee == null) {
        break missingId;
      }

      id = R.id.img_envelope;
      ImageView imgEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (imgEnvelope == null) {
        break missingId;
      }

      return new CarpoolViewAddThankFeeBinding((ConstraintLayout) rootView, carpoolHomeThanksBg,
          carpoolHomeThanksClick, carpoolHomeTvFee, imgEnvelope);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
