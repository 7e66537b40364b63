/*
 * Binds the back view (tv_back) of a CarPoolTravelFragment to its onClick method, on top of the
 * field bindings the parent binding class makes. The constructor calls super first, so the
 * parent's fields are bound before the listener is attached. unbind detaches this listener and
 * then hands the rest to super.
 */
package com.pellatia.wsjc.bus.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.bus.R;

public class CarPoolTravelFragment_ViewBinding extends CarPoolTravelViewFragment_ViewBinding {
  private CarPoolTravelFragment target;

  private View view7f0b1336;

  public CarPoolTravelFragment_ViewBinding(final CarPoolTravelFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view7f0b1336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once per binding; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0b1336.setOnClickListener(null);
    view7f0b1336 = null;

    super.unbind();
  }
}
