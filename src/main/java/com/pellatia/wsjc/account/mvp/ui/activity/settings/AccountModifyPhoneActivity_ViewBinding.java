/*
 * Wires AccountModifyPhoneActivity's annotated fields and handlers to its views. The constructor
 * looks up each view in source, assigns it to the activity's field and attaches listeners that
 * forward to the activity; unbind undoes all of this. Both edit fields get TextWatchers that
 * forward only onTextChanged, one to onPhoneTextChanged and one to onSmsTextChanged. The SMS,
 * submit and close views get DebouncingOnClickListener instances that all call onClick. The view
 * and watcher references are kept in fields so that unbind can detach exactly these listeners.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.account.R;
import com.pellatia.wswidget.ClearEditTextNormal;

public class AccountModifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private AccountModifyPhoneActivity target;

  private View view7f0b0389;

  private TextWatcher view7f0b0389TextWatcher;

  private View view7f0b038a;

  private TextWatcher view7f0b038aTextWatcher;

  private View view7f0b03b3;

  private View view7f0b0428;

  private View view7f0b03a5;

  public AccountModifyPhoneActivity_ViewBinding(AccountModifyPhoneActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AccountModifyPhoneActivity_ViewBinding(final AccountModifyPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the view is missing or has the
    // wrong type.
    target.tvOldPhone = Utils.findRequiredViewAsType(source, R.id.tv_old_phone, "field 'tvOldPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mobile_phone, "field 'mobilePhone' and method 'onPhoneTextChanged'");
    target.mobilePhone = Utils.castView(view, R.id.mobile_phone, "field 'mobilePhone'", ClearEditTextNormal.class);
    view7f0b0389 = view;
    // Only onTextChanged forwards to the activity; the other two callbacks do nothing.
    view7f0b0389TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view7f0b0389TextWatcher);
    view = Utils.findRequiredView(source, R.id.mobile_code, "field 'mobileCode' and method 'onSmsTextChanged'");
    target.mobileCode = Utils.castView(view, R.id.mobile_code, "field 'mobileCode'", EditText.class);
    view7f0b038a = view;
    view7f0b038aTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSmsTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0b038aTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_msg_code, "field 'tvMsgCode' and method 'onClick'");
    target.tvMsgCode = Utils.castView(view, R.id.tv_msg_code, "field 'tvMsgCode'", TextView.class);
    view7f0b03b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_btn, "field 'tvSubmitBtn' and method 'onClick'");
    target.tvSubmitBtn = Utils.castView(view, R.id.tv_submit_btn, "field 'tvSubmitBtn'", TextView.class);
    view7f0b0428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close view has no field on the activity; it is bound only for clicks.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view7f0b03a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountModifyPhoneActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to the bound views.
    target.tvOldPhone = null;
    target.mobilePhone = null;
    target.mobileCode = null;
    target.tvMsgCode = null;
    target.tvSubmitBtn = null;

    ((TextView) view7f0b0389).removeTextChangedListener(view7f0b0389TextWatcher);
    // The watcher was removed just above through the stored reference, and only then is that
    // reference cleared.
    view7f0b0389TextWatcher = null;
    view7f0b0389 = null;
    ((TextView) view7f0b038a).removeTextChangedListener(view7f0b038aTextWatcher);
    view7f0b038aTextWatcher = null;
    view7f0b038a = null;
    view7f0b03b3.setOnClickListener(null);
    view7f0b03b3 = null;
    view7f0b0428.setOnClickListener(null);
    view7f0b0428 = null;
    view7f0b03a5.setOnClickListener(null);
    view7f0b03a5 = null;
  }
}
