/*
 * Connects AccountRelativeSmsCodeActivity to its layout. The constructor finds the code field, the
 * countdown label and the prompt text, stores them in the activity's fields, and routes clicks on
 * the countdown label, the submit button and the back icon to its onClick. The clickable views are
 * kept in fields only so that unbind can detach their listeners.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.relative;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.account.R;

public class AccountRelativeSmsCodeActivity_ViewBinding implements Unbinder {
  private AccountRelativeSmsCodeActivity target;

  private View view6d90;

  private View view6d5c;

  private View view6b3a;

  public AccountRelativeSmsCodeActivity_ViewBinding(AccountRelativeSmsCodeActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AccountRelativeSmsCodeActivity_ViewBinding(final AccountRelativeSmsCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.smsCodeET = Utils.findRequiredViewAsType(source, R.id.ev_sms_code, "field 'smsCodeET'", EditText.class);
    // Looked up once and used both as the countdownTV field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_countdown, "field 'countdownTV' and method 'onClick'");
    target.countdownTV = Utils.castView(view, R.id.tv_countdown, "field 'countdownTV'", TextView.class);
    view6d90 = view;
    // DebouncingOnClickListener forwards the tap to onClick, which applies its own
    // Utils.enableClick check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneTextTV = Utils.findRequiredViewAsType(source, R.id.tv_phone_text, "field 'phoneTextTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_code, "method 'onClick'");
    view6d5c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view6b3a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountRelativeSmsCodeActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smsCodeET = null;
    target.countdownTV = null;
    target.phoneTextTV = null;

    // Removing the listeners drops their references to the activity.
    view6d90.setOnClickListener(null);
    view6d90 = null;
    view6d5c.setOnClickListener(null);
    view6d5c = null;
    view6b3a.setOnClickListener(null);
    view6b3a = null;
  }
}
