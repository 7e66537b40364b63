/*
 * Connects ElectricCarUserActivity to its layout: it finds the title, list and network views by
 * id, stores them in the activity's fields, and routes clicks on the share and back views to
 * onViewClick. The single-argument constructor searches from the window's decor view. unbind
 * reverses all of this and may be called only once.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wswidget.NetworkLayout;

public class ElectricCarUserActivity_ViewBinding implements Unbinder {
  private ElectricCarUserActivity target;

  private View shareCarView;

  private View backView;

  public ElectricCarUserActivity_ViewBinding(ElectricCarUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectricCarUserActivity_ViewBinding(final ElectricCarUserActivity target, View source) {
    this.target = target;

    View view;
    target.tv_car_use_title = Utils.findRequiredViewAsType(source, R.id.tv_car_use_title, "field 'tv_car_use_title'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.networkLayout = Utils.findRequiredViewAsType(source, R.id.networkLayout, "field 'networkLayout'", NetworkLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share_car, "method 'onViewClick'");
    shareCarView = view;
    // DebouncingOnClickListener drops clicks that come too quickly after one already handled, so a
    // double tap shares or goes back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ElectricCarUserActivity target = this.target;
    // Clearing target just below makes any second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_car_use_title = null;
    target.recycler_view = null;
    target.networkLayout = null;

    // Removing the listeners drops their captured reference to the activity.
    shareCarView.setOnClickListener(null);
    shareCarView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
