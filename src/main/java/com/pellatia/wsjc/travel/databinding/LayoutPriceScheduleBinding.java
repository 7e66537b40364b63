/*
 * Binds the layout_price_schedule layout, whose LinearLayout root carries two required TextViews.
 * The inflate overloads inflate without attaching, add the root to the parent only on request, and
 * then delegate to bind. bind checks both children in order and stops at the first missing one
 * with a NullPointerException. The field llLayoutPriceSchedule is not a separate child but the
 * root itself.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class LayoutPriceScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView and getRoot(), so changes made through either reference affect the
   * one root view.
   */
  @NonNull
  public final LinearLayout llLayoutPriceSchedule;

  @NonNull
  public final TextView tvLayoutPriceSchedule;

  @NonNull
  public final TextView tvPriceScheduleTips;

  private LayoutPriceScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayoutPriceSchedule, @NonNull TextView tvLayoutPriceSchedule,
      @NonNull TextView tvPriceScheduleTips) {
    this.rootView = rootView;
    this.llLayoutPriceSchedule = llLayoutPriceSchedule;
    this.tvLayoutPriceSchedule = tvLayoutPriceSchedule;
    this.tvPriceScheduleTips = tvPriceScheduleTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_price_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceScheduleBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id in "id".
    int id;
    missingId: {
      // Taken from the cast rather than a lookup because this field refers to the root itself,
      // which findChildViewById, searching only beneath the root, would not return. A root that is
      // not a LinearLayout fails here with ClassCastException before any child is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_layout_price_schedule;
      TextView tvLayoutPriceSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutPriceSchedule == null) {
        break missingId;
      }

      id = R.id.tv_price_schedule_tips;
      TextView tvPriceScheduleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceScheduleTips == null) {
        break missingId;
      }

      // The same root object fills two slots: once as rootView and once, as root, for
      // llLayoutPriceSchedule.
      return new LayoutPriceScheduleBinding((LinearLayout) rootView, root, tvLayoutPriceSchedule,
          tvPriceScheduleTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
