/*
 * Connects a LoginActivity to its views. The constructor looks up each required view under a root
 * view and stores four of them in the activity's fields. Clicks on tv_msg_code, tv_submit_btn,
 * tv_back and tv_send_msg go to target.onClick, and text edits in edt_sms_code go to
 * target.onSmsTextChanged. Every view that gets a listener is also kept here, so unbind can detach
 * exactly what was attached and leave the activity's view fields null.
 */
package com.pellatia.wsjc.login.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.login.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the bindings as cleared.
   */
  private LoginActivity target;

  private View tvMsgCodeView;
  /**
   * The same watcher instance is kept because removeTextChangedListener needs the exact object
   * that was added.
   */
  private TextWatcher edtSmsCodeTextWatcher;
  private View edtSmsCodeView;
  private View tvSubmitBtnView;
  private View tvBackView;
  private View tvSendMsgView;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's layout can be
   * found.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method if the id is missing from
    // the layout, so a renamed id breaks at bind time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_msg_code, "field 'tvMsgCode' and method 'onClick'");
    target.tvMsgCode = Utils.castView(view, R.id.tv_msg_code, "field 'tvMsgCode'", TextView.class);
    tvMsgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMsgPhone = Utils.findRequiredViewAsType(source, R.id.tv_msg_phone, "field 'tvMsgPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_sms_code, "field 'edtSmsCode' and method 'onSmsTextChanged'");
    target.edtSmsCode = Utils.castView(view, R.id.edt_sms_code, "field 'edtSmsCode'", EditText.class);
    edtSmsCodeView = view;
    // Only onTextChanged forwards to the activity; the before and after callbacks stay empty.
    edtSmsCodeTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSmsTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edtSmsCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_submit_btn, "field 'tvSubmitBtn' and method 'onClick'");
    target.tvSubmitBtn = Utils.castView(view, R.id.tv_submit_btn, "field 'tvSubmitBtn'", TextView.class);
    tvSubmitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_back and tv_send_msg have no activity field; each view is stored only so unbind can clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "method 'onClick'");
    tvSendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgCode = null;
    target.tvMsgPhone = null;
    target.edtSmsCode = null;
    target.tvSubmitBtn = null;

    // Detaching the listeners drops the views' references to the anonymous classes, which hold the
    // activity.
    tvMsgCodeView.setOnClickListener(null);
    tvMsgCodeView = null;
    ((TextView) edtSmsCodeView).removeTextChangedListener(edtSmsCodeTextWatcher);
    edtSmsCodeTextWatcher = null;
    edtSmsCodeView = null;
    tvSubmitBtnView.setOnClickListener(null);
    tvSubmitBtnView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvSendMsgView.setOnClickListener(null);
    tvSendMsgView = null;
  }
}
