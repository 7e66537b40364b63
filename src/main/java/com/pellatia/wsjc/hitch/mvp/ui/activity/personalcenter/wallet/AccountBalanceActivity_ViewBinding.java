/*
 * Binds AccountBalanceActivity's balance and reward text views, the three radio buttons, the radio
 * group, the fragment container and the cash-out text view. The cash-out view calls onViewClicked
 * through a DebouncingOnClickListener, which drops a click that comes right after another. That
 * view is kept in a field so unbind can remove its listener. Unbind nulls every bound field and
 * throws if it is called a second time.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class AccountBalanceActivity_ViewBinding implements Unbinder {
  private AccountBalanceActivity target;

  private View view;

  public AccountBalanceActivity_ViewBinding(AccountBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountBalanceActivity_ViewBinding(final AccountBalanceActivity target, View source) {
    this.target = target;

    // This local shadows the field of the same name; the field is assigned only after the lookup
    // succeeds.
    View view;
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_accountBalance, "field 'tvAccountBalance'", TextView.class);
    // The view is looked up once and used both for the field cast and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_cashOut, "field 'tvCashOut' and method 'onViewClicked'");
    target.tvCashOut = Utils.castView(view, R.id.tv_cashOut, "field 'tvCashOut'", TextView.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbIncome = Utils.findRequiredViewAsType(source, R.id.rb_income, "field 'rbIncome'", RadioButton.class);
    target.rbExpend = Utils.findRequiredViewAsType(source, R.id.rb_expend, "field 'rbExpend'", RadioButton.class);
    target.flayoutFragment = Utils.findRequiredViewAsType(source, R.id.flayout_fragment, "field 'flayoutFragment'", FrameLayout.class);
    target.tvRewardMoney = Utils.findRequiredViewAsType(source, R.id.tv_rewardMoney, "field 'tvRewardMoney'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    AccountBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountBalance = null;
    target.tvCashOut = null;
    target.rbAll = null;
    target.rbIncome = null;
    target.rbExpend = null;
    target.flayoutFragment = null;
    target.tvRewardMoney = null;
    target.radioGroup = null;

    // Clearing the listener drops the anonymous listener, which holds the activity, so the view no
    // longer keeps the activity reachable.
    view.setOnClickListener(null);
    view = null;
  }
}
