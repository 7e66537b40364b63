/*
 * When built with the activity alone, binding runs against the window's decor view; the
 * two-argument constructor accepts any root view. The rule text, the tip and the add button are
 * both stored in fields and wired to clicks. The no-data text and the two lists are only stored,
 * and the back button is only wired. Each wired view gets its own listener, and all of them
 * forward to the same onClick, which tells the views apart by id.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.relative;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.account.R;

/**
 * Finds the activity's views by id and sends clicks on the rule text, the first-add tip, the add
 * button and the back button to onClick. unbind clears every field and listener it set.
 */
public class AccountRelativeNumberActivity_ViewBinding implements Unbinder {
  private AccountRelativeNumberActivity target;

  /**
   * view1119, view111c, view1144 and view1108 are kept so unbind can remove their click listeners.
   */
  private View view1119;

  private View view111c;

  private View view1144;

  private View view1108;

  @UiThread
  public AccountRelativeNumberActivity_ViewBinding(AccountRelativeNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountRelativeNumberActivity_ViewBinding(final AccountRelativeNumberActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes binding throw, with a message naming the field.
    target.noDataTV = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'noDataTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule_desc, "field 'ruleDescTV' and method 'onClick'");
    // castView reuses the view already found, so one lookup serves both the field and the click
    // wiring.
    target.ruleDescTV = Utils.castView(view, R.id.tv_rule_desc, "field 'ruleDescTV'", TextView.class);
    view1119 = view;
    // The debouncing listener filters quick repeat clicks before onClick runs its own enableClick
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_first_tip, "field 'firstTipTV' and method 'onClick'");
    target.firstTipTV = Utils.castView(view, R.id.tv_first_tip, "field 'firstTipTV'", TextView.class);
    view111c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_relative_number, "field 'addRelativeNumberTV' and method 'onClick'");
    target.addRelativeNumberTV = Utils.castView(view, R.id.tv_add_relative_number, "field 'addRelativeNumberTV'", TextView.class);
    view1144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relativeListRV = Utils.findRequiredViewAsType(source, R.id.rv_relative_list, "field 'relativeListRV'", RecyclerView.class);
    target.forMePayListRV = Utils.findRequiredViewAsType(source, R.id.rv_for_me_pay, "field 'forMePayListRV'", RecyclerView.class);
    // The back button has no field, so only its click is wired, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view1108 = view;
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
    AccountRelativeNumberActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataTV = null;
    target.ruleDescTV = null;
    target.firstTipTV = null;
    target.addRelativeNumberTV = null;
    target.relativeListRV = null;
    target.forMePayListRV = null;

    // Removing the listeners stops the views from calling into the activity after its bindings are
    // cleared.
    view1119.setOnClickListener(null);
    view1119 = null;
    view111c.setOnClickListener(null);
    view111c = null;
    view1144.setOnClickListener(null);
    view1144 = null;
    view1108.setOnClickListener(null);
    view1108 = null;
  }
}
