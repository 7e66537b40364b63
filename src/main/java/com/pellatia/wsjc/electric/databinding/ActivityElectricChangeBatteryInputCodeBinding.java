/*
 * Holds typed references to the views of the battery-change code-entry layout: an edit field, a
 * hint image and three text views, all under a RelativeLayout root. Callers get an instance in one
 * of two ways: inflate builds the layout from its resource and then calls bind, or they call bind
 * on a view tree they already have. bind looks each child up by id once, so later access is a
 * plain field read instead of repeated findViewById calls. If any child is missing, no instance is
 * made and a NullPointerException names the id that failed.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class ActivityElectricChangeBatteryInputCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText electricChangeBatteryEdtCode;

  @NonNull
  public final ImageView electricChangeBatteryImgHint;

  @NonNull
  public final TextView electricChangeBatteryInputCodeTxtConfirm;

  @NonNull
  public final TextView electricChangeBatteryTxtHint;

  @NonNull
  public final TextView electricChangeBatteryTxtInputHint;

  private ActivityElectricChangeBatteryInputCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText electricChangeBatteryEdtCode, @NonNull ImageView electricChangeBatteryImgHint,
      @NonNull TextView electricChangeBatteryInputCodeTxtConfirm,
      @NonNull TextView electricChangeBatteryTxtHint, @NonNull TextView electricChangeBatteryTxtInputHint) {
    this.rootView = rootView;
    this.electricChangeBatteryEdtCode = electricChangeBatteryEdtCode;
    this.electricChangeBatteryImgHint = electricChangeBatteryImgHint;
    this.electricChangeBatteryInputCodeTxtConfirm = electricChangeBatteryInputCodeTxtConfirm;
    this.electricChangeBatteryTxtHint = electricChangeBatteryTxtHint;
    this.electricChangeBatteryTxtInputHint = electricChangeBatteryTxtInputHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectricChangeBatteryInputCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached, with a null parent and attachToParent false, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricChangeBatteryInputCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the layout root, and bind needs the root; passing parent still lets
    // the root take layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_electric_change_battery_input_code, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricChangeBatteryInputCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.electric_change_battery_edt_code;
      EditText electricChangeBatteryEdtCode = rootView.findViewById(id);
      if (electricChangeBatteryEdtCode == null) {
        break missingId;
      }

      id = R.id.electric_change_battery_img_hint;
      ImageView electricChangeBatteryImgHint = rootView.findViewById(id);
      if (electricChangeBatteryImgHint == null) {
        break missingId;
      }

      id = R.id.electric_change_battery_input_code_txt_confirm;
      TextView electricChangeBatteryInputCodeTxtConfirm = rootView.findViewById(id);
      if (electricChangeBatteryInputCodeTxtConfirm == null) {
        break missingId;
      }

      id = R.id.electric_change_battery_txt_hint;
      TextView electricChangeBatteryTxtHint = rootView.findViewById(id);
      if (electricChangeBatteryTxtHint == null) {
        break missingId;
      }

      id = R.id.electric_change_battery_txt_input_hint;
      TextView electricChangeBatteryTxtInputHint = rootView.findViewById(id);
      if (electricChangeBatteryTxtInputHint == null) {
        break missingId;
      }

      return new ActivityElectricChangeBatteryInputCodeBinding((RelativeLayout) rootView,
          electricChangeBatteryEdtCode, electricChangeBatteryImgHint,
          electricChangeBatteryInputCodeTxtConfirm, electricChangeBatteryTxtHint,
          electricChangeBatteryTxtInputHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
