/*
 * Wires the bank card add screen's views to its activity: it finds the bank name, ID number, card
 * number, phone and button views under a source view and assigns them to the activity's fields.
 * The card number and phone inputs also get text watchers that pass each onTextChanged call to the
 * activity's own handlers. Each watcher and its view are kept in fields so that unbind can detach
 * exactly those listeners. After that, unbind clears the activity's fields, and it can run only
 * once.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class EnterpriseBankCardAddActivity_ViewBinding implements Unbinder {
  private EnterpriseBankCardAddActivity target;

  private View view3996;

  private TextWatcher view3996TextWatcher;

  private View view4002;

  private TextWatcher view4002TextWatcher;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public EnterpriseBankCardAddActivity_ViewBinding(EnterpriseBankCardAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseBankCardAddActivity_ViewBinding(final EnterpriseBankCardAddActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'mTvIdNumber'", TextView.class);
    // Looked up as a plain View first so the same reference serves both the typed field cast and
    // the listener registration below.
    view = Utils.findRequiredView(source, R.id.tv_bank_card_num, "field 'mTvBankCardNum' and method 'onBankTextChanged'");
    target.mTvBankCardNum = Utils.castView(view, R.id.tv_bank_card_num, "field 'mTvBankCardNum'", EditText.class);
    view3996 = view;
    // Only onTextChanged forwards to the activity; the before and after callbacks are left empty.
    view3996TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onBankTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view3996TextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_bank_phone, "field 'mTvBankPhone' and method 'onPhoneTextChanged'");
    target.mTvBankPhone = Utils.castView(view, R.id.tv_bank_phone, "field 'mTvBankPhone'", EditText.class);
    view4002 = view;
    view4002TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onPhoneTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view4002TextWatcher);
    target.mTvTvBankCardBtn = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_btn, "field 'mTvTvBankCardBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterpriseBankCardAddActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBankName = null;
    target.mTvIdNumber = null;
    target.mTvBankCardNum = null;
    target.mTvBankPhone = null;
    target.mTvTvBankCardBtn = null;

    ((TextView) view3996).removeTextChangedListener(view3996TextWatcher);
    view3996TextWatcher = null;
    view3996 = null;
    ((TextView) view4002).removeTextChangedListener(view4002TextWatcher);
    view4002TextWatcher = null;
    view4002 = null;
  }
}
