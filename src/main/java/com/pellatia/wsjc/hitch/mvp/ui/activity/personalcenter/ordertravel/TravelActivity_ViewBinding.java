/*
 * Connects TravelActivity to its layout. The constructor looks up the two tab texts, the two
 * underline views and the fragment container by id, stores them in the activity's fields and
 * routes clicks on both tabs to onViewClicked. unbind reverses this by clearing those fields and
 * both tab click listeners. It may run only once, since a second call finds target null and
 * throws.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.ordertravel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class TravelActivity_ViewBinding implements Unbinder {
  private TravelActivity target;

  /**
   * Kept so unbind can remove the click listeners once the activity's fields are cleared.
   */
  private View tvPassengerView;
  private View tvDriverView;

  public TravelActivity_ViewBinding(TravelActivity target) {
    // Searches the whole window's decor view, so the ids must be inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public TravelActivity_ViewBinding(final TravelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the text names the field and the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_passenger, "field 'tvPassenger' and method 'onViewClicked'");
    target.tvPassenger = Utils.castView(view, R.id.tv_passenger, "field 'tvPassenger'", TextView.class);
    tvPassengerView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // fast double tap switches the list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_driver, "field 'tvDriver' and method 'onViewClicked'");
    target.tvDriver = Utils.castView(view, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    tvDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.flayoutFragment = Utils.findRequiredViewAsType(source, R.id.flayout_fragment, "field 'flayoutFragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TravelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPassenger = null;
    target.tvDriver = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.flayoutFragment = null;

    tvPassengerView.setOnClickListener(null);
    tvPassengerView = null;
    tvDriverView.setOnClickListener(null);
    tvDriverView = null;
  }
}
