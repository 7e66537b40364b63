/*
 * Binds the layout_price_schedule layout, a LinearLayout root with two TextViews. inflate turns
 * the layout into a view tree and passes its root to bind. bind checks tv_layout_price_schedule
 * and then tv_price_schedule_tips, and builds the binding only if both exist.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class LayoutPriceScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView: bind takes it from the root cast, so it is the same LinearLayout.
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
    // When attachToParent is true, parent must be non-null because addView below is called on it.
    View root = inflater.inflate(R.layout.layout_price_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root cast comes first, so a root of any other type throws ClassCastException before
      // either child is looked up.
      LinearLayout llLayoutPriceSchedule = (LinearLayout) rootView;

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

      return new LayoutPriceScheduleBinding((LinearLayout) rootView, llLayoutPriceSchedule,
          tvLayoutPriceSchedule, tvPriceScheduleTips);
    }
    // For example, if tv_layout_price_schedule exists but tv_price_schedule_tips does not, id
    // holds R.id.tv_price_schedule_tips and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
