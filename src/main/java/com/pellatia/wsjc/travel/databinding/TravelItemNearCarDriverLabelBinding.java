/*
 * Wraps one inflated travel_item_near_car_driver_label layout, keeping its LinearLayout root and
 * one text view. inflate builds the tree and bind looks up that view, throwing with its id name if
 * it is absent.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class TravelItemNearCarDriverLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtFastDriverLabel;

  private TravelItemNearCarDriverLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtFastDriverLabel) {
    this.rootView = rootView;
    this.txtFastDriverLabel = txtFastDriverLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemNearCarDriverLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemNearCarDriverLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root; a given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.travel_item_near_car_driver_label, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the cast at the return.
   */
  @NonNull
  public static TravelItemNearCarDriverLabelBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error below.
    int id;
    missingId: {
      id = R.id.txt_fast_driver_label;
      TextView txtFastDriverLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFastDriverLabel == null) {
        break missingId;
      }

      return new TravelItemNearCarDriverLabelBinding((LinearLayout) rootView, txtFastDriverLabel);
    }
    // Reached only when txt_fast_driver_label was not found, so id still holds that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
