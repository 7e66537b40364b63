/*
 * Connects a LoginMsgActivity to its views. The constructor looks up each required view under a
 * root and fills the activity's mobilePhone, tvSubmit and mCheckBox fields. Clicks from eight
 * views go to target.onClick, and each text change in mobile_phone goes to
 * target.onPhoneTextChanged. mobile_phone gets both a click listener and a text watcher. Every
 * view given a listener is stored here so unbind, which may run only once, can detach them all and
 * null the activity's fields.
 */
package com.pellatia.wsjc.login.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.login.R;
import com.pellatia.wswidget.ClearEditTextNormal;

public class LoginMsgActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which makes any second unbind throw.
   */
  private LoginMsgActivity target;

  private View mobilePhoneView;
  /**
   * The exact watcher instance is kept because removeTextChangedListener removes by identity.
   */
  private TextWatcher mobilePhoneTextWatcher;
  private View tvSubmitView;
  private View tvBackView;
  private View txtLoginUserProtocolView;
  private View txtLoginPrivatePolicyView;
  private View txtLoginPolicyView;
  private View loginLogoImageView;
  private View tvLoginProblemView;

  public LoginMsgActivity_ViewBinding(LoginMsgActivity target) {
    // The window's decor view is the lookup root for the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public LoginMsgActivity_ViewBinding(final LoginMsgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time with this description if the id is missing, instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.mobile_phone, "field 'mobilePhone', method 'onClick', and method 'onPhoneTextChanged'");
    // castView checks that the view really is a ClearEditTextNormal before assigning it.
    target.mobilePhone = Utils.castView(view, R.id.mobile_phone, "field 'mobilePhone'", ClearEditTextNormal.class);
    mobilePhoneView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread.
    // This comes on top of the activity's own enableClick check on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only onTextChanged forwards, matching the TEXT_CHANGED callback declared on
    // onPhoneTextChanged.
    mobilePhoneTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(mobilePhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_submit_btn, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit_btn, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mCheckBox is only read by the activity, so it gets no listener.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_agree_check, "field 'mCheckBox'", CheckBox.class);
    // This view and the ones below have no activity field; each is kept only so unbind can detach
    // its click listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_user_protocol, "method 'onClick'");
    txtLoginUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_private_policy, "method 'onClick'");
    txtLoginPrivatePolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_policy, "method 'onClick'");
    txtLoginPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_logo_image, "method 'onClick'");
    loginLogoImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_problem, "method 'onClick'");
    tvLoginProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.mobilePhone = null;
    target.tvSubmit = null;
    target.mCheckBox = null;

    // mobile_phone needs both its click listener and its text watcher removed.
    mobilePhoneView.setOnClickListener(null);
    ((TextView) mobilePhoneView).removeTextChangedListener(mobilePhoneTextWatcher);
    mobilePhoneTextWatcher = null;
    mobilePhoneView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    txtLoginUserProtocolView.setOnClickListener(null);
    txtLoginUserProtocolView = null;
    txtLoginPrivatePolicyView.setOnClickListener(null);
    txtLoginPrivatePolicyView = null;
    txtLoginPolicyView.setOnClickListener(null);
    txtLoginPolicyView = null;
    loginLogoImageView.setOnClickListener(null);
    loginLogoImageView = null;
    tvLoginProblemView.setOnClickListener(null);
    tvLoginProblemView = null;
  }
}
