/*
 * Binds the battery indicator layout, giving typed access to its RelativeLayout root, a
 * ProgressBar and a TextView. Both inflate overloads inflate the layout and pass the root to bind,
 * which finds the progress bar and then the text by ID. If either is missing, bind throws with
 * that view's resource name instead of returning a partial binding.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class ViewElectricBatteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar electricHomePbBattery;

  @NonNull
  public final TextView electricHomeTxtBatteryNum;

  private ViewElectricBatteryBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar electricHomePbBattery, @NonNull TextView electricHomeTxtBatteryNum) {
    this.rootView = rootView;
    this.electricHomePbBattery = electricHomePbBattery;
    this.electricHomeTxtBatteryNum = electricHomeTxtBatteryNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElectricBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElectricBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; the flag decides below
    // whether the view is added to it.
    View root = inflater.inflate(R.layout.view_electric_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElectricBatteryBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report the ID that was last looked up.
    int id;
    missingId: {
      // The progress bar is checked before the text, so if both are missing the error names the
      // progress bar.
      id = R.id.electric_home_pb_battery;
      ProgressBar electricHomePbBattery = rootView.findViewById(id);
      if (electricHomePbBattery == null) {
        break missingId;
      }

      id = R.id.electric_home_txt_battery_num;
      TextView electricHomeTxtBatteryNum = rootView.findViewById(id);
      if (electricHomeTxtBatteryNum == null) {
        break missingId;
      }

      // Built only after both lookups returned views; the cast requires the root to be a
      // RelativeLayout.
      return new ViewElectricBatteryBinding((RelativeLayout) rootView, electricHomePbBattery,
          electricHomeTxtBatteryNum);
    }
    // getResourceName turns the failed ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
