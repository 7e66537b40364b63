/*
 * Binds a ConstraintLayout-rooted layout to two required ImageViews found by ID. The inflate
 * methods build the tree and pass its root to bind. bind either returns a binding that holds all
 * three views or throws with the resource name of the first missing ID.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class TravelDialogBottomAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdBottom;

  @NonNull
  public final ImageView ivCloseBtn;

  private TravelDialogBottomAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdBottom, @NonNull ImageView ivCloseBtn) {
    this.rootView = rootView;
    this.ivAdBottom = ivAdBottom;
    this.ivCloseBtn = ivCloseBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogBottomAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogBottomAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates unattached, so a non-null parent only provides layout params. The attaching
    // happens in addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.travel_dialog_bottom_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogBottomAdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // iv_ad_bottom is checked before iv_close_btn, so if both are absent the message names
    // iv_ad_bottom.
    missingId: {
      id = R.id.iv_ad_bottom;
      ImageView ivAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivAdBottom == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type shows up as
      // ClassCastException and not as a missing ID.
      return new TravelDialogBottomAdBinding((ConstraintLayout) rootView, ivAdBottom, ivCloseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
