/*
 * Binds the adapter_item_custom_message_online_service_order layout, a ConstraintLayout root with
 * five TextViews, to typed fields. inflate creates the tree and hands the root to bind. bind takes
 * the root itself as layoutOrder and then requires each TextView in turn. It returns the binding,
 * or throws NullPointerException naming the first missing ID. getRoot and layoutOrder both return
 * the same ConstraintLayout.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

/**
 * All references are final and set in the private constructor, so a binding cannot be built with a
 * view missing.
 */
public final class AdapterItemCustomMessageOnlineServiceOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutOrder;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartTime;

  private AdapterItemCustomMessageOnlineServiceOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutOrder, @NonNull TextView tvEndAddress,
      @NonNull TextView tvOrderState, @NonNull TextView tvOrderType,
      @NonNull TextView tvStartAddress, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.layoutOrder = layoutOrder;
    this.tvEndAddress = tvEndAddress;
    this.tvOrderState = tvOrderState;
    this.tvOrderType = tvOrderType;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCustomMessageOnlineServiceOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCustomMessageOnlineServiceOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, if given, only supplies layout parameters, and the
    // addView step below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_custom_message_online_service_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCustomMessageOnlineServiceOrderBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this block through break, and id then still names the view that was not
    // found.
    missingId: {
      // The root doubles as layoutOrder through a cast, with no lookup. A root that is not a
      // ConstraintLayout throws ClassCastException before any TextView is checked.
      ConstraintLayout layoutOrder = (ConstraintLayout) rootView;

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The constructor receives rootView and layoutOrder as two arguments, but both are the same
      // object.
      return new AdapterItemCustomMessageOnlineServiceOrderBinding((ConstraintLayout) rootView,
          layoutOrder, tvEndAddress, tvOrderState, tvOrderType, tvStartAddress, tvStartTime);
    }
    // The TextViews are checked in a fixed order, so if tv_end_address and tv_start_time are both
    // missing, only tv_end_address is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
