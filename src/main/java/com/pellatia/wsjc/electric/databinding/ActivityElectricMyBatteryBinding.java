/*
 * Holds typed references to the views of the battery screen layout, including two app-specific
 * battery views. inflate creates R.layout.activity_electric_my_battery without attaching it during
 * inflation, then hands the root to bind. bind checks thirteen required children in order and
 * builds the binding through the private constructor. The root must be a LinearLayout, and a
 * missing child stops bind with an error naming that id.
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
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricBatteryView;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricGPSBatteryView;

public final class ActivityElectricMyBatteryBinding implements ViewBinding {
  /**
   * Returned by getRoot as the concrete LinearLayout; it is the same object bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ElectricGPSBatteryView, so the view under elec_gps must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ElectricGPSBatteryView elecGps;

  @NonNull
  public final LinearLayout electricBatteryLlBattery;

  @NonNull
  public final TextView electricBatteryTxtNumHint;

  @NonNull
  public final TextView electricBatteryTxtNumber;

  @NonNull
  public final TextView electricBatteryTxtType;

  @NonNull
  public final TextView electricBatteryTxtTypeHint;

  /**
   * Its id keeps mixed case, so bind refers to R.id.electric_BindCode_electricBatteryView exactly
   * as spelled; like elecGps, the view found there must be an ElectricBatteryView.
   */
  @NonNull
  public final ElectricBatteryView electricBindCodeElectricBatteryView;

  @NonNull
  public final LinearLayout llBatteryParam;

  @NonNull
  public final LinearLayout llBatteryTemp;

  @NonNull
  public final TextView tvEnvtemp;

  @NonNull
  public final TextView tvMonomeravgvoltage;

  @NonNull
  public final TextView tvMostemp;

  @NonNull
  public final TextView tvVoltagelevel;

  /**
   * Reachable only from bind, and stores references as given; arguments are positional, so
   * same-typed TextViews swapped here would compile and silently land in the wrong fields.
   */
  private ActivityElectricMyBatteryBinding(@NonNull LinearLayout rootView,
      @NonNull ElectricGPSBatteryView elecGps, @NonNull LinearLayout electricBatteryLlBattery,
      @NonNull TextView electricBatteryTxtNumHint, @NonNull TextView electricBatteryTxtNumber,
      @NonNull TextView electricBatteryTxtType, @NonNull TextView electricBatteryTxtTypeHint,
      @NonNull ElectricBatteryView electricBindCodeElectricBatteryView,
      @NonNull LinearLayout llBatteryParam, @NonNull LinearLayout llBatteryTemp,
      @NonNull TextView tvEnvtemp, @NonNull TextView tvMonomeravgvoltage,
      @NonNull TextView tvMostemp, @NonNull TextView tvVoltagelevel) {
    this.rootView = rootView;
    this.elecGps = elecGps;
    this.electricBatteryLlBattery = electricBatteryLlBattery;
    this.electricBatteryTxtNumHint = electricBatteryTxtNumHint;
    this.electricBatteryTxtNumber = electricBatteryTxtNumber;
    this.electricBatteryTxtType = electricBatteryTxtType;
    this.electricBatteryTxtTypeHint = electricBatteryTxtTypeHint;
    this.electricBindCodeElectricBatteryView = electricBindCodeElectricBatteryView;
    this.llBatteryParam = llBatteryParam;
    this.llBatteryTemp = llBatteryTemp;
    this.tvEnvtemp = tvEnvtemp;
    this.tvMonomeravgvoltage = tvMonomeravgvoltage;
    this.tvMostemp = tvMostemp;
    this.tvVoltagelevel = tvVoltagelevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectricMyBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the parent goes to the inflater only for layout
   * params, and the root rather than the parent is handed to bind.
   */
  @NonNull
  public static ActivityElectricMyBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_electric_my_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricMyBatteryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first null lookup ends the sequence, so only the earliest missing id in this order
      // appears in the error; for example, elec_gps is reported before any later missing view.
      id = R.id.elec_gps;
      ElectricGPSBatteryView elecGps = rootView.findViewById(id);
      if (elecGps == null) {
        break missingId;
      }

      id = R.id.electric_battery_ll_battery;
      LinearLayout electricBatteryLlBattery = rootView.findViewById(id);
      if (electricBatteryLlBattery == null) {
        break missingId;
      }

      id = R.id.electric_battery_txt_num_hint;
      TextView electricBatteryTxtNumHint = rootView.findViewById(id);
      if (electricBatteryTxtNumHint == null) {
        break missingId;
      }

      id = R.id.electric_battery_txt_number;
      TextView electricBatteryTxtNumber = rootView.findViewById(id);
      if (electricBatteryTxtNumber == null) {
        break missingId;
      }

      id = R.id.electric_battery_txt_type;
      TextView electricBatteryTxtType = rootView.findViewById(id);
      if (electricBatteryTxtType == null) {
        break missingId;
      }

      id = R.id.electric_battery_txt_type_hint;
      TextView electricBatteryTxtTypeHint = rootView.findViewById(id);
      if (electricBatteryTxtTypeHint == null) {
        break missingId;
      }

      id = R.id.electric_BindCode_electricBatteryView;
      ElectricBatteryView electricBindCodeElectricBatteryView = rootView.findViewById(id);
      if (electricBindCodeElectricBatteryView == null) {
        break missingId;
      }

      id = R.id.ll_battery_param;
      LinearLayout llBatteryParam = rootView.findViewById(id);
      if (llBatteryParam == null) {
        break missingId;
      }

      id = R.id.ll_battery_temp;
      LinearLayout llBatteryTemp = rootView.findViewById(id);
      if (llBatteryTemp == null) {
        break missingId;
      }

      id = R.id.tv_envtemp;
      TextView tvEnvtemp = rootView.findViewById(id);
      if (tvEnvtemp == null) {
        break missingId;
      }

      id = R.id.tv_monomeravgvoltage;
      TextView tvMonomeravgvoltage = rootView.findViewById(id);
      if (tvMonomeravgvoltage == null) {
        break missingId;
      }

      id = R.id.tv_mostemp;
      TextView tvMostemp = rootView.findViewById(id);
      if (tvMostemp == null) {
        break missingId;
      }

      id = R.id.tv_voltagelevel;
      TextView tvVoltagelevel = rootView.findViewById(id);
      if (tvVoltagelevel == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all thirteen lookups, so a wrong root type fails here
      // with ClassCastException instead of the missing-view message.
      return new ActivityElectricMyBatteryBinding((LinearLayout) rootView, elecGps,
          electricBatteryLlBattery, electricBatteryTxtNumHint, electricBatteryTxtNumber,
          electricBatteryTxtType, electricBatteryTxtTypeHint, electricBindCodeElectricBatteryView,
          llBatteryParam, llBatteryTemp, tvEnvtemp, tvMonomeravgvoltage, tvMostemp, tvVoltagelevel);
    }
    // Maps the id from the failed lookup to its full resource name, for example one ending in
    // id/tv_mostemp when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
