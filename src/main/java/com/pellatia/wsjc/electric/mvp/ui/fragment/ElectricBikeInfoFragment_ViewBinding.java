/*
 * Connects an ElectricBikeInfoFragment to its inflated layout: the constructor looks up four
 * TextViews by id in source and stores them in the fragment's fields, and clicks on the bike-name
 * view go to the fragment's onViewClick. unbind undoes this once and throws if called again.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

public class ElectricBikeInfoFragment_ViewBinding implements Unbinder {
  private ElectricBikeInfoFragment target;

  private View bikeNameView;

  public ElectricBikeInfoFragment_ViewBinding(final ElectricBikeInfoFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception raised when the id is absent, so a missing
    // view fails here at bind time.
    view = Utils.findRequiredView(source, R.id.tv_bike_name, "field 'mTvBikeName' and method 'onViewClick'");
    target.mTvBikeName = Utils.castView(view, R.id.tv_bike_name, "field 'mTvBikeName'", TextView.class);
    // Kept so unbind can remove the click listener from this same view.
    bikeNameView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding one to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.mTvBikeModel = Utils.findRequiredViewAsType(source, R.id.tv_bike_model, "field 'mTvBikeModel'", TextView.class);
    target.mTvBikeNum = Utils.findRequiredViewAsType(source, R.id.tv_bike_num, "field 'mTvBikeNum'", TextView.class);
    target.mTvBikeTime = Utils.findRequiredViewAsType(source, R.id.tv_bike_time, "field 'mTvBikeTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ElectricBikeInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the check above reject any later call.
    this.target = null;

    target.mTvBikeName = null;
    target.mTvBikeModel = null;
    target.mTvBikeNum = null;
    target.mTvBikeTime = null;

    bikeNameView.setOnClickListener(null);
    bikeNameView = null;
  }
}
