/*
 * Wraps the adapter_item_trans_formers_layout layout, whose ConstraintLayout root holds an image,
 * two text views and a plain View named baseline. inflate builds the view tree, adds it to the
 * parent if asked, and passes it to bind. bind looks up the four children in a fixed order and
 * stops at the first absent one, so a layout missing both adapter_item_marker and baseline reports
 * only adapter_item_marker.
 */
package com.pellatia.passenger_adapter.databinding;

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

import com.pellatia.passenger_adapter.R;

public final class AdapterItemTransFormersLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adapterItemImgTransFormersLayout;

  @NonNull
  public final TextView adapterItemMarker;

  @NonNull
  public final TextView adapterItemTxtTransFormersLayout;

  /**
   * Typed as plain View, so bind accepts a view of any class with this id.
   */
  @NonNull
  public final View baseline;

  private AdapterItemTransFormersLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adapterItemImgTransFormersLayout, @NonNull TextView adapterItemMarker,
      @NonNull TextView adapterItemTxtTransFormersLayout, @NonNull View baseline) {
    this.rootView = rootView;
    this.adapterItemImgTransFormersLayout = adapterItemImgTransFormersLayout;
    this.adapterItemMarker = adapterItemMarker;
    this.adapterItemTxtTransFormersLayout = adapterItemTxtTransFormersLayout;
    this.baseline = baseline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTransFormersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTransFormersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards means bind always gets the
    // inflated root, not the parent. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.adapter_item_trans_formers_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTransFormersLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adapter_item_img_trans_formers_layout;
      ImageView adapterItemImgTransFormersLayout = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemImgTransFormersLayout == null) {
        break missingId;
      }

      id = R.id.adapter_item_marker;
      TextView adapterItemMarker = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemMarker == null) {
        break missingId;
      }

      id = R.id.adapter_item_txt_trans_formers_layout;
      TextView adapterItemTxtTransFormersLayout = ViewBindings.findChildViewById(rootView, id);
      if (adapterItemTxtTransFormersLayout == null) {
        break missingId;
      }

      id = R.id.baseline;
      View baseline = ViewBindings.findChildViewById(rootView, id);
      if (baseline == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException here.
      return new AdapterItemTransFormersLayoutBinding((ConstraintLayout) rootView,
          adapterItemImgTransFormersLayout, adapterItemMarker, adapterItemTxtTransFormersLayout,
          baseline);
    }
    // getResourceName turns the int id into a name such as package:id/baseline for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
