/*
 * Binds a map-marker layout with a LinearLayout root, also exposed as electricLlHomeCentre,
 * holding two ImageViews, a nested LinearLayout and three TextViews. inflate builds the tree, and
 * bind resolves the children in a fixed order, throwing with the first missing ID, so any binding
 * it returns has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class MarkerMapBikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView electricImgHomeCentre;

  @NonNull
  public final LinearLayout electricLlHomeCentre;

  @NonNull
  public final ImageView imgElectricNav;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final TextView tvBikeAddr;

  @NonNull
  public final TextView tvElectricNav;

  @NonNull
  public final TextView tvNoAddr;

  private MarkerMapBikeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView electricImgHomeCentre, @NonNull LinearLayout electricLlHomeCentre,
      @NonNull ImageView imgElectricNav, @NonNull LinearLayout llNav, @NonNull TextView tvBikeAddr,
      @NonNull TextView tvElectricNav, @NonNull TextView tvNoAddr) {
    this.rootView = rootView;
    this.electricImgHomeCentre = electricImgHomeCentre;
    this.electricLlHomeCentre = electricLlHomeCentre;
    this.imgElectricNav = imgElectricNav;
    this.llNav = llNav;
    this.tvBikeAddr = tvBikeAddr;
    this.tvElectricNav = tvElectricNav;
    this.tvNoAddr = tvNoAddr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerMapBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null, since the inflated view is added to it
   * before bind runs.
   */
  @NonNull
  public static MarkerMapBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marker_map_bike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens after the first lookup, so a missing electric_img_home_centre is
   * reported before a wrong root type is noticed.
   */
  @NonNull
  public static MarkerMapBikeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      id = R.id.electric_img_home_centre;
      ImageView electricImgHomeCentre = rootView.findViewById(id);
      if (electricImgHomeCentre == null) {
        break missingId;
      }

      // The root, cast directly, serves as electricLlHomeCentre; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout electricLlHomeCentre = (LinearLayout) rootView;
      id = R.id.img_electric_nav;
      ImageView imgElectricNav = rootView.findViewById(id);
      if (imgElectricNav == null) {
        break missingId;
      }

      // llNav is resolved by ID, unlike electricLlHomeCentre, which is the root.
      id = R.id.ll_nav;
      LinearLayout llNav = rootView.findViewById(id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.tv_bike_addr;
      TextView tvBikeAddr = rootView.findViewById(id);
      if (tvBikeAddr == null) {
        break missingId;
      }

      id = R.id.tv_electric_nav;
      TextView tvElectricNav = rootView.findViewById(id);
      if (tvElectricNav == null) {
        break missingId;
      }

      id = R.id.tv_no_addr;
      TextView tvNoAddr = rootView.findViewById(id);
      if (tvNoAddr == null) {
        break missingId;
      }

      // Six lookups succeeded to get here; the root appears twice in the arguments, as rootView
      // and as electricLlHomeCentre.
      return new MarkerMapBikeBinding((LinearLayout) rootView, electricImgHomeCentre,
          electricLlHomeCentre, imgElectricNav, llNav, tvBikeAddr, tvElectricNav, tvNoAddr);
    }
    // For example, with tv_bike_addr absent, id holds R.id.tv_bike_addr, the two text views after
    // it are never searched, and the message gives that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
