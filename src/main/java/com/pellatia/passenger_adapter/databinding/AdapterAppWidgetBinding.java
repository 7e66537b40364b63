/*
 * Binds the app widget layout: a LinearLayout root holding one required ImageView, olderCallCar.
 * inflate loads the layout and delegates to bind. bind finds that view and wraps it with the root,
 * or throws a NullPointerException naming the missing ID.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterAppWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView olderCallCar;

  private AdapterAppWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView olderCallCar) {
    this.rootView = rootView;
    this.olderCallCar = olderCallCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater keeps the returned view as the layout
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.older_call_car;
      ImageView olderCallCar = ViewBindings.findChildViewById(rootView, id);
      if (olderCallCar == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root's type and runs after the lookup
      // succeeds.
      return new AdapterAppWidgetBinding((LinearLayout) rootView, olderCallCar);
    }
    // id still holds older_call_car, the only lookup that can fail here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
