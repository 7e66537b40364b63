/*
 * Binds the adapter_new_dialog_poi_picker_layout layout, a RelativeLayout root holding an image,
 * four text views, two layout containers and a NewWheelView named wsSelect. inflate builds the
 * tree detached, attaches it on request and calls bind. bind resolves eight children in a fixed
 * order and sets id before each lookup, so the exception can name the first absent view. The
 * object is built only when all eight are found.
 */
package com.pellatia.passenger_adapter.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.widget.wheelView.NewWheelView;

public final class AdapterNewDialogPoiPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogDataCancel;

  @NonNull
  public final TextView dialogDataMsgTip;

  @NonNull
  public final TextView dialogDataSure;

  @NonNull
  public final TextView dialogDataTitle;

  @NonNull
  public final RelativeLayout dialogDataWheelView;

  @NonNull
  public final LinearLayout dialogWheelLayout;

  @NonNull
  public final TextView tvPoiNotLocation;

  @NonNull
  public final NewWheelView wsSelect;

  /**
   * Private, so instances come only from bind, directly or through inflate.
   */
  private AdapterNewDialogPoiPickerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogDataCancel, @NonNull TextView dialogDataMsgTip,
      @NonNull TextView dialogDataSure, @NonNull TextView dialogDataTitle,
      @NonNull RelativeLayout dialogDataWheelView, @NonNull LinearLayout dialogWheelLayout,
      @NonNull TextView tvPoiNotLocation, @NonNull NewWheelView wsSelect) {
    this.rootView = rootView;
    this.dialogDataCancel = dialogDataCancel;
    this.dialogDataMsgTip = dialogDataMsgTip;
    this.dialogDataSure = dialogDataSure;
    this.dialogDataTitle = dialogDataTitle;
    this.dialogDataWheelView = dialogDataWheelView;
    this.dialogWheelLayout = dialogWheelLayout;
    this.tvPoiNotLocation = tvPoiNotLocation;
    this.wsSelect = wsSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewDialogPoiPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewDialogPoiPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_new_dialog_poi_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewDialogPoiPickerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if dialog_data_cancel and ws_select were both missing, only
      // dialog_data_cancel would be named.
      id = R.id.dialog_data_cancel;
      ImageView dialogDataCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogDataCancel == null) {
        break missingId;
      }

      id = R.id.dialog_data_msg_tip;
      TextView dialogDataMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogDataMsgTip == null) {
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

      id = R.id.dialog_wheel_layout;
      LinearLayout dialogWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogWheelLayout == null) {
        break missingId;
      }

      id = R.id.tv_poi_not_location;
      TextView tvPoiNotLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiNotLocation == null) {
        break missingId;
      }

      id = R.id.ws_select;
      // findChildViewById returns a generic type, so a view with this id but a different class
      // would throw ClassCastException on assignment.
      NewWheelView wsSelect = ViewBindings.findChildViewById(rootView, id);
      if (wsSelect == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new AdapterNewDialogPoiPickerLayoutBinding((RelativeLayout) rootView, dialogDataCancel,
          dialogDataMsgTip, dialogDataSure, dialogDataTitle, dialogDataWheelView,
          dialogWheelLayout, tvPoiNotLocation, wsSelect);
    }
    // getResourceName maps the last assigned id to a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
