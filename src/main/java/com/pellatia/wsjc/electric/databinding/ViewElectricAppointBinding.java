/*
 * Binds the appointment panel layout, exposing its RelativeLayout root and nine child fields: a
 * close image, a battery row, a label RecyclerView, four TextViews and a divider view. Inflation
 * goes through bind, which resolves each child by ID in field order and throws on the first one
 * missing. The marker-info field is not looked up: it is filled from the root itself, so it and
 * rootView are always the same object. A binding is built only when every lookup succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class ViewElectricAppointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView electricHomeImgClose;

  @NonNull
  public final LinearLayout electricHomeLlBatteryNum;

  /**
   * Holds the root view, not a child; bind assigns it by casting rootView, so callers can use
   * either field for the same layout.
   */
  @NonNull
  public final RelativeLayout electricHomeRlMarkerInfo;

  /**
   * A RecyclerView field, so the view with this ID must be a RecyclerView and still needs an
   * adapter and layout manager from the caller before it shows items.
   */
  @NonNull
  public final RecyclerView electricHomeRvLabel;

  @NonNull
  public final TextView electricHomeTvAppointment;

  @NonNull
  public final TextView electricHomeTvBatteryNum;

  @NonNull
  public final TextView electricHomeTvMarkerAddress;

  @NonNull
  public final TextView electricHomeTvNoAppointment;

  /**
   * Typed as plain View, so any view class carrying this ID passes the lookup.
   */
  @NonNull
  public final View electricHomeViewLine;

  private ViewElectricAppointBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView electricHomeImgClose, @NonNull LinearLayout electricHomeLlBatteryNum,
      @NonNull RelativeLayout electricHomeRlMarkerInfo, @NonNull RecyclerView electricHomeRvLabel,
      @NonNull TextView electricHomeTvAppointment, @NonNull TextView electricHomeTvBatteryNum,
      @NonNull TextView electricHomeTvMarkerAddress, @NonNull TextView electricHomeTvNoAppointment,
      @NonNull View electricHomeViewLine) {
    this.rootView = rootView;
    this.electricHomeImgClose = electricHomeImgClose;
    this.electricHomeLlBatteryNum = electricHomeLlBatteryNum;
    this.electricHomeRlMarkerInfo = electricHomeRlMarkerInfo;
    this.electricHomeRvLabel = electricHomeRvLabel;
    this.electricHomeTvAppointment = electricHomeTvAppointment;
    this.electricHomeTvBatteryNum = electricHomeTvBatteryNum;
    this.electricHomeTvMarkerAddress = electricHomeTvMarkerAddress;
    this.electricHomeTvNoAppointment = electricHomeTvNoAppointment;
    this.electricHomeViewLine = electricHomeViewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElectricAppointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewElectricAppointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; adding to the parent happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_electric_appoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElectricAppointBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report the ID that was last looked up.
    int id;
    missingId: {
      id = R.id.electric_home_img_close;
      ImageView electricHomeImgClose = rootView.findViewById(id);
      if (electricHomeImgClose == null) {
        break missingId;
      }

      id = R.id.electric_home_ll_battery_num;
      LinearLayout electricHomeLlBatteryNum = rootView.findViewById(id);
      if (electricHomeLlBatteryNum == null) {
        break missingId;
      }

      // No lookup or null check is done for this field, and id is not changed, because the root is
      // taken to be the marker-info view; the cast fails with ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout electricHomeRlMarkerInfo = (RelativeLayout) rootView;

      // Checking resumes after the root-based field, so a missing label list is reported under its
      // own ID while id still held the battery row ID up to here.
      id = R.id.electric_home_rv_label;
      RecyclerView electricHomeRvLabel = rootView.findViewById(id);
      if (electricHomeRvLabel == null) {
        break missingId;
      }

      id = R.id.electric_home_tv_appointment;
      TextView electricHomeTvAppointment = rootView.findViewById(id);
      if (electricHomeTvAppointment == null) {
        break missingId;
      }

      id = R.id.electric_home_tv_battery_num;
      TextView electricHomeTvBatteryNum = rootView.findViewById(id);
      if (electricHomeTvBatteryNum == null) {
        break missingId;
      }

      id = R.id.electric_home_tv_marker_address;
      TextView electricHomeTvMarkerAddress = rootView.findViewById(id);
      if (electricHomeTvMarkerAddress == null) {
        break missingId;
      }

      id = R.id.electric_home_tv_no_appointment;
      TextView electricHomeTvNoAppointment = rootView.findViewById(id);
      if (electricHomeTvNoAppointment == null) {
        break missingId;
      }

      id = R.id.electric_home_view_line;
      View electricHomeViewLine = rootView.findViewById(id);
      if (electricHomeViewLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the marker-info field.
      return new ViewElectricAppointBinding((RelativeLayout) rootView, electricHomeImgClose,
          electricHomeLlBatteryNum, electricHomeRlMarkerInfo, electricHomeRvLabel,
          electricHomeTvAppointment, electricHomeTvBatteryNum, electricHomeTvMarkerAddress,
          electricHomeTvNoAppointment, electricHomeViewLine);
    }
    // id is the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
