/*
 * Connects AccountActivity to its layout. It finds the modify-phone row for mModifyPhone and sends
 * clicks on that row and on the cancellation entry to accountSettingsClick. Both clickable views
 * are kept so that unbind can clear their listeners; calling unbind twice throws
 * IllegalStateException.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.account.R;
import com.pellatia.wswidget.CommonLayout;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View view086b;

  private View view6ec5;

  public AccountActivity_ViewBinding(AccountActivity target) {
    // Looks up the views under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // The row serves both as the field and as a click source, so it is cast after the lookup.
    view = Utils.findRequiredView(source, R.id.ll_modify_phone, "field 'mModifyPhone' and method 'accountSettingsClick'");
    target.mModifyPhone = Utils.castView(view, R.id.ll_modify_phone, "field 'mModifyPhone'", CommonLayout.class);
    view086b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_address, "method 'accountSettingsClick'");
    view6ec5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingsClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the field, then detaches the listeners, leaving no link from the views to the
    // activity.
    target.mModifyPhone = null;

    view086b.setOnClickListener(null);
    view086b = null;
    view6ec5.setOnClickListener(null);
    view6ec5 = null;
  }
}
