/*
 * Gives typed access to the views of the main_dialog_remarks_date_picker_layout layout, whose root
 * is a LinearLayout. The eleven child references are three WheelView columns, a RadioGroup, two
 * RadioButtons, three TextViews, a LinearLayout and a RelativeLayout. Both inflate overloads end
 * in bind, which looks up every child by id and builds an instance only when all of them are
 * present. Otherwise bind throws, naming the first id it could not find. The fields are final, so
 * one binding stays tied to the single view tree it was built from.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;
import com.pellatia.wswidget.wheelView.WheelView;

public final class MainDialogRemarksDatePickerLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed as LinearLayout because bind casts the
   * root view to that type before passing it in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogDataCancel;

  @NonNull
  public final WheelView dialogDataDay;

  @NonNull
  public final WheelView dialogDataHour;

  @NonNull
  public final RadioGroup dialogDataLlNowMake;

  @NonNull
  public final RadioButton dialogDataMake;

  @NonNull
  public final WheelView dialogDataMinute;

  @NonNull
  public final TextView dialogDataMsg;

  @NonNull
  public final RadioButton dialogDataNow;

  @NonNull
  public final TextView dialogDataSure;

  @NonNull
  public final TextView dialogDataTitle;

  @NonNull
  public final RelativeLayout dialogDataWheelView;

  /**
   * Private so instances come only from bind, which has already checked each argument for null
   * before calling this.
   */
  private MainDialogRemarksDatePickerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogDataCancel, @NonNull WheelView dialogDataDay,
      @NonNull WheelView dialogDataHour, @NonNull RadioGroup dialogDataLlNowMake,
      @NonNull RadioButton dialogDataMake, @NonNull WheelView dialogDataMinute,
      @NonNull TextView dialogDataMsg, @NonNull RadioButton dialogDataNow,
      @NonNull TextView dialogDataSure, @NonNull TextView dialogDataTitle,
      @NonNull RelativeLayout dialogDataWheelView) {
    this.rootView = rootView;
    this.dialogDataCancel = dialogDataCancel;
    this.dialogDataDay = dialogDataDay;
    this.dialogDataHour = dialogDataHour;
    this.dialogDataLlNowMake = dialogDataLlNowMake;
    this.dialogDataMake = dialogDataMake;
    this.dialogDataMinute = dialogDataMinute;
    this.dialogDataMsg = dialogDataMsg;
    this.dialogDataNow = dialogDataNow;
    this.dialogDataSure = dialogDataSure;
    this.dialogDataTitle = dialogDataTitle;
    this.dialogDataWheelView = dialogDataWheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout_ attributes
   * against, so those attributes are dropped and the root is left unattached.
   */
  @NonNull
  public static MainDialogRemarksDatePickerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogRemarksDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become matching LayoutParams, while false
    // keeps the inflater from attaching it. Attaching happens only below, so a call with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_dialog_remarks_date_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogRemarksDatePickerLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // Labeled block: a lookup that returns null breaks out with id still holding that view's id.
    // This skips the return, so leaving the block always ends in the throw below.
    missingId: {
      id = R.id.dialog_data_cancel;
      // findChildViewById searches the descendants of rootView. Views are checked in this fixed
      // order, so when several are missing only the first one in this list is reported.
      LinearLayout dialogDataCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogDataCancel == null) {
        break missingId;
      }

      id = R.id.dialog_data_day;
      WheelView dialogDataDay = ViewBindings.findChildViewById(rootView, id);
      if (dialogDataDay == null) {
        break missingId;
      }

      id = R.id.dialog_data_hour;
      WheelView dialogDataHour = ViewBindings.findChildViewById(rootView, id);
      if (dialogDataHour == null) {
        break missingId;
      }

      id = R.id.dialog_data_ll_now_make;
      RadioGroup dialogDataLlNowMake = ViewBindings.findChildViewById(rootView, id);
      if (dialogDataLlNowMake == null) {
        break missingId;
      }

      id = R.id.dialog_data_make;
      RadioButton dialogDataMake = ViewBindings.findChildViewById(rootView, id);
      if (dialogDataMake == null) {
        break missingId;
      }

      id = R.id.dialog_data_minute;
      WheelView dialogDataMinute = ViewBindings.findChildViewById(rootView, id);
      if (dialogDataMinute == null) {
        break missingId;
      }

      id = R.id.dialog_data_msg;
      TextView dialogDataMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogDataMsg == null) {
        break missingId;
      }

      id = R.id.dialog_data_now;
      RadioButton dialogDataNow = ViewBindings.findChildViewById(rootView, id);
      if (dialogDataNow == null) {
        break missingId;
      }

      id = R.id.dialog_data_sure;
      TextView dialogDataSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogDataSure == null) {
        break missingId;
      }

      id = R.id.dialog_data_title;
      TextView dialogDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDataTitle == null) {
        break missingId;
      }

      id = R.id.dialog_data_wheelView;
      RelativeLayout dialogDataWheelView = ViewBindings.findChildViewById(rootView, id);
      if (dialogDataWheelView == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout. A view of another type passed to bind
      // fails here with ClassCastException instead of a missing-view error.
      return new MainDialogRemarksDatePickerLayoutBinding((LinearLayout) rootView, dialogDataCancel,
          dialogDataDay, dialogDataHour, dialogDataLlNowMake, dialogDataMake, dialogDataMinute,
          dialogDataMsg, dialogDataNow, dialogDataSure, dialogDataTitle, dialogDataWheelView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name. For example, if
    // the day wheel was missing, the message ends in id/dialog_data_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
