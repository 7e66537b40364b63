/*
 * Holds the two TextViews of the view_electric_gps_battery layout, which sit under a LinearLayout
 * root. Calls go from inflate to bind, which looks up tv_bike_strong and then tv_temp_oc. It
 * either returns a binding with both fields set or throws NullPointerException naming the first id
 * it could not find.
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

public final class ViewElectricGpsBatteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBikeStrong;

  @NonNull
  public final TextView tvTempOc;

  private ViewElectricGpsBatteryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBikeStrong, @NonNull TextView tvTempOc) {
    this.rootView = rootView;
    this.tvBikeStrong = tvBikeStrong;
    this.tvTempOc = tvTempOc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElectricGpsBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElectricGpsBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root comes back; attachToParent then
    // decides whether it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_electric_gps_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElectricGpsBatteryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the message below names tv_bike_strong if that lookup fails
    // first, and tv_temp_oc otherwise.
    int id;
    missingId: {
      id = R.id.tv_bike_strong;
      TextView tvBikeStrong = rootView.findViewById(id);
      if (tvBikeStrong == null) {
        break missingId;
      }

      id = R.id.tv_temp_oc;
      TextView tvTempOc = rootView.findViewById(id);
      if (tvTempOc == null) {
        break missingId;
      }

      return new ViewElectricGpsBatteryBinding((LinearLayout) rootView, tvBikeStrong, tvTempOc);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
