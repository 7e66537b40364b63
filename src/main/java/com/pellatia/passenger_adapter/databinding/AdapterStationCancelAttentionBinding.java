/*
 * Binds the station cancel attention layout, whose LinearLayout root is also exposed as llCancel,
 * to typed references for its two TextViews. Both inflate overloads build the view tree and hand
 * it to bind. bind looks the text views up in order and stops at the first absent one, reporting
 * its resource name in a NullPointerException.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterStationCancelAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelConfirm;

  private AdapterStationCancelAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCancel, @NonNull TextView tvCancel,
      @NonNull TextView tvCancelConfirm) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.tvCancel = tvCancel;
    this.tvCancelConfirm = tvCancelConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStationCancelAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStationCancelAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take the parent's layout parameters without
    // being added; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.adapter_station_cancel_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStationCancelAttentionBinding bind(@NonNull View rootView) {
    // The root is itself the cancel container, so it is cast rather than searched for; a root that
    // is not a LinearLayout throws ClassCastException before any lookup. llCancel and getRoot
    // return the same object.
    LinearLayout llCancel = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_confirm;
      TextView tvCancelConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelConfirm == null) {
        break missingId;
      }

      return new AdapterStationCancelAttentionBinding((LinearLayout) rootView, llCancel, tvCancel,
          tvCancelConfirm);
    }
    // Example: if tv_cancel is found but tv_cancel_confirm is not, id still holds
    // R.id.tv_cancel_confirm, and the message ends with its full name in
    // package:id/tv_cancel_confirm form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
