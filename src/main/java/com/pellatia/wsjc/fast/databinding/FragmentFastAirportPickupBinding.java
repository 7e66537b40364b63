/*
 * Binds the fragment_fast_airport_pickup layout, rooted at a LinearLayout, to five child views,
 * including an AppCompatEditText and a RecyclerView. An instance comes from inflate followed by
 * bind, or from bind alone on an existing tree. bind checks each ID in turn and throws a
 * NullPointerException naming the first absent one, so a returned binding always has every field
 * set.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

@SuppressWarnings("unchecked")
public final class FragmentFastAirportPickupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatEditText etAirport;

  @NonNull
  public final RecyclerView rvAirportPickup;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTxt;

  private FragmentFastAirportPickupBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerView, @NonNull AppCompatEditText etAirport,
      @NonNull RecyclerView rvAirportPickup, @NonNull TextView tvSure, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.etAirport = etAirport;
    this.rvAirportPickup = rvAirportPickup;
    this.tvSure = tvSure;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastAirportPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastAirportPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent, if any, only supplies LayoutParams. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_fast_airport_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastAirportPickupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and id keeps the last one tried, so the message after the
    // block names the first ID that returned null.
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.et_airport;
      // The generic lookup casts to AppCompatEditText at this assignment, so the view found under
      // et_airport must be of that class or a subclass; otherwise ClassCastException is thrown
      // here.
      AppCompatEditText etAirport = ViewBindings.findChildViewById(rootView, id);
      if (etAirport == null) {
        break missingId;
      }

      id = R.id.rv_airport_pickup;
      RecyclerView rvAirportPickup = ViewBindings.findChildViewById(rootView, id);
      if (rvAirportPickup == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a wrong root class is.
      return new FragmentFastAirportPickupBinding((LinearLayout) rootView, dividerView, etAirport,
          rvAirportPickup, tvSure, tvTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
