/*
 * Binds the call-tip dialog layout to typed fields: four text views and a plain base-line view
 * under a LinearLayout root. Inflate creates the view tree and passes its root to bind. Bind finds
 * the five children by id in a fixed order and returns an immutable holder. If a child is absent,
 * it throws an exception naming the first id that could not be found.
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

public final class AdapterDialogCallTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTipKm;

  @NonNull
  public final TextView tvTipStart;

  /**
   * Plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View viewBaseLine;

  /**
   * Only bind constructs instances, and only once all five children have been found.
   */
  private AdapterDialogCallTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvTipKm, @NonNull TextView tvTipStart,
      @NonNull View viewBaseLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTipKm = tvTipKm;
    this.tvTipStart = tvTipStart;
    this.viewBaseLine = viewBaseLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogCallTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogCallTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.adapter_dialog_call_tip, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogCallTipBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Order is cancel, ok, tip km, tip start, base line. If tv_tip_km is missing, id remains at
    // tv_tip_km and the last two lookups are skipped.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tip_km;
      TextView tvTipKm = ViewBindings.findChildViewById(rootView, id);
      if (tvTipKm == null) {
        break missingId;
      }

      id = R.id.tv_tip_start;
      TextView tvTipStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTipStart == null) {
        break missingId;
      }

      id = R.id.view_base_line;
      View viewBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new AdapterDialogCallTipBinding((LinearLayout) rootView, tvCancel, tvOk, tvTipKm,
          tvTipStart, viewBaseLine);
    }
    // Only a failed lookup reaches this line; the message gives the resource name of the stored
    // id, for example package:id/view_base_line.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
