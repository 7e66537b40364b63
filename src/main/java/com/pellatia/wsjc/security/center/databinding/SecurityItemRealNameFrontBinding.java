/*
 * Connects the front-side item layout to typed fields for an image and three text views, plus
 * rcrlFront, which is the root itself. Both inflate overloads create the root from the layout and
 * pass it to bind. bind searches the children one by one and throws, naming the first missing id,
 * unless all are found.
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

public final class SecurityItemRealNameFrontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIdFront;

  /**
   * Holds the same object as rootView; it is never searched for, so it can't cause the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout rcrlFront;

  @NonNull
  public final TextView tvIdCardFrontChange;

  @NonNull
  public final TextView tvIdCardTitle;

  @NonNull
  public final TextView tvIdFrontLoad;

  private SecurityItemRealNameFrontBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIdFront, @NonNull ConstraintLayout rcrlFront,
      @NonNull TextView tvIdCardFrontChange, @NonNull TextView tvIdCardTitle,
      @NonNull TextView tvIdFrontLoad) {
    this.rootView = rootView;
    this.ivIdFront = ivIdFront;
    this.rcrlFront = rcrlFront;
    this.tvIdCardFrontChange = tvIdCardFrontChange;
    this.tvIdCardTitle = tvIdCardTitle;
    this.tvIdFrontLoad = tvIdFrontLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityItemRealNameFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityItemRealNameFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; when attachToParent is true the root is
    // added by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.security_item_real_name_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityItemRealNameFrontBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go iv_id_front, tv_id_card_front_change, tv_id_card_title, tv_id_front_load; if
    // tv_id_card_title is missing, tv_id_front_load is skipped and the message names
    // tv_id_card_title.
    missingId: {
      id = R.id.iv_id_front;
      ImageView ivIdFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdFront == null) {
        break missingId;
      }

      // The cast happens only after iv_id_front was found, and throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout rcrlFront = (ConstraintLayout) rootView;

      id = R.id.tv_id_card_front_change;
      TextView tvIdCardFrontChange = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardFrontChange == null) {
        break missingId;
      }

      id = R.id.tv_id_card_title;
      TextView tvIdCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_front_load;
      TextView tvIdFrontLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvIdFrontLoad == null) {
        break missingId;
      }

      return new SecurityItemRealNameFrontBinding((ConstraintLayout) rootView, ivIdFront, rcrlFront,
          tvIdCardFrontChange, tvIdCardTitle, tvIdFrontLoad);
    }
    // Turns the last assigned id into its full resource name, for example one ending in
    // ":id/tv_id_front_load" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
