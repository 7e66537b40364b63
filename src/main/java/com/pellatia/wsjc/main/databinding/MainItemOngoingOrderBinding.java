/*
 * Binds the main_item_ongoing_order layout, whose root is a ConstraintLayout holding seven
 * TextViews. Callers either inflate a fresh tree through the two inflate methods, which both end
 * in bind, or pass an existing root straight to bind. bind resolves every view once and stores it
 * in a final field, so later reads need no tree search.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

/**
 * Class for easy access of views in main_item_ongoing_order.xml layout.
 */
public final class MainItemOngoingOrderBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot, as the top view that callers place in a
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView onePriceTag;

  @NonNull
  public final TextView ongoingorderTvReplaceCall;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvStartAddress;

  private MainItemOngoingOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView onePriceTag, @NonNull TextView ongoingorderTvReplaceCall,
      @NonNull TextView tvEndAddress, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType, @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.onePriceTag = onePriceTag;
    this.ongoingorderTvReplaceCall = ongoingorderTvReplaceCall;
    this.tvEndAddress = tvEndAddress;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemOngoingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item: there is no parent for layout params, and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemOngoingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The tree is attached in the next step when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.main_item_ongoing_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemOngoingOrderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path after the block can name the view
    // that was not found.
    int id;
    // The seven lookups run in a fixed order and stop at the first null. The constructor runs only
    // when all seven succeed, so no bound field is null.
    missingId: {
      id = R.id.one_price_tag;
      TextView onePriceTag = ViewBindings.findChildViewById(rootView, id);
      if (onePriceTag == null) {
        break missingId;
      }

      id = R.id.ongoingorder_tv_replace_call;
      TextView ongoingorderTvReplaceCall = ViewBindings.findChildViewById(rootView, id);
      if (ongoingorderTvReplaceCall == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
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

      // The cast to ConstraintLayout happens only after every child was found, so a missing child
      // is reported before a wrong root type would be.
      return new MainItemOngoingOrderBinding((ConstraintLayout) rootView, onePriceTag,
          ongoingorderTvReplaceCall, tvEndAddress, tvOrderStatus, tvOrderTime, tvOrderType,
          tvStartAddress);
    }
    // Reached only by a break. For example, if tv_order_status is absent, id still holds
    // R.id.tv_order_status and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
