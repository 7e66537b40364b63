/*
 * Binds the driving-order header layout, a LinearLayout root with three text views for count,
 * distance and ride time. The root doubles as llBottomCard, so that field needs no lookup and is
 * the same object getRoot returns. bind looks up the three text views in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class ActivityElectricDrivingOrderHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomCard;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvRideTime;

  private ActivityElectricDrivingOrderHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomCard, @NonNull TextView tvCount, @NonNull TextView tvDistance,
      @NonNull TextView tvRideTime) {
    this.rootView = rootView;
    this.llBottomCard = llBottomCard;
    this.tvCount = tvCount;
    this.tvDistance = tvDistance;
    this.tvRideTime = tvRideTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectricDrivingOrderHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricDrivingOrderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_electric_driving_order_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricDrivingOrderHeadBinding bind(@NonNull View rootView) {
    // Taken from the root before any lookup; the cast throws ClassCastException if the root is not
    // a LinearLayout, before any id is checked.
    LinearLayout llBottomCard = (LinearLayout) rootView;

    int id;
    missingId: {
      // id is reassigned before every findViewById so that the error path below names the exact
      // lookup that returned null, for example tv_ride_time if only that view is absent.
      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_ride_time;
      TextView tvRideTime = rootView.findViewById(id);
      if (tvRideTime == null) {
        break missingId;
      }

      return new ActivityElectricDrivingOrderHeadBinding((LinearLayout) rootView, llBottomCard,
          tvCount, tvDistance, tvRideTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
