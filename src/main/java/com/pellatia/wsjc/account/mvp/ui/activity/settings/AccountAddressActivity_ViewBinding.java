/*
 * Connects AccountAddressActivity to its layout. The two address text views go into its fields,
 * clicks on the home and company rows go to accountAddressClick, and clicks on the back icon go to
 * backClick. The three clickable views are held only so that unbind can remove their listeners.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.account.R;

public class AccountAddressActivity_ViewBinding implements Unbinder {
  private AccountAddressActivity target;

  private View view6e2d;

  private View view6dca;

  private View view6eb9;

  public AccountAddressActivity_ViewBinding(AccountAddressActivity target) {
    // Uses the activity's decor view as the root for the search.
    this(target, target.getWindow().getDecorView());
  }

  public AccountAddressActivity_ViewBinding(final AccountAddressActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id or the view has another type, so a layout
    // change shows up as soon as the screen opens.
    target.tvHomeAddress = Utils.findRequiredViewAsType(source, R.id.tv_home_address, "field 'tvHomeAddress'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_home, "method 'accountAddressClick'");
    view6e2d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountAddressClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company, "method 'accountAddressClick'");
    view6dca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountAddressClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_back_imageView, "method 'backClick'");
    view6eb9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountAddressActivity target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeAddress = null;
    target.tvCompanyAddress = null;

    // Clearing the listeners and the fields lets the activity be released after unbind.
    view6e2d.setOnClickListener(null);
    view6e2d = null;
    view6dca.setOnClickListener(null);
    view6dca = null;
    view6eb9.setOnClickListener(null);
    view6eb9 = null;
  }
}
