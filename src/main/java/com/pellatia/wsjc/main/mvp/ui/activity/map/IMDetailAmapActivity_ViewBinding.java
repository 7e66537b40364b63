/*
 * Connects IMDetailAmapActivity's address, area and navigation text views to its fields and routes
 * navigation clicks to its onClick. unbind clears these fields and the listener, and may run only
 * once.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.map;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class IMDetailAmapActivity_ViewBinding implements Unbinder {
  private IMDetailAmapActivity target;

  private View tvNavigationView;

  public IMDetailAmapActivity_ViewBinding(IMDetailAmapActivity target) {
    // The decor view serves as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IMDetailAmapActivity_ViewBinding(final IMDetailAmapActivity target, View source) {
    this.target = target;

    View view;
    target.tvDetailsAddress = Utils.findRequiredViewAsType(source, R.id.tv_details_address, "field 'tvDetailsAddress'", TextView.class);
    target.tvDetailsArea = Utils.findRequiredViewAsType(source, R.id.tv_details_area, "field 'tvDetailsArea'", TextView.class);
    // The navigation view is stored both in the activity field and locally, so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_navigation, "field 'tvNavigation' and method 'onClick'");
    target.tvNavigation = Utils.castView(view, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
    tvNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IMDetailAmapActivity target = this.target;
    // A repeated unbind throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetailsAddress = null;
    target.tvDetailsArea = null;
    target.tvNavigation = null;

    // Detaching the listener stops later clicks from reaching the unbound activity.
    tvNavigationView.setOnClickListener(null);
    tvNavigationView = null;
  }
}
