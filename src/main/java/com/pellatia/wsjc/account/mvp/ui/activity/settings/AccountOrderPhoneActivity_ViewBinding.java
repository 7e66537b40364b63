/*
 * Binds AccountOrderPhoneActivity's four view fields and its two handlers. The number field gets a
 * TextWatcher that forwards onTextChanged to onPhoneTextChanged, and the confirm and close views
 * get debouncing click listeners that call onClick. unbind clears the fields, removes that watcher
 * and both click listeners, and throws if it is called twice.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.account.R;
import com.pellatia.wswidget.ClearEditTextNormal;

public class AccountOrderPhoneActivity_ViewBinding implements Unbinder {
  private AccountOrderPhoneActivity target;

  private View view7f0b0522;

  private TextWatcher view7f0b0522TextWatcher;

  private View view7f0b0551;

  private View view7f0b0394;

  public AccountOrderPhoneActivity_ViewBinding(AccountOrderPhoneActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountOrderPhoneActivity_ViewBinding(final AccountOrderPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the view is missing or has the
    // wrong type.
    target.txtOldPhone = Utils.findRequiredViewAsType(source, R.id.txt_order_old_phone, "field 'txtOldPhone'", TextView.class);
    target.txtMobilePhoneHint = Utils.findRequiredViewAsType(source, R.id.edt_order_phone_mobile_hint, "field 'txtMobilePhoneHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_order_phone_mobile, "field 'edtMobilePhone' and method 'onPhoneTextChanged'");
    target.edtMobilePhone = Utils.castView(view, R.id.edt_order_phone_mobile, "field 'edtMobilePhone'", ClearEditTextNormal.class);
    view7f0b0522 = view;
    // Only onTextChanged forwards; the other callbacks are empty.
    view7f0b0522TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0b0522TextWatcher);
    view = Utils.findRequiredView(source, R.id.txt_order_phone_change, "field 'txtOrderChangePhone' and method 'onClick'");
    target.txtOrderChangePhone = Utils.castView(view, R.id.txt_order_phone_change, "field 'txtOrderChangePhone'", TextView.class);
    view7f0b0551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close view is bound for clicks only and has no field.
    view = Utils.findRequiredView(source, R.id.img_order_phone_close, "method 'onClick'");
    view7f0b0394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountOrderPhoneActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOldPhone = null;
    target.txtMobilePhoneHint = null;
    target.edtMobilePhone = null;
    target.txtOrderChangePhone = null;

    ((TextView) view7f0b0522).removeTextChangedListener(view7f0b0522TextWatcher);
    // The watcher was removed just above through the stored reference, and only then is that
    // reference cleared.
    view7f0b0522TextWatcher = null;
    view7f0b0522 = null;
    view7f0b0551.setOnClickListener(null);
    view7f0b0551 = null;
    view7f0b0394.setOnClickListener(null);
    view7f0b0394 = null;
  }
}
