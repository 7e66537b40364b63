/*
 * Wires BlackListActivity's views and tap handling for ButterKnife. The constructor looks up each
 * view by id, stores it in the activity's fields and routes taps on both tabs to onViewClicked.
 * unbind undoes all of this and may run only once; a second call throws.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class BlackListActivity_ViewBinding implements Unbinder {
  private BlackListActivity target;

  /**
   * Held only so unbind can remove the passenger tab's click listener; view4b46 does the same for
   * the driver tab.
   */
  private View view4c67;

  private View view4b46;

  public BlackListActivity_ViewBinding(BlackListActivity target) {
    // An activity binds against its window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public BlackListActivity_ViewBinding(final BlackListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and its message names the field and
    // method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_passenger, "field 'tvPassenger' and method 'onViewClicked'");
    target.tvPassenger = Utils.castView(view, R.id.tv_passenger, "field 'tvPassenger'", TextView.class);
    view4c67 = view;
    // DebouncingOnClickListener ignores a tap that comes too soon after the last one, so a fast
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver, "field 'tvDriver' and method 'onViewClicked'");
    target.tvDriver = Utils.castView(view, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    view4b46 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.flayoutFragment = Utils.findRequiredViewAsType(source, R.id.flayout_fragment, "field 'flayoutFragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BlackListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails the check above rather than
    // nulling fields twice.
    this.target = null;

    target.tvPassenger = null;
    target.tvDriver = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.flayoutFragment = null;

    view4c67.setOnClickListener(null);
    view4c67 = null;
    view4b46.setOnClickListener(null);
    view4b46 = null;
  }
}
