/*
 * Connects the fragment's three clickable views to onViewClick and releases them on unbind. The
 * constructor looks up each view in the source layout, keeps it in a field and installs a
 * debouncing listener that forwards the clicked view. unbind may run only once, and after it all
 * the fields are null.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

public class ElectricNoBatteryFragment_ViewBinding implements Unbinder {
  private ElectricNoBatteryFragment target;

  private View view1677;

  private View view197f;

  private View view1997;

  public ElectricNoBatteryFragment_ViewBinding(final ElectricNoBatteryFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, so all three ids must exist in the fragment's
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_bind_battery, "method 'onViewClick'");
    view1677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_battery_hire, "method 'onViewClick'");
    view197f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cabinet_hire, "method 'onViewClick'");
    view1997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener removes the reference from the view back to the fragment.
    view1677.setOnClickListener(null);
    view1677 = null;
    view197f.setOnClickListener(null);
    view197f = null;
    view1997.setOnClickListener(null);
    view1997 = null;
  }
}
