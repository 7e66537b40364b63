/*
 * Binds the layout adapter_item_search_location_older, a LinearLayout root with an ImageView, a
 * RecyclerView and four TextViews, to public fields. Each inflate path inflates the layout and
 * calls bind, which checks the required children one by one and gives up at the first absent one.
 * A labeled block turns that exit into a single break, after which the id last assigned is
 * reported in a NullPointerException. Only a complete set of views reaches the constructor.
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

public final class AdapterItemSearchLocationOlderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final RecyclerView rvSearchChild;

  /**
   * Refers to the root itself, so it and rootView are one object.
   */
  @NonNull
  public final LinearLayout searchAdapterRoot;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvTxtItemSearchAddress;

  @NonNull
  public final TextView tvTxtItemSearchLocation;

  @NonNull
  public final TextView txtItemSearchKm;

  private AdapterItemSearchLocationOlderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageLocation, @NonNull RecyclerView rvSearchChild,
      @NonNull LinearLayout searchAdapterRoot, @NonNull TextView tvCityName,
      @NonNull TextView tvTxtItemSearchAddress, @NonNull TextView tvTxtItemSearchLocation,
      @NonNull TextView txtItemSearchKm) {
    this.rootView = rootView;
    this.imageLocation = imageLocation;
    this.rvSearchChild = rvSearchChild;
    this.searchAdapterRoot = searchAdapterRoot;
    this.tvCityName = tvCityName;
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
  public static AdapterItemSearchLocationOlderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSearchLocationOlderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps root as the return value; attaching is done by
    // addView and so needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_item_search_location_older, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSearchLocationOlderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block, and a successful pass returns from
    // inside it, so the throw runs only when a view is missing.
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

      // This is a cast only, with no id assigned; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout searchAdapterRoot = (LinearLayout) rootView;

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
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

      return new AdapterItemSearchLocationOlderBinding((LinearLayout) rootView, imageLocation,
          rvSearchChild, searchAdapterRoot, tvCityName, tvTxtItemSearchAddress,
          tvTxtItemSearchLocation, txtItemSearchKm);
    }
    // id is whichever lookup failed. For instance, if tv_txt_item_search_address is absent,
    // tv_city_name has already passed and the later two are never tried, so the message names
    // tv_txt_item_search_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
