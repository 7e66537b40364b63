/*
 * Connects ElectricUnLockFragment to its layout by finding the unlock tip text, the open-tip
 * container and the btnSwitch switch and assigning them to the fragment's fields. Switch clicks
 * reach onViewClick through a debouncing listener. unbind reverses all of this and may be called
 * only once.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;
import com.pellatia.passenger_adapter.widget.SwitchButton;

public class ElectricUnLockFragment_ViewBinding implements Unbinder {
  private ElectricUnLockFragment target;

  private View view888;

  @UiThread
  public ElectricUnLockFragment_ViewBinding(final ElectricUnLockFragment target, View source) {
    this.target = target;

    // The Required lookups fail when a view id is missing or has the wrong type, so the layout
    // must contain all three ids.
    target.mTvUnLockTip = Utils.findRequiredViewAsType(source, R.id.tv_unlock_tip, "field 'mTvUnLockTip'", TextView.class);
    target.mLlOpenTip = Utils.findRequiredViewAsType(source, R.id.ll_open_tip, "field 'mLlOpenTip'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSwitch, "field 'mSwitchButton' and method 'onViewClick'");
    target.mSwitchButton = Utils.castView(view, R.id.btnSwitch, "field 'mSwitchButton'", SwitchButton.class);
    view888 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after the previous one before
    // forwarding to onViewClick.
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
    ElectricUnLockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUnLockTip = null;
    target.mLlOpenTip = null;
    target.mSwitchButton = null;

    // Removing the listener stops the switch view from keeping a reference to the fragment through
    // the anonymous class.
    view888.setOnClickListener(null);
    view888 = null;
  }
}
