/*
 * Binds the grouped widget layout: a RelativeLayout root with three required ImageViews. bind
 * looks them up in order 1, 2, 3 and then reuses the root itself as olderCallCar. The binding
 * therefore holds four view fields, but only three lookups can fail. inflate loads the layout and
 * delegates to bind.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterAppWidgetGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOlderCallCar1;

  @NonNull
  public final ImageView ivOlderCallCar2;

  @NonNull
  public final ImageView ivOlderCallCar3;

  /**
   * The same object as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final RelativeLayout olderCallCar;

  private AdapterAppWidgetGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOlderCallCar1, @NonNull ImageView ivOlderCallCar2,
      @NonNull ImageView ivOlderCallCar3, @NonNull RelativeLayout olderCallCar) {
    this.rootView = rootView;
    this.ivOlderCallCar1 = ivOlderCallCar1;
    this.ivOlderCallCar2 = ivOlderCallCar2;
    this.ivOlderCallCar3 = ivOlderCallCar3;
    this.olderCallCar = olderCallCar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppWidgetGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppWidgetGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView does the attaching so the inflater returns the layout root rather than the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_app_widget_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppWidgetGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first absent view in order 1, 2, 3 is the one the exception names; e.g. if 2 and 3 are
      // both missing, the message names iv_older_call_car_2.
      id = R.id.iv_older_call_car_1;
      ImageView ivOlderCallCar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOlderCallCar1 == null) {
        break missingId;
      }

      id = R.id.iv_older_call_car_2;
      ImageView ivOlderCallCar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOlderCallCar2 == null) {
        break missingId;
      }

      id = R.id.iv_older_call_car_3;
      ImageView ivOlderCallCar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOlderCallCar3 == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById does not examine rootView itself; a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout olderCallCar = (RelativeLayout) rootView;

      return new AdapterAppWidgetGroupBinding((RelativeLayout) rootView, ivOlderCallCar1,
          ivOlderCallCar2, ivOlderCallCar3, olderCallCar);
    }
    // id holds whichever of the three image IDs was being looked up when its search returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
