/*
 * Binds the adapter_item_travel_driver_label layout, a CardView root with one image and one text
 * view, to final fields. inflate creates the tree, attaches it if asked, and passes it to bind.
 * bind checks for ivDriverLabel first and tvDriverLabel second, and throws a NullPointerException
 * naming whichever id is missing first.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterItemTravelDriverLabelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDriverLabel;

  @NonNull
  public final TextView tvDriverLabel;

  private AdapterItemTravelDriverLabelBinding(@NonNull CardView rootView,
      @NonNull ImageView ivDriverLabel, @NonNull TextView tvDriverLabel) {
    this.rootView = rootView;
    this.ivDriverLabel = ivDriverLabel;
    this.tvDriverLabel = tvDriverLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTravelDriverLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTravelDriverLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; attaching is done separately, so the
    // returned root stays the CardView itself.
    View root = inflater.inflate(R.layout.adapter_item_travel_driver_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTravelDriverLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_driver_label;
      ImageView ivDriverLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverLabel == null) {
        break missingId;
      }

      id = R.id.tv_driver_label;
      TextView tvDriverLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLabel == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a CardView for the cast to pass.
      return new AdapterItemTravelDriverLabelBinding((CardView) rootView, ivDriverLabel,
          tvDriverLabel);
    }
    // For an id such as R.id.tv_driver_label, this yields a name of the form
    // package:id/tv_driver_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
