/*
 * Gives typed access to the views of the electric_item_driving_order_for_panel_info layout, whose
 * RelativeLayout root doubles as the llBottomCard field. bind takes the root, searches it for six
 * TextView ids in order, and either builds the binding or throws a NullPointerException naming the
 * first id it did not find. The inflate overloads only create the tree and feed its root to bind.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

/**
 * A view binding class for the layout `electric_item_driving_order_for_panel_info.xml`.
 *
 * This class eliminates the need to call `findViewById()` for each view in the tree. It checks for `null` Views when bound and throws an exception if a required View is missing.
 */
public final class ElectricItemDrivingOrderForPanelInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout instance as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout llBottomCard;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvRideTime;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  private ElectricItemDrivingOrderForPanelInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llBottomCard, @NonNull TextView tvDistance, @NonNull TextView tvEnd,
      @NonNull TextView tvRideTime, @NonNull TextView tvSpeed, @NonNull TextView tvStart,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llBottomCard = llBottomCard;
    this.tvDistance = tvDistance;
    this.tvEnd = tvEnd;
    this.tvRideTime = tvRideTime;
    this.tvSpeed = tvSpeed;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectricItemDrivingOrderForPanelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectricItemDrivingOrderForPanelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so it can supply LayoutParams. Attaching happens below so that the
    // returned root is the layout's own, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.electric_item_driving_order_for_panel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectricItemDrivingOrderForPanelInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      // Cast from the root itself before any lookup, with no id set here. A root that is not a
      // RelativeLayout therefore fails with a ClassCastException rather than the missing-view
      // exception.
      RelativeLayout llBottomCard = (RelativeLayout) rootView;

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_ride_time;
      TextView tvRideTime = rootView.findViewById(id);
      if (tvRideTime == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast a second time here, so rootView and llBottomCard receive the same object.
      return new ElectricItemDrivingOrderForPanelInfoBinding((RelativeLayout) rootView, llBottomCard,
          tvDistance, tvEnd, tvRideTime, tvSpeed, tvStart, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
