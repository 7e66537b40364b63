/*
 * Binds the map-selection activity's views. It finds tv_address and stores it in tvAddress, then
 * attaches a debouncing click listener that forwards to onViewClicked on each of the five tappable
 * views. The one-argument constructor searches from the window's decor view. unbind reverses all
 * of it.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class HitchPointFrMapActivity_ViewBinding implements Unbinder {
  private HitchPointFrMapActivity target;

  /**
   * One view is kept per click target so that unbind can remove its listener.
   */
  private View view931;

  private View view2335;

  private View view2336;

  private View view2337;

  private View view2338;

  public HitchPointFrMapActivity_ViewBinding(HitchPointFrMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HitchPointFrMapActivity_ViewBinding(final HitchPointFrMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field or method in the error.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_tv_bg, "method 'onViewClicked'");
    view2335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view2337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_location, "method 'onViewClicked'");
    view2338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HitchPointFrMapActivity target = this.target;
    // unbind works only once; a second call throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;

    // Clearing each listener drops the anonymous listeners, which hold a reference to the
    // activity.
    view931.setOnClickListener(null);
    view931 = null;
    view2335.setOnClickListener(null);
    view2335 = null;
    view2337.setOnClickListener(null);
    view2337 = null;
    view2336.setOnClickListener(null);
    view2336 = null;
    view2338.setOnClickListener(null);
    view2338 = null;
  }
}
