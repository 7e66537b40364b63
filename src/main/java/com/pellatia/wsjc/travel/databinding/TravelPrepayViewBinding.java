/*
 * Wraps the prepay layout, a LinearLayout root with one required text view. inflate builds the
 * tree and passes it to bind. bind finds that text view by ID and either returns the binding or
 * throws a NullPointerException naming the missing ID.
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

public final class TravelPrepayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView travelPrepayTV;

  private TravelPrepayViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView travelPrepayTV) {
    this.rootView = rootView;
    this.travelPrepayTV = travelPrepayTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelPrepayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelPrepayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching happens through addView below and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.travel_prepay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelPrepayViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Stored before the lookup so that the failure path can name this ID.
      id = R.id.travelPrepayTV;
      TextView travelPrepayTV = ViewBindings.findChildViewById(rootView, id);
      if (travelPrepayTV == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other type throws ClassCastException, not
      // the missing-ID error.
      return new TravelPrepayViewBinding((LinearLayout) rootView, travelPrepayTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
