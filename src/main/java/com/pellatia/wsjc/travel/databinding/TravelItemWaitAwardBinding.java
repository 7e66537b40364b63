/*
 * Wraps one inflated travel_item_wait_award layout, keeping its LinearLayout root, an image view
 * and a text view. inflate builds the tree and hands the root to bind. bind reuses the root for
 * fastItemLlWaitAward, looks up the other two views, and throws with the first missing id.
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

public final class TravelItemWaitAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root into it rather than looking it
   * up.
   */
  @NonNull
  public final LinearLayout fastItemLlWaitAward;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final TextView tvAwardName;

  private TravelItemWaitAwardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fastItemLlWaitAward, @NonNull ImageView ivGif,
      @NonNull TextView tvAwardName) {
    this.rootView = rootView;
    this.fastItemLlWaitAward = fastItemLlWaitAward;
    this.ivGif = ivGif;
    this.tvAwardName = tvAwardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemWaitAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemWaitAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.travel_item_wait_award, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemWaitAwardBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error below.
    int id;
    missingId: {
      // Taken from the root directly, before any lookup, so a root that is not a LinearLayout
      // fails here with a ClassCastException rather than the missing-view error.
      LinearLayout fastItemLlWaitAward = (LinearLayout) rootView;

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      // Reached only if iv_gif was found; if both views are absent, iv_gif is the one reported.
      id = R.id.tv_award_name;
      TextView tvAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName == null) {
        break missingId;
      }

      return new TravelItemWaitAwardBinding((LinearLayout) rootView, fastItemLlWaitAward, ivGif,
          tvAwardName);
    }
    // id still holds the id whose lookup failed, iv_gif or tv_award_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
