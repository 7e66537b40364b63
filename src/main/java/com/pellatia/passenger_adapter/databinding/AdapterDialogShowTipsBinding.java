/*
 * Binds the adapter_dialog_show_tips layout: a RelativeLayout root holding a title, a tip message
 * and two LinearLayouts. inflate delegates to bind, which finds the four children in field order
 * and throws a NullPointerException naming the first ID it cannot find, so every public field of a
 * returned binding is set.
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

public final class AdapterDialogShowTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogDataCancel;

  @NonNull
  public final TextView dialogDataMsgTip;

  @NonNull
  public final TextView dialogDataTitle;

  @NonNull
  public final LinearLayout dialogWheelLayout;

  private AdapterDialogShowTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogDataCancel, @NonNull TextView dialogDataMsgTip,
      @NonNull TextView dialogDataTitle, @NonNull LinearLayout dialogWheelLayout) {
    this.rootView = rootView;
    this.dialogDataCancel = dialogDataCancel;
    this.dialogDataMsgTip = dialogDataMsgTip;
    this.dialogDataTitle = dialogDataTitle;
    this.dialogWheelLayout = dialogWheelLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogShowTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout parameters from the layout file are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogShowTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added below only when asked, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_dialog_show_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogShowTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it holds the ID of the first view that was not
    // found.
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

      id = R.id.dialog_data_title;
      TextView dialogDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDataTitle == null) {
        break missingId;
      }

      id = R.id.dialog_wheel_layout;
      LinearLayout dialogWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogWheelLayout == null) {
        break missingId;
      }

      // The layout's top view must be a RelativeLayout, since it is cast here.
      return new AdapterDialogShowTipsBinding((RelativeLayout) rootView, dialogDataCancel,
          dialogDataMsgTip, dialogDataTitle, dialogWheelLayout);
    }
    // If dialog_data_title is absent, the first two lookups succeed and the message ends with
    // id/dialog_data_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
