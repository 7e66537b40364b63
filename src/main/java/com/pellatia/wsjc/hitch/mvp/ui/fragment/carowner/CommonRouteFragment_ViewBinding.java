/*
 * Looks up each view that CommonRouteFragment needs in the source view, casts it to the field's
 * type and stores it in the fragment. Taps on the route-more icon and on the new-passenger banner
 * are sent to the fragment's OnClick. unbind reverses this: it clears every field, detaches both
 * click listeners and drops its reference to the fragment, so it may run only once for each
 * binding.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.view.HRecyclerView;
import com.pellatia.wsjc.hitch.mvp.ui.view.PassengerListView;

public class CommonRouteFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how a second unbind call is
   * detected.
   */
  private CommonRouteFragment target;

  /**
   * Kept only so unbind can remove the click listener from the route-more view; it holds the same
   * view as routeMore.
   */
  private View view67f;

  private View view813;

  public CommonRouteFragment_ViewBinding(final CommonRouteFragment target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_container, "field 'appBarLayout'", AppBarLayout.class);
    target.mHRecyclerView = Utils.findRequiredViewAsType(source, R.id.route_rv, "field 'mHRecyclerView'", HRecyclerView.class);
    target.sortName = Utils.findRequiredViewAsType(source, R.id.tv_sort_name, "field 'sortName'", TextView.class);
    // The view is fetched as a plain View so the same reference can be cast into the field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.route_more, "field 'routeMore' and method 'OnClick'");
    target.routeMore = Utils.castView(view, R.id.route_more, "field 'routeMore'", ImageView.class);
    view67f = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so rapid taps reach OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.sortMore = Utils.findRequiredViewAsType(source, R.id.tv_sort_more, "field 'sortMore'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_pass_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_have_new_passenger, "field 'tvHaveNewPassenger' and method 'OnClick'");
    target.tvHaveNewPassenger = Utils.castView(view, R.id.tv_have_new_passenger, "field 'tvHaveNewPassenger'", TextView.class);
    view813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.view_pass_list, "field 'mListView'", PassengerListView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_container, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    CommonRouteFragment target = this.target;
    // A second call throws instead of passing silently, because the fields have already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.mHRecyclerView = null;
    target.sortName = null;
    target.routeMore = null;
    target.sortMore = null;
    target.smartRefreshLayout = null;
    target.tvHaveNewPassenger = null;
    target.mListView = null;
    target.coordinatorLayout = null;

    // Detaching the listeners stops the views from keeping the anonymous listeners, which hold the
    // fragment.
    view67f.setOnClickListener(null);
    view67f = null;
    view813.setOnClickListener(null);
    view813 = null;
  }
}
