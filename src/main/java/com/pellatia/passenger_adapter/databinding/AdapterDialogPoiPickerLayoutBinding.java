/*
 * Gives typed access to eight children of the adapter_dialog_poi_picker_layout layout, with the
 * root held as a RelativeLayout. The children include a NewWheelView and the containers around it.
 * Both inflate overloads finish in bind, which resolves the children by id in the same order as
 * the fields and builds the binding only once all eight are found. The first absent id ends the
 * search with a NullPointerException. Every field is final and set once in the private
 * constructor, so a binding keeps pointing at the views that its bind call found.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.widget.wheelView.NewWheelView;

public final class AdapterDialogPoiPickerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a LinearLayout rather than a TextView, so bind succeeds only if the view with id
   * dialog_data_cancel is a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout dialogDataCancel;

  @NonNull
  public final TextView dialogDataMsgTip;

  @NonNull
  public final TextView dialogDataSure;

  @NonNull
  public final TextView dialogDataTitle;

  /**
   * The same rule holds for dialog_data_wheelView: it must be a RelativeLayout, or bind fails at
   * the assignment for that lookup.
   */
  @NonNull
  public final RelativeLayout dialogDataWheelView;

  @NonNull
  public final LinearLayout dialogWheelLayout;

  @NonNull
  public final TextView tvPoiNotLocation;

  /**
   * Typed as the project's NewWheelView, so the view with id ws_select must be of that class or a
   * subclass.
   */
  @NonNull
  public final NewWheelView wsSelect;

  private AdapterDialogPoiPickerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogDataCancel, @NonNull TextView dialogDataMsgTip,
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
  public static AdapterDialogPoiPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogPoiPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is left to the addView
    // call below. Because of that, attachToParent decides on its own whether the root joins
    // parent.
    View root = inflater.inflate(R.layout.adapter_dialog_poi_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogPoiPickerLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.dialog_data_cancel;
      LinearLayout dialogDataCancel = ViewBindings.findChildViewById(rootView, id);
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
      // As with every lookup here, a view of the wrong class under this id throws
      // ClassCastException at the assignment rather than returning null.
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
      NewWheelView wsSelect = ViewBindings.findChildViewById(rootView, id);
      if (wsSelect == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast then requires the root itself to be
      // a RelativeLayout.
      return new AdapterDialogPoiPickerLayoutBinding((RelativeLayout) rootView, dialogDataCancel,
          dialogDataMsgTip, dialogDataSure, dialogDataTitle, dialogDataWheelView, dialogWheelLayout,
          tvPoiNotLocation, wsSelect);
    }
    // If ws_select is absent but the seven earlier ids resolve, id is left at R.id.ws_select when
    // the break skips the return, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
