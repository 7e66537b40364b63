/*
 * Inflates or adopts the layout_base_start_and_end view tree and keeps typed, final references to
 * five required descendant views under a LinearLayout root. Both inflate overloads lead to bind,
 * which checks each id in a fixed order and either constructs the instance or throws, naming the
 * first id it did not find.
 */
package com.pellatia.wsjc.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.bus.R;

public final class LayoutBaseStartAndEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBusTo;

  @NonNull
  public final TextView tvBusEndLocation;

  @NonNull
  public final TextView tvBusPassengerNum;

  @NonNull
  public final TextView tvBusStartLocation;

  @NonNull
  public final TextView tvBusTime;

  /**
   * Private; only bind calls it, after every lookup has returned a view, so no field is ever null.
   */
  private LayoutBaseStartAndEndBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBusTo,
      @NonNull TextView tvBusEndLocation, @NonNull TextView tvBusPassengerNum,
      @NonNull TextView tvBusStartLocation, @NonNull TextView tvBusTime) {
    this.rootView = rootView;
    this.ivBusTo = ivBusTo;
    this.tvBusEndLocation = tvBusEndLocation;
    this.tvBusPassengerNum = tvBusPassengerNum;
    this.tvBusStartLocation = tvBusStartLocation;
    this.tvBusTime = tvBusTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseStartAndEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseStartAndEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is this layout's root; attaching, if
    // requested, is done explicitly below.
    View root = inflater.inflate(R.layout.layout_base_start_and_end, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseStartAndEndBinding bind(@NonNull View rootView) {
    // Left holding the id of the lookup that failed, which the throw after the block reports.
    int id;
    // Breaking out skips the return and goes to the throw; the remaining lookups are not
    // attempted.
    missingId: {
      id = R.id.iv_bus_to;
      // The found view is cast to the declared type on assignment, so a different view class under
      // this id throws ClassCastException.
      ImageView ivBusTo = ViewBindings.findChildViewById(rootView, id);
      if (ivBusTo == null) {
        break missingId;
      }

      id = R.id.tv_bus_end_location;
      TextView tvBusEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvBusEndLocation == null) {
        break missingId;
      }

      id = R.id.tv_bus_passenger_num;
      TextView tvBusPassengerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBusPassengerNum == null) {
        break missingId;
      }

      id = R.id.tv_bus_start_location;
      TextView tvBusStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvBusStartLocation == null) {
        break missingId;
      }

      id = R.id.tv_bus_time;
      TextView tvBusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBusTime == null) {
        break missingId;
      }

      // The root is cast only here, so a missing child is reported before a non-LinearLayout root
      // is detected.
      return new LayoutBaseStartAndEndBinding((LinearLayout) rootView, ivBusTo, tvBusEndLocation,
          tvBusPassengerNum, tvBusStartLocation, tvBusTime);
    }
    // Converts the numeric id to package:id/name, for example ending in id/tv_bus_time when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
