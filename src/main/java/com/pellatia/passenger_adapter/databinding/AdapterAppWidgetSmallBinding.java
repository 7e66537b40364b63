/*
 * Binds the small app widget layout: a LinearLayout root with one required ImageView,
 * olderCallCarSmall. inflate loads the layout and passes the root to bind. bind looks that view up
 * and stores it with the root, or throws a NullPointerException naming the missing resource.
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

public final class AdapterAppWidgetSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView olderCallCarSmall;

  private AdapterAppWidgetSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView olderCallCarSmall) {
    this.rootView = rootView;
    this.olderCallCarSmall = olderCallCarSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppWidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment goes through addView so the inflater returns this layout's root, which bind then
    // casts; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_app_widget_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppWidgetSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If nothing is found, control leaves the block with id still set to this ID, and the error
      // path turns it into a readable name.
      id = R.id.older_call_car_small;
      ImageView olderCallCarSmall = ViewBindings.findChildViewById(rootView, id);
      if (olderCallCarSmall == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the lookup succeeds and is the only check on the
      // root's type.
      return new AdapterAppWidgetSmallBinding((LinearLayout) rootView, olderCallCarSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
