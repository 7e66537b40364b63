/*
 * Holds references to the two FrameLayouts of the carpool travel layout. The inflate overloads
 * inflate that layout and pass its root to bind. bind requires both ids to be present and
 * otherwise throws, naming the first one it could not find. Both fields are final and non-null
 * once built.
 */
package com.pellatia.wsjc.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.bus.R;

/**
 * A view binding class for the layout file {@code activity_carpool_travel.xml}.
 * Use this binding class to access the views defined in the layout file.
 */
public final class ActivityCarpoolTravelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout busFragment;

  @NonNull
  public final FrameLayout busMapFragment;

  private ActivityCarpoolTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout busFragment, @NonNull FrameLayout busMapFragment) {
    this.rootView = rootView;
    this.busFragment = busFragment;
    this.busMapFragment = busMapFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarpoolTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarpoolTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root, not the parent. Attachment
    // happens explicitly afterwards, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_carpool_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up bus_fragment, then bus_map_fragment. If bus_fragment is absent, bus_map_fragment is
   * never looked up, and the exception names bus_fragment.
   */
  @NonNull
  public static ActivityCarpoolTravelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.bus_fragment;
      FrameLayout busFragment = ViewBindings.findChildViewById(rootView, id);
      if (busFragment == null) {
        break missingId;
      }

      id = R.id.bus_map_fragment;
      FrameLayout busMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (busMapFragment == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. Here rootView is cast to ConstraintLayout, so a
      // root of another type throws ClassCastException.
      return new ActivityCarpoolTravelBinding((ConstraintLayout) rootView, busFragment,
          busMapFragment);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
