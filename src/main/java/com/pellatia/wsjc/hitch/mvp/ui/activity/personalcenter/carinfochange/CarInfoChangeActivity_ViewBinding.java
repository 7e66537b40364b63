/*
 * Connects CarInfoChangeActivity's confirm button to onViewClicked through a debouncing click
 * listener, and removes that connection in unbind. The one-argument constructor binds against the
 * activity's window decor view. findRequiredView throws if btn_confirm is missing from the layout.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.carinfochange;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class CarInfoChangeActivity_ViewBinding implements Unbinder {
  private CarInfoChangeActivity target;

  /**
   * Held so that unbind can take the listener off the same view it was set on.
   */
  private View btnConfirmView;

  public CarInfoChangeActivity_ViewBinding(CarInfoChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarInfoChangeActivity_ViewBinding(final CarInfoChangeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CarInfoChangeActivity target = this.target;
    // target is cleared before the listener is removed, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
