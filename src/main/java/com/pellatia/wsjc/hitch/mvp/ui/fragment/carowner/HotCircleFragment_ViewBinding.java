/*
 * Connects HotCircleFragment to its layout. The constructor looks up each required view by id,
 * casts it, and stores it in the fragment's field. It wires the badge and both sort buttons to the
 * fragment's onClicks through a debouncing listener. unbind undoes all of this: it nulls the
 * fields and removes the three click listeners, and it may run only once.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.view.HRecyclerView;
import com.pellatia.wsjc.hitch.mvp.ui.view.PassengerListView;

public class HotCircleFragment_ViewBinding implements Unbinder {
  private HotCircleFragment target;

  /**
   * The clicked views are kept here only so unbind can remove their listeners.
   */
  private View viewSortMore;

  private View viewSortMore1;

  private View viewHaveNewPassenger;

  public HotCircleFragment_ViewBinding(final HotCircleFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the layout has no view with that id, so the layout must
    // contain all eight field views and both sort buttons.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_driver_travel, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_have_new_passenger, "field 'tvHaveNewPassenger' and method 'onClicks'");
    target.tvHaveNewPassenger = Utils.castView(view, R.id.tv_have_new_passenger, "field 'tvHaveNewPassenger'", TextView.class);
    viewHaveNewPassenger = view;
    // The debouncing listener ignores rapid repeat taps before onClicks runs, and onClicks also
    // checks Utils.enableClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.view_pass_list, "field 'mListView'", PassengerListView.class);
    target.mHRecyclerView = Utils.findRequiredViewAsType(source, R.id.route_rv, "field 'mHRecyclerView'", HRecyclerView.class);
    target.sortName = Utils.findRequiredViewAsType(source, R.id.tv_sort_name, "field 'sortName'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.middleView = Utils.findRequiredViewAsType(source, R.id.middle_view, "field 'middleView'", ConstraintLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sort_more, "method 'onClicks'");
    viewSortMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_more1, "method 'onClicks'");
    viewSortMore1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicks(v);
      }
    });
  }

  @Override
  public void unbind() {
    HotCircleFragment target = this.target;
    // A second unbind call fails with this exception because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.tvHaveNewPassenger = null;
    target.mListView = null;
    target.mHRecyclerView = null;
    target.sortName = null;
    target.nestedScrollView = null;
    target.middleView = null;
    target.topView = null;

    // Removing the listeners stops the views from holding the fragment through their click
    // callbacks.
    viewHaveNewPassenger.setOnClickListener(null);
    viewHaveNewPassenger = null;
    viewSortMore.setOnClickListener(null);
    viewSortMore = null;
    viewSortMore1.setOnClickListener(null);
    viewSortMore1 = null;
  }
}
