/*
 * Binds the layout_travel_advert layout, a LinearLayout root holding a RecyclerView, a nested
 * LinearLayout and an ImageView, all required. Both inflate overloads funnel into bind, which
 * looks the three children up in order and stops at the first absent one with a
 * NullPointerException naming its id. Otherwise it casts the root and builds the binding. The
 * binding only holds references and sets no adapter or layout manager on the RecyclerView.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class LayoutTravelAdvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView adapterTravelRvBanner;

  @NonNull
  public final LinearLayout thirdAdvertContainer;

  /**
   * Declared as an ImageView, so the view under travelPrepayTV in the layout must be an ImageView
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView travelPrepayTV;

  private LayoutTravelAdvertBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adapterTravelRvBanner, @NonNull LinearLayout thirdAdvertContainer,
      @NonNull ImageView travelPrepayTV) {
    this.rootView = rootView;
    this.adapterTravelRvBanner = adapterTravelRvBanner;
    this.thirdAdvertContainer = thirdAdvertContainer;
    this.travelPrepayTV = travelPrepayTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTravelAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; because attach is false, the returned view is the
    // layout root, which bind needs.
    View root = inflater.inflate(R.layout.layout_travel_advert, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTravelAdvertBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id in "id".
    int id;
    missingId: {
      id = R.id.adapter_travel_rv_banner;
      RecyclerView adapterTravelRvBanner = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelRvBanner == null) {
        break missingId;
      }

      id = R.id.third_advert_container;
      LinearLayout thirdAdvertContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdAdvertContainer == null) {
        break missingId;
      }

      id = R.id.travelPrepayTV;
      ImageView travelPrepayTV = ViewBindings.findChildViewById(rootView, id);
      if (travelPrepayTV == null) {
        break missingId;
      }

      // The cast runs after the three lookups, so a root of another type throws ClassCastException
      // rather than the NullPointerException used for missing children.
      return new LayoutTravelAdvertBinding((LinearLayout) rootView, adapterTravelRvBanner,
          thirdAdvertContainer, travelPrepayTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
