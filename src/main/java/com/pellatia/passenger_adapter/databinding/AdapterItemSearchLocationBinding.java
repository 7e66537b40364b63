/*
 * Binds the layout adapter_item_search_location, a LinearLayout root that holds an image, a
 * RecyclerView and six TextViews, to typed fields. inflate inflates the layout and passes its root
 * to bind, which looks up each required child by id in a fixed order inside a labeled block. The
 * first lookup that returns null breaks out of the block. The id variable, updated before each
 * lookup, is then turned into a resource name for the exception message. If every child is found,
 * the root is cast and all views go to the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterItemSearchLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final RecyclerView rvSearchChild;

  /**
   * Same object as rootView; this is the root cast to LinearLayout, not a looked-up child.
   */
  @NonNull
  public final LinearLayout searchAdapterRoot;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvTagEnsureLocation;

  @NonNull
  public final TextView tvTxtItemSearchAddress;

  @NonNull
  public final TextView tvTxtItemSearchLocation;

  @NonNull
  public final TextView txtItemSearchKm;

  private AdapterItemSearchLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageLocation, @NonNull RecyclerView rvSearchChild,
      @NonNull LinearLayout searchAdapterRoot, @NonNull TextView tvCityName,
      @NonNull TextView tvTagEnsureLocation, @NonNull TextView tvTxtItemSearchAddress,
      @NonNull TextView tvTxtItemSearchLocation, @NonNull TextView txtItemSearchKm) {
    this.rootView = rootView;
    this.imageLocation = imageLocation;
    this.rvSearchChild = rvSearchChild;
    this.searchAdapterRoot = searchAdapterRoot;
    this.tvCityName = tvCityName;
    this.tvTagEnsureLocation = tvTagEnsureLocation;
    this.tvTxtItemSearchAddress = tvTxtItemSearchAddress;
    this.tvTxtItemSearchLocation = tvTxtItemSearchLocation;
    this.txtItemSearchKm = txtItemSearchKm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the root, not parent, comes back for bind; addView then attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSearchLocationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.image_location;
      ImageView imageLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageLocation == null) {
        break missingId;
      }

      id = R.id.rv_search_child;
      RecyclerView rvSearchChild = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchChild == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.rv_search_child; a root that is not a
      // LinearLayout fails with ClassCastException rather than with the missing-view message.
      LinearLayout searchAdapterRoot = (LinearLayout) rootView;

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_tag_ensure_location;
      TextView tvTagEnsureLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTagEnsureLocation == null) {
        break missingId;
      }

      id = R.id.tv_txt_item_search_address;
      TextView tvTxtItemSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtItemSearchAddress == null) {
        break missingId;
      }

      id = R.id.tv_txt_item_search_location;
      TextView tvTxtItemSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtItemSearchLocation == null) {
        break missingId;
      }

      id = R.id.txt_item_search_km;
      TextView txtItemSearchKm = ViewBindings.findChildViewById(rootView, id);
      if (txtItemSearchKm == null) {
        break missingId;
      }

      return new AdapterItemSearchLocationBinding((LinearLayout) rootView, imageLocation,
          rvSearchChild, searchAdapterRoot, tvCityName, tvTagEnsureLocation,
          tvTxtItemSearchAddress, tvTxtItemSearchLocation, txtItemSearchKm);
    }
    // getResourceName gives the full package:type/entry name. For example, if both tv_city_name
    // and txt_item_search_km are absent, tv_city_name is reached first and the message ends with
    // id/tv_city_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
