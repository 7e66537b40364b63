/*
 * Binds CrossCityFragment's views from the inflated layout into its fields, casting each to the
 * field's type, and sends taps on the new-passenger banner to onClicks. unbind clears those fields
 * and the listener, and it refuses a second call.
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

public class CrossCityFragment_ViewBinding implements Unbinder {
  private CrossCityFragment target;

  /**
   * Holds the banner view only so unbind can detach its click listener after the fragment's field
   * has been cleared.
   */
  private View view813;

  public CrossCityFragment_ViewBinding(final CrossCityFragment target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_driver_travel, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The banner is the only view that is both stored and clickable, so it is fetched as a View
    // before being cast.
    view = Utils.findRequiredView(source, R.id.tv_have_new_passenger, "field 'tvHaveNewPassenger' and method 'onClicks'");
    target.tvHaveNewPassenger = Utils.castView(view, R.id.tv_have_new_passenger, "field 'tvHaveNewPassenger'", TextView.class);
    view813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClicks checks the view id itself, so this listener only forwards the tapped view.
        target.onClicks(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.view_pass_list, "field 'mListView'", PassengerListView.class);
    target.mHRecyclerView = Utils.findRequiredViewAsType(source, R.id.route_rv, "field 'mHRecyclerView'", HRecyclerView.class);
    target.sortName = Utils.findRequiredViewAsType(source, R.id.tv_sort_name, "field 'sortName'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.middleView = Utils.findRequiredViewAsType(source, R.id.middle_view, "field 'middleView'", ConstraintLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CrossCityFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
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

    view813.setOnClickListener(null);
    view813 = null;
  }
}
