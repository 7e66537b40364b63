/*
 * Binds AccountUnBindActivity's eight view fields from a root view and routes clicks on the
 * agreement link, the cancel button and the close image to the activity's onClick, which tells
 * them apart by view id. unbind clears those fields and listeners, and a second call throws.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.settings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.account.R;

public class AccountUnBindActivity_ViewBinding implements Unbinder {
  private AccountUnBindActivity target;

  private View txtAgreeProtocolClickView;

  private View txtUnbindPhoneClickView;

  private View closeClickView;

  public AccountUnBindActivity_ViewBinding(AccountUnBindActivity target) {
    // Binds against the decor view, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AccountUnBindActivity_ViewBinding(final AccountUnBindActivity target, View source) {
    this.target = target;

    // These six views are looked up and typed only; they get no listener.
    target.iv_agree_check = Utils.findRequiredViewAsType(source, R.id.account_unbind_iv_agree_check, "field 'iv_agree_check'", CheckBox.class);
    target.txt_unbind = Utils.findRequiredViewAsType(source, R.id.account_txt_unbind, "field 'txt_unbind'", TextView.class);
    target.txtPhoneMsg = Utils.findRequiredViewAsType(source, R.id.account_txt_unbind_phone_msg, "field 'txtPhoneMsg'", TextView.class);
    target.txt_unbind_condition = Utils.findRequiredViewAsType(source, R.id.account_txt_unbind_condition, "field 'txt_unbind_condition'", TextView.class);
    target.txt_unbind_retrieve = Utils.findRequiredViewAsType(source, R.id.account_txt_unbind_retrieve, "field 'txt_unbind_retrieve'", TextView.class);
    target.txt_look = Utils.findRequiredViewAsType(source, R.id.account_unbind_txt_look, "field 'txt_look'", TextView.class);
    View view;
    // The agreement link needs both a typed field and a click listener, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.account_unbind_txt_agree_protocol, "field 'txt_agree_protocol' and method 'onClick'");
    target.txt_agree_protocol = Utils.castView(view, R.id.account_unbind_txt_agree_protocol, "field 'txt_agree_protocol'", TextView.class);
    txtAgreeProtocolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel button is both a field the activity restyles and a click target.
    view = Utils.findRequiredView(source, R.id.account_unbind_txt_unbind_phone, "field 'txt_unbind_phone' and method 'onClick'");
    target.txt_unbind_phone = Utils.castView(view, R.id.account_unbind_txt_unbind_phone, "field 'txt_unbind_phone'", TextView.class);
    txtUnbindPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close image has no activity field, so closeClickView is the only reference kept for
    // removing its listener.
    view = Utils.findRequiredView(source, R.id.account_img_unbind_close, "method 'onClick'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountUnBindActivity target = this.target;
    // Rejects a second unbind, because the click views below were already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, these activity fields are null, so activity code must not use them
    // afterwards.
    target.iv_agree_check = null;
    target.txt_unbind = null;
    target.txtPhoneMsg = null;
    target.txt_unbind_condition = null;
    target.txt_unbind_retrieve = null;
    target.txt_look = null;
    target.txt_agree_protocol = null;
    target.txt_unbind_phone = null;

    // The listeners capture target, so detaching them releases the activity from any views that
    // live longer than the binding.
    txtAgreeProtocolClickView.setOnClickListener(null);
    txtAgreeProtocolClickView = null;
    txtUnbindPhoneClickView.setOnClickListener(null);
    txtUnbindPhoneClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
