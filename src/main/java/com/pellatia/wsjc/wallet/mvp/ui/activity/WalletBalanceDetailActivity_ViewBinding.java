/*
 * Connects WalletBalanceDetailActivity to its layout: the detail_group RadioGroup goes into
 * target.mRadioGroup, and the two radio buttons rb_available_detail and rb_account_period get
 * checked-change listeners. Both listeners pass the button and its new state to
 * target.onRadioCheck, and unbind reverses all of this once.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.wallet.R;

public class WalletBalanceDetailActivity_ViewBinding implements Unbinder {
  private WalletBalanceDetailActivity target;

  private View rbAvailableDetailView;

  private View rbAccountPeriodView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set when this
   * constructor runs.
   */
  public WalletBalanceDetailActivity_ViewBinding(WalletBalanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletBalanceDetailActivity_ViewBinding(final WalletBalanceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.detail_group, "field 'mRadioGroup'", RadioGroup.class);
    // Switching from one button to the other fires a listener for the button being unchecked and
    // for the one being checked, so onRadioCheck gets two calls, one with false and one with true.
    view = Utils.findRequiredView(source, R.id.rb_available_detail, "method 'onRadioCheck'");
    rbAvailableDetailView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_account_period, "method 'onRadioCheck'");
    rbAccountPeriodView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    WalletBalanceDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind call throw instead of detaching the listeners
    // twice.
    this.target = null;

    target.mRadioGroup = null;

    ((CompoundButton) rbAvailableDetailView).setOnCheckedChangeListener(null);
    rbAvailableDetailView = null;
    ((CompoundButton) rbAccountPeriodView).setOnCheckedChangeListener(null);
    rbAccountPeriodView = null;
  }
}
