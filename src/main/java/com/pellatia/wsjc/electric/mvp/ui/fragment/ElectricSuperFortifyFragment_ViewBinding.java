/*
 * Connects ElectricSuperFortifyFragment to its layout. The constructor finds the btnSwitch view,
 * stores it as a SwitchButton in the fragment's field and sends its clicks to onViewClick through
 * a debouncing listener. unbind clears the field and the listener.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;
import com.pellatia.passenger_adapter.widget.SwitchButton;

public class ElectricSuperFortifyFragment_ViewBinding implements Unbinder {
  private ElectricSuperFortifyFragment target;

  /**
   * Kept so unbind can still remove the click listener after the fragment's field has been
   * cleared.
   */
  private View view888;

  @UiThread
  public ElectricSuperFortifyFragment_ViewBinding(final ElectricSuperFortifyFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnSwitch, "field 'mSwitchButton' and method 'onViewClick'");
    target.mSwitchButton = Utils.castView(view, R.id.btnSwitch, "field 'mSwitchButton'", SwitchButton.class);
    view888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectricSuperFortifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views means a second unbind call hits the check above and throws.
    this.target = null;

    target.mSwitchButton = null;

    view888.setOnClickListener(null);
    view888 = null;
  }
}
