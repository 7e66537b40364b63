/*
 * Connects EnterpriseWithdrawActivity's view fields, its click handling and its amount-change
 * handling to the layout, and reverses all of it in unbind. The withdraw button, the "all" view
 * and the bank row each get a debounced listener that calls target.onWithDrawClick, which tells
 * them apart by id. The amount field gets a TextWatcher that forwards only onTextChanged to
 * moneyChanged. The views and the watcher are kept here so unbind can detach exactly what it
 * attached.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;
import com.pellatia.wswidget.ClearEditTextNormal;

public class EnterpriseWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private EnterpriseWithdrawActivity target;

  private View withdrawButtonView;

  private View withdrawMoneyView;

  /**
   * The exact watcher instance is kept because removeTextChangedListener needs that same object to
   * detach it.
   */
  private TextWatcher withdrawMoneyTextWatcher;

  private View allView;

  private View llBankView;

  public EnterpriseWithdrawActivity_ViewBinding(EnterpriseWithdrawActivity target) {
    // Uses the decor view so the lookups cover the whole window; the layout must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseWithdrawActivity_ViewBinding(final EnterpriseWithdrawActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_bank_card = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tv_bank_card'", TextView.class);
    // The withdraw button is both a field and a click source, so it is found once, cast for the
    // field and reused for its listener.
    view = Utils.findRequiredView(source, R.id.tv_tv_bank_card_btn, "field 'mTvWithDraw' and method 'onWithDrawClick'");
    target.mTvWithDraw = Utils.castView(view, R.id.tv_tv_bank_card_btn, "field 'mTvWithDraw'", TextView.class);
    withdrawButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithDrawClick(p0);
      }
    });
    target.iv_bank_icon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'iv_bank_icon'", ImageView.class);
    target.mTvCashError = Utils.findRequiredViewAsType(source, R.id.tv_cash_error, "field 'mTvCashError'", TextView.class);
    target.mTvCashHint = Utils.findRequiredViewAsType(source, R.id.tv_cash_hint, "field 'mTvCashHint'", TextView.class);
    // The amount field is both a field and the text-change source for moneyChanged.
    view = Utils.findRequiredView(source, R.id.et_withdraw_money, "field 'etWithdrawMoney' and method 'moneyChanged'");
    target.etWithdrawMoney = Utils.castView(view, R.id.et_withdraw_money, "field 'etWithdrawMoney'", ClearEditTextNormal.class);
    withdrawMoneyView = view;
    // Only onTextChanged is forwarded. It passes the full new text, which moneyChanged parses on
    // every edit, including the edits made by setText.
    withdrawMoneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.moneyChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(withdrawMoneyTextWatcher);
    target.tv_bank_card_tip = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_tip, "field 'tv_bank_card_tip'", TextView.class);
    target.iv_bank_icon_select = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon_select, "field 'iv_bank_icon_select'", ImageView.class);
    target.tv_bank_card_title = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_title, "field 'tv_bank_card_title'", TextView.class);
    // The "all" view has no field on the activity and is found only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onWithDrawClick'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithDrawClick(p0);
      }
    });
    // The bank row likewise exists here only as a click source for onWithDrawClick.
    view = Utils.findRequiredView(source, R.id.ll_bank_view, "method 'onWithDrawClick'");
    llBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithDrawClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseWithdrawActivity target = this.target;
    // A second unbind call throws here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bank_card = null;
    target.mTvWithDraw = null;
    target.iv_bank_icon = null;
    target.mTvCashError = null;
    target.mTvCashHint = null;
    target.etWithdrawMoney = null;
    target.tv_bank_card_tip = null;
    target.iv_bank_icon_select = null;
    target.tv_bank_card_title = null;

    // The listeners and the watcher are removed before their references are dropped, so the views
    // stop calling into the activity.
    withdrawButtonView.setOnClickListener(null);
    withdrawButtonView = null;
    ((TextView) withdrawMoneyView).removeTextChangedListener(withdrawMoneyTextWatcher);
    withdrawMoneyTextWatcher = null;
    withdrawMoneyView = null;
    allView.setOnClickListener(null);
    allView = null;
    llBankView.setOnClickListener(null);
    llBankView = null;
  }
}
