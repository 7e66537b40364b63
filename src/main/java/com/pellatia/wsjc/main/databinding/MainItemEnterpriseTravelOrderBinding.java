/*
 * Binds one enterprise travel order card, inflated from main_item_enterprise_travel_order, to ten
 * typed view fields plus the root. bind treats the root ConstraintLayout as clEnterpriseOrderInfo.
 * It then resolves nine children in declaration order, from the route end and start labels,
 * through the status, time, title, meal, tip and flight texts, to the divider line. A missing
 * child aborts the whole bind with one exception that names it. Otherwise the private constructor
 * receives every view at once and stores each in a final field.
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

import com.pellatia.passenger_adapter.widget.AlwaysMarqueeTextView;
import com.pellatia.wsjc.main.R;

public final class MainItemEnterpriseTravelOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout clEnterpriseOrderInfo;

  /**
   * The lookup result is cast to AlwaysMarqueeTextView at assignment, so a view of another class
   * under order_end or order_start fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final AlwaysMarqueeTextView orderEnd;

  @NonNull
  public final AlwaysMarqueeTextView orderStart;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvBusCarMeal;

  @NonNull
  public final TextView tvEnterpriseTextTip;

  @NonNull
  public final TextView tvFlightNo;

  @NonNull
  public final View viewLine;

  private MainItemEnterpriseTravelOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnterpriseOrderInfo, @NonNull AlwaysMarqueeTextView orderEnd,
      @NonNull AlwaysMarqueeTextView orderStart, @NonNull TextView orderStatus,
      @NonNull TextView orderTime, @NonNull TextView titleName, @NonNull TextView tvBusCarMeal,
      @NonNull TextView tvEnterpriseTextTip, @NonNull TextView tvFlightNo,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clEnterpriseOrderInfo = clEnterpriseOrderInfo;
    this.orderEnd = orderEnd;
    this.orderStart = orderStart;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.titleName = titleName;
    this.tvBusCarMeal = tvBusCarMeal;
    this.tvEnterpriseTextTip = tvEnterpriseTextTip;
    this.tvFlightNo = tvFlightNo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemEnterpriseTravelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemEnterpriseTravelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params to the inflated root. The manual add below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_item_enterprise_travel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemEnterpriseTravelOrderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID is reported after the block.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if every child exists.
      ConstraintLayout clEnterpriseOrderInfo = (ConstraintLayout) rootView;

      // Lookups follow the order of the constructor parameters, and the first absent ID wins. With
      // both order_end and title_name missing, only order_end is reported.
      id = R.id.order_end;
      AlwaysMarqueeTextView orderEnd = ViewBindings.findChildViewById(rootView, id);
      if (orderEnd == null) {
        break missingId;
      }

      id = R.id.order_start;
      AlwaysMarqueeTextView orderStart = ViewBindings.findChildViewById(rootView, id);
      if (orderStart == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_busCarMeal;
      TextView tvBusCarMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvBusCarMeal == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_text_tip;
      TextView tvEnterpriseTextTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseTextTip == null) {
        break missingId;
      }

      id = R.id.tv_flightNo;
      TextView tvFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightNo == null) {
        break missingId;
      }

      // viewLine is typed as plain View, so any view class under view_line is accepted; only its
      // absence fails.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView and clEnterpriseOrderInfo receive the same object, so a change made through
      // either field affects the same layout.
      return new MainItemEnterpriseTravelOrderBinding((ConstraintLayout) rootView,
          clEnterpriseOrderInfo, orderEnd, orderStart, orderStatus, orderTime, titleName,
          tvBusCarMeal, tvEnterpriseTextTip, tvFlightNo, viewLine);
    }
    // id still holds the ID whose lookup returned null, and it is turned into a readable resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
