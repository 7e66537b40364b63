/*
 * Wraps the fragment_no_battery layout in a binding that holds its RelativeLayout root and six
 * required child views as final fields. Both inflate overloads end in bind. It looks up each child
 * under the root in a fixed order and builds the binding only once every lookup has succeeded, so
 * callers never get an instance with a null field.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class FragmentNoBatteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDefaultImg;

  @NonNull
  public final LinearLayout llBindBattery;

  @NonNull
  public final LinearLayout llNewMenu;

  @NonNull
  public final LinearLayout llScanBind;

  @NonNull
  public final TextView tvBatteryHire;

  @NonNull
  public final TextView tvCabinetHire;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private FragmentNoBatteryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDefaultImg, @NonNull LinearLayout llBindBattery,
      @NonNull LinearLayout llNewMenu, @NonNull LinearLayout llScanBind,
      @NonNull TextView tvBatteryHire, @NonNull TextView tvCabinetHire) {
    this.rootView = rootView;
    this.ivDefaultImg = ivDefaultImg;
    this.llBindBattery = llBindBattery;
    this.llNewMenu = llNewMenu;
    this.llScanBind = llScanBind;
    this.tvBatteryHire = tvBatteryHire;
    this.tvCabinetHire = tvCabinetHire;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is done just below, and that step
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_no_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoBatteryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and throw.
    int id;
    // findViewById searches the root and all its descendants, so a child may sit at any depth. The
    // checks run in field order. For example, if both ll_scan_bind and tv_cabinet_hire are absent,
    // the exception names ll_scan_bind, because that lookup runs first.
    missingId: {
      id = R.id.iv_default_img;
      ImageView ivDefaultImg = rootView.findViewById(id);
      if (ivDefaultImg == null) {
        break missingId;
      }

      id = R.id.ll_bind_battery;
      LinearLayout llBindBattery = rootView.findViewById(id);
      if (llBindBattery == null) {
        break missingId;
      }

      id = R.id.ll_new_menu;
      LinearLayout llNewMenu = rootView.findViewById(id);
      if (llNewMenu == null) {
        break missingId;
      }

      id = R.id.ll_scan_bind;
      LinearLayout llScanBind = rootView.findViewById(id);
      if (llScanBind == null) {
        break missingId;
      }

      id = R.id.tv_battery_hire;
      TextView tvBatteryHire = rootView.findViewById(id);
      if (tvBatteryHire == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_hire;
      TextView tvCabinetHire = rootView.findViewById(id);
      if (tvCabinetHire == null) {
        break missingId;
      }

      // The cast runs only after every child lookup has passed. It throws ClassCastException if
      // the layout's top-level view is not a RelativeLayout.
      return new FragmentNoBatteryBinding((RelativeLayout) rootView, ivDefaultImg, llBindBattery,
          llNewMenu, llScanBind, tvBatteryHire, tvCabinetHire);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
