/*
 * Binds the travel_arrived_view layout, a LinearLayout root that holds one required TextView,
 * travelArrivedTV. Both inflate overloads inflate the layout and pass its root to bind. bind
 * either returns the binding or throws NullPointerException naming the missing id.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class TravelArrivedViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView travelArrivedTV;

  private TravelArrivedViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView travelArrivedTV) {
    this.rootView = rootView;
    this.travelArrivedTV = travelArrivedTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelArrivedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelArrivedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind. When
    // attachToParent is true, the root is then attached with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.travel_arrived_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelArrivedViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.travelArrivedTV;
      TextView travelArrivedTV = ViewBindings.findChildViewById(rootView, id);
      if (travelArrivedTV == null) {
        break missingId;
      }

      // This line is reached only when travelArrivedTV was found. The cast additionally requires
      // the layout's root to be a LinearLayout.
      return new TravelArrivedViewBinding((LinearLayout) rootView, travelArrivedTV);
    }
    // id still holds R.id.travelArrivedTV here, because it is the only lookup, so the message
    // always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
