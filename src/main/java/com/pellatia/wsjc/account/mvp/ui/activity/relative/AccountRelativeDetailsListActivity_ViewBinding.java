/*
 * Connects AccountRelativeDetailsListActivity to its layout. The constructor looks up the six
 * header text views by id and stores them in the activity's fields. It also sends clicks on the
 * back button to the activity's onClick. unbind reverses both steps and may run only once per
 * binding.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.relative;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.account.R;

public class AccountRelativeDetailsListActivity_ViewBinding implements Unbinder {
  private AccountRelativeDetailsListActivity target;

  /**
   * Holds the back button so unbind can remove its listener.
   */
  private View view1108;

  @UiThread
  public AccountRelativeDetailsListActivity_ViewBinding(
      AccountRelativeDetailsListActivity target) {
    // With no explicit root, the window's decor view is searched, so every id must be inside the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountRelativeDetailsListActivity_ViewBinding(final AccountRelativeDetailsListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type.
    target.callNameTV = Utils.findRequiredViewAsType(source, R.id.tv_call_name, "field 'callNameTV'", TextView.class);
    target.phoneNumberTV = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'phoneNumberTV'", TextView.class);
    target.orderNumberTV = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'orderNumberTV'", TextView.class);
    target.totalMoneyTV = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'totalMoneyTV'", TextView.class);
    target.orderNumberTextTV = Utils.findRequiredViewAsType(source, R.id.tv_order_number_text, "field 'orderNumberTextTV'", TextView.class);
    target.totalMoneyTextTV = Utils.findRequiredViewAsType(source, R.id.tv_total_money_text, "field 'totalMoneyTextTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view1108 = view;
    // The debouncing listener filters out quick repeat clicks before onClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountRelativeDetailsListActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callNameTV = null;
    target.phoneNumberTV = null;
    target.orderNumberTV = null;
    target.totalMoneyTV = null;
    target.orderNumberTextTV = null;
    target.totalMoneyTextTV = null;

    view1108.setOnClickListener(null);
    view1108 = null;
  }
}
