/*
 * Connects each annotated field of AccountRelativeNumberShareActivity to its view and routes taps
 * on eight views to the activity's single onClick, which tells them apart by view id. The
 * constructor looks up views under the given root, which by default is the window's decor view,
 * and keeps each clickable view so unbind can later detach its listener. unbind clears the fields
 * and listeners once, and a second call throws.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.relative;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.account.R;

public class AccountRelativeNumberShareActivity_ViewBinding implements Unbinder {
  private AccountRelativeNumberShareActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View view7b8;

  private View view708;

  private View view373;

  private View view5cd;

  private View view1d7;

  private View view586;

  private View view7f6;

  private View view41d;

  public AccountRelativeNumberShareActivity_ViewBinding(
      AccountRelativeNumberShareActivity target) {
    // Binds against the whole window, so the activity's content must already be in place when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AccountRelativeNumberShareActivity_ViewBinding(
      final AccountRelativeNumberShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that error; castView likewise checks the view's type.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'wechatTV' and method 'onClick'");
    target.wechatTV = Utils.castView(view, R.id.tv_wechat, "field 'wechatTV'", TextView.class);
    view7b8 = view;
    // DebouncingOnClickListener forwards accepted taps to doClick, and every listener here calls
    // the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The underline views are stored as plain View, so no cast is needed.
    target.wechatLineTV = Utils.findRequiredView(source, R.id.tv_wechat_line, "field 'wechatLineTV'");
    target.smsLineTV = Utils.findRequiredView(source, R.id.tv_sms_line, "field 'smsLineTV'");
    view = Utils.findRequiredView(source, R.id.tv_sms, "field 'smsTV' and method 'onClick'");
    target.smsTV = Utils.castView(view, R.id.tv_sms, "field 'smsTV'", TextView.class);
    view708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneNameTV = Utils.findRequiredViewAsType(source, R.id.tv_phone_name, "field 'phoneNameTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'phoneTV' and method 'onClick'");
    target.phoneTV = Utils.castView(view, R.id.tv_phone, "field 'phoneTV'", EditText.class);
    view373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule_desc_btn, "field 'ruleDescBtnTV' and method 'onClick'");
    target.ruleDescBtnTV = Utils.castView(view, R.id.tv_rule_desc_btn, "field 'ruleDescBtnTV'", TextView.class);
    view5cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relativeNameListRV = Utils.findRequiredViewAsType(source, R.id.rv_relative_name_list, "field 'relativeNameListRV'", RecyclerView.class);
    // These four views have no field; they are looked up only to attach a click listener.
    view = Utils.findRequiredView(source, R.id.tv_share_relative_number, "method 'onClick'");
    view1d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule_desc, "method 'onClick'");
    view586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view7f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layerView, "method 'onClick'");
    view41d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountRelativeNumberShareActivity target = this.target;
    // Fails on a second call, because target is cleared straight after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds the view hierarchy.
    target.wechatTV = null;
    target.wechatLineTV = null;
    target.smsLineTV = null;
    target.smsTV = null;
    target.phoneNameTV = null;
    target.phoneTV = null;
    target.ruleDescBtnTV = null;
    target.relativeNameListRV = null;

    // Removes each listener so that the views stop referencing the activity.
    view7b8.setOnClickListener(null);
    view7b8 = null;
    view708.setOnClickListener(null);
    view708 = null;
    view373.setOnClickListener(null);
    view373 = null;
    view5cd.setOnClickListener(null);
    view5cd = null;
    view1d7.setOnClickListener(null);
    view1d7 = null;
    view586.setOnClickListener(null);
    view586 = null;
    view7f6.setOnClickListener(null);
    view7f6 = null;
    view41d.setOnClickListener(null);
    view41d = null;
  }
}
