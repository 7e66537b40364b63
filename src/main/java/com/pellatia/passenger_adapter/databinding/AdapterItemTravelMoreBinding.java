/*
 * Binds the adapter_item_travel_more layout: a LinearLayout root with an image, imgTravelMore, and
 * a text view, txtTravelMore. inflate always inflates detached, attaches only on request, then
 * calls bind. bind finds both children by id in that order and either returns a complete binding
 * or throws a NullPointerException naming the first missing id.
 */
package com.pellatia.passenger_adapter.databinding;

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

import com.pellatia.passenger_adapter.R;

public final class AdapterItemTravelMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTravelMore;

  @NonNull
  public final TextView txtTravelMore;

  private AdapterItemTravelMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTravelMore, @NonNull TextView txtTravelMore) {
    this.rootView = rootView;
    this.imgTravelMore = imgTravelMore;
    this.txtTravelMore = txtTravelMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTravelMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTravelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root rather than the parent, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.adapter_item_travel_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTravelMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_travel_more;
      // findChildViewById looks only beneath the root, so an id set on the root itself would not
      // be found.
      ImageView imgTravelMore = ViewBindings.findChildViewById(rootView, id);
      if (imgTravelMore == null) {
        break missingId;
      }

      id = R.id.txt_travel_more;
      TextView txtTravelMore = ViewBindings.findChildViewById(rootView, id);
      if (txtTravelMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new AdapterItemTravelMoreBinding((LinearLayout) rootView, imgTravelMore, txtTravelMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
