/*
 * Binds a second map-marker layout: a LinearLayout root, also exposed as electricLlHomeCentre,
 * with two TextViews and two ImageViews found by ID. inflate builds the tree, and bind checks the
 * four lookups in order, throwing with the first missing ID, so no binding is returned with a null
 * field.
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

public final class MarkerMapElectricBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout electricLlHomeCentre;

  @NonNull
  public final TextView electricTxtKilometre;

  @NonNull
  public final TextView electricTxtTime;

  @NonNull
  public final ImageView imgElectric;

  @NonNull
  public final ImageView imgElectricNav;

  /**
   * Private; only bind builds instances, after all four views were found.
   */
  private MarkerMapElectricBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout electricLlHomeCentre, @NonNull TextView electricTxtKilometre,
      @NonNull TextView electricTxtTime, @NonNull ImageView imgElectric,
      @NonNull ImageView imgElectricNav) {
    this.rootView = rootView;
    this.electricLlHomeCentre = electricLlHomeCentre;
    this.electricTxtKilometre = electricTxtKilometre;
    this.electricTxtTime = electricTxtTime;
    this.imgElectric = imgElectric;
    this.imgElectricNav = imgElectricNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerMapElectricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation without attaching; a true attachToParent
   * then adds the view, which needs a non-null parent.
   */
  @NonNull
  public static MarkerMapElectricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marker_map_electric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerMapElectricBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      // Cast at the top, so a root of another type fails with ClassCastException before any
      // lookup.
      LinearLayout electricLlHomeCentre = (LinearLayout) rootView;
      id = R.id.electric_txt_kilometre;
      TextView electricTxtKilometre = rootView.findViewById(id);
      if (electricTxtKilometre == null) {
        break missingId;
      }

      id = R.id.electric_txt_time;
      TextView electricTxtTime = rootView.findViewById(id);
      if (electricTxtTime == null) {
        break missingId;
      }

      id = R.id.img_electric;
      ImageView imgElectric = rootView.findViewById(id);
      if (imgElectric == null) {
        break missingId;
      }

      // This is the last lookup, so when several views are missing, this ID is reported only if
      // the three before it were found.
      id = R.id.img_electric_nav;
      ImageView imgElectricNav = rootView.findViewById(id);
      if (imgElectricNav == null) {
        break missingId;
      }

      return new MarkerMapElectricBinding((LinearLayout) rootView, electricLlHomeCentre,
          electricTxtKilometre, electricTxtTime, imgElectric, imgElectricNav);
    }
    // With electric_txt_time absent, for instance, id is R.id.electric_txt_time here and the
    // message names it; img_electric and img_electric_nav are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
