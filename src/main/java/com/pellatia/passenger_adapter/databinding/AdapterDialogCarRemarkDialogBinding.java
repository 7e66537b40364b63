/*
 * Binds the adapter_dialog_car_remark_dialog layout to typed final fields: a LinearLayout root
 * holding a title, an ok view, a cancel container and a RecyclerView. Both inflate methods hand
 * the new tree to bind, and bind can also be called on a tree inflated elsewhere. It resolves each
 * child by id in a fixed order and builds the object only after every lookup succeeds. No state is
 * kept beyond these references.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterDialogCarRemarkDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogDataCancel;

  @NonNull
  public final TextView dialogDataTitle;

  @NonNull
  public final TextView dialogOk;

  /**
   * The binding only exposes the list; it sets nothing on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private AdapterDialogCarRemarkDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogDataCancel, @NonNull TextView dialogDataTitle,
      @NonNull TextView dialogOk, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dialogDataCancel = dialogDataCancel;
    this.dialogDataTitle = dialogDataTitle;
    this.dialogOk = dialogOk;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogCarRemarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from a container. The
    // caller decides where, and with what params, getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogCarRemarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_dialog_car_remark_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogCarRemarkDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.dialog_data_cancel;
      LinearLayout dialogDataCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogDataCancel == null) {
        break missingId;
      }

      id = R.id.dialog_data_title;
      TextView dialogDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDataTitle == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // This view is looked up last. If it and an earlier view are both missing, the exception
      // names the earlier one.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new AdapterDialogCarRemarkDialogBinding((LinearLayout) rootView, dialogDataCancel,
          dialogDataTitle, dialogOk, recyclerView);
    }
    // getResourceName turns the int id back into its full resource name, so the message identifies
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
