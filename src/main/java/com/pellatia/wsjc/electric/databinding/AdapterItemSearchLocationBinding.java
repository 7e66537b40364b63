/*
 * Binds a list-item layout whose LinearLayout root holds an image, a nested RecyclerView and five
 * text views. inflate produces the tree, optionally attaches it to a parent and then calls bind.
 * bind resolves each child by ID, and also exposes the root itself as searchAdapterRoot. The
 * holder is built only when every lookup succeeds; otherwise an exception names the missing ID.
 */
package com.pellatia.wsjc.electric.databinding;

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

import com.pellatia.wsjc.electric.R;

public final class AdapterItemSearchLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLocation;

  /**
   * A RecyclerView nested inside this item. The binding holds only the reference, and no adapter
   * or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvSearchChild;

  /**
   * Comes from casting the root, not from a lookup, so it is the same object getRoot returns.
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

  /**
   * When this is used for list rows, the parent argument lets the root's layout params suit that
   * container.
   */
  @NonNull
  public static AdapterItemSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so root is always the item's root view and
    // not the parent.
    View root = inflater.inflate(R.layout.adapter_item_search_location, parent, false);
    // Adding a view that already has a parent throws IllegalStateException, so true is valid only
    // for a fresh inflate like this one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSearchLocationBinding bind(@NonNull View rootView) {
    int id;
    // The checks run top to bottom, and the first null one decides the reported ID.
    missingId: {
      id = R.id.image_location;
      ImageView imageLocation = rootView.findViewById(id);
      if (imageLocation == null) {
        break missingId;
      }

      id = R.id.rv_search_child;
      RecyclerView rvSearchChild = rootView.findViewById(id);
      if (rvSearchChild == null) {
        break missingId;
      }

      // The cast sits between lookups. If image_location and rv_search_child are found but the
      // root is not a LinearLayout, ClassCastException is thrown here, before the text views are
      // checked.
      LinearLayout searchAdapterRoot = (LinearLayout) rootView;

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_tag_ensure_location;
      TextView tvTagEnsureLocation = rootView.findViewById(id);
      if (tvTagEnsureLocation == null) {
        break missingId;
      }

      id = R.id.tv_txt_item_search_address;
      TextView tvTxtItemSearchAddress = rootView.findViewById(id);
      if (tvTxtItemSearchAddress == null) {
        break missingId;
      }

      id = R.id.tv_txt_item_search_location;
      TextView tvTxtItemSearchLocation = rootView.findViewById(id);
      if (tvTxtItemSearchLocation == null) {
        break missingId;
      }

      id = R.id.txt_item_search_km;
      TextView txtItemSearchKm = rootView.findViewById(id);
      if (txtItemSearchKm == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView. This gives the same object already held
      // in searchAdapterRoot.
      return new AdapterItemSearchLocationBinding((LinearLayout) rootView, imageLocation,
          rvSearchChild, searchAdapterRoot, tvCityName, tvTagEnsureLocation,
          tvTxtItemSearchAddress, tvTxtItemSearchLocation, txtItemSearchKm);
    }
    // An absent txt_item_search_km gives a message ending in id/txt_item_search_km.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
