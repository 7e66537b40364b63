/*
 * Connects the back-side item layout to typed fields for an image and three text views, plus
 * rcrlBack, which is the root itself. inflate creates the root from the layout and hands it to
 * bind. bind searches the children in a fixed order and builds the object only when every search
 * succeeds, otherwise throwing with the first missing id.
 */
package com.pellatia.wsjc.security.center.databinding;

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

import com.pellatia.wsjc.security.center.R;

public final class SecurityItemRealNameBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIdBack;

  /**
   * Same object as rootView, so changes made through it apply to the root.
   */
  @NonNull
  public final ConstraintLayout rcrlBack;

  @NonNull
  public final TextView tvIdBackLoad;

  @NonNull
  public final TextView tvIdCardBackChange;

  @NonNull
  public final TextView tvIdCardTitle;

  private SecurityItemRealNameBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIdBack, @NonNull ConstraintLayout rcrlBack,
      @NonNull TextView tvIdBackLoad, @NonNull TextView tvIdCardBackChange,
      @NonNull TextView tvIdCardTitle) {
    this.rootView = rootView;
    this.ivIdBack = ivIdBack;
    this.rcrlBack = rcrlBack;
    this.tvIdBackLoad = tvIdBackLoad;
    this.tvIdCardBackChange = tvIdCardBackChange;
    this.tvIdCardTitle = tvIdCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityItemRealNameBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityItemRealNameBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true, addView attaches instead, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.security_item_real_name_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityItemRealNameBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Search order is iv_id_back, tv_id_back_load, tv_id_card_back_change, tv_id_card_title; with
    // tv_id_back_load missing, for example, the two later ids are never searched and the error
    // names tv_id_back_load.
    missingId: {
      id = R.id.iv_id_back;
      ImageView ivIdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdBack == null) {
        break missingId;
      }

      // Taken by cast and sets no id; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the iv_id_back search has already passed.
      ConstraintLayout rcrlBack = (ConstraintLayout) rootView;

      id = R.id.tv_id_back_load;
      TextView tvIdBackLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvIdBackLoad == null) {
        break missingId;
      }

      id = R.id.tv_id_card_back_change;
      TextView tvIdCardBackChange = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardBackChange == null) {
        break missingId;
      }

      id = R.id.tv_id_card_title;
      TextView tvIdCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardTitle == null) {
        break missingId;
      }

      return new SecurityItemRealNameBackBinding((ConstraintLayout) rootView, ivIdBack, rcrlBack,
          tvIdBackLoad, tvIdCardBackChange, tvIdCardTitle);
    }
    // Only reached by a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
