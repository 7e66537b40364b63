/*
 * Looks up each bound view of NearOrderFragment in the inflated layout, assigns it to the
 * fragment's fields and routes the new-passenger banner's clicks to onClicks; unbind reverses this
 * once.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.view.PassengerListView;

/**
 * Provides unbinding from the view in {@link NearOrderFragment}.
 */
public class NearOrderFragment_ViewBinding implements Unbinder {
  private NearOrderFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View tvHaveNewPassengerView;

  public NearOrderFragment_ViewBinding(final NearOrderFragment target, View source) {
    this.target = target;

    View view;
    target.sortName = Utils.findRequiredViewAsType(source, R.id.tv_sort_name, "field 'sortName'", TextView.class);
    target.tvSubName = Utils.findRequiredViewAsType(source, R.id.tv_sub_name, "field 'tvSubName'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_pass_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.tv_have_new_passenger, "field 'tvHaveNewPassenger' and method 'onClicks'");
    target.tvHaveNewPassenger = Utils.castView(view, R.id.tv_have_new_passenger, "field 'tvHaveNewPassenger'", TextView.class);
    tvHaveNewPassengerView = view;
    // The debouncing listener drops a click that comes right after another one before it reaches
    // onClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.view_pass_list, "field 'mListView'", PassengerListView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.container_layout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    NearOrderFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortName = null;
    target.tvSubName = null;
    target.smartRefreshLayout = null;
    target.tvHaveNewPassenger = null;
    target.mListView = null;
    target.constraintLayout = null;

    // Removing the listener stops the view from keeping the fragment reachable.
    tvHaveNewPassengerView.setOnClickListener(null);
    tvHaveNewPassengerView = null;
  }
}
