/*
 * Connects EnterpriseBankAlPayAddActivity's annotated fields and handlers to its views. The
 * constructor looks up each required view by id, casts it into the matching field, and attaches
 * text watchers that forward to onBankTextChanged and onPhoneTextChanged. It also attaches
 * debouncing click listeners that forward to onClick. It keeps each wired view and watcher so
 * unbind can remove exactly those listeners and null the activity's fields. unbind works once; a
 * second call throws.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

public class EnterpriseBankAlPayAddActivity_ViewBinding implements Unbinder {
  private EnterpriseBankAlPayAddActivity target;

  /**
   * The view fields hold each listener-bearing view, and the watcher fields hold the exact
   * listener added, because removeTextChangedListener only removes the same instance.
   */
  private View view2131492959;

  private TextWatcher view2131492959TextWatcher;

  private View view2131492960;

  private TextWatcher view2131492960TextWatcher;

  private View view2131492961;

  private View view2131492991;

  public EnterpriseBankAlPayAddActivity_ViewBinding(EnterpriseBankAlPayAddActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseBankAlPayAddActivity_ViewBinding(final EnterpriseBankAlPayAddActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type, naming the field in the message.
    target.txtAlPayBankName = Utils.findRequiredViewAsType(source, R.id.txt_alPay_bank_name, "field 'txtAlPayBankName'", TextView.class);
    target.txtAlPayIdNumber = Utils.findRequiredViewAsType(source, R.id.txt_alPay_id_number, "field 'txtAlPayIdNumber'", TextView.class);
    // Looked up once and then cast, since the same view feeds both the field and its listener.
    view = Utils.findRequiredView(source, R.id.edt_bank_alPay_account, "field 'edtBankAlPayAccount' and method 'onBankTextChanged'");
    target.edtBankAlPayAccount = Utils.castView(view, R.id.edt_bank_alPay_account, "field 'edtBankAlPayAccount'", EditText.class);
    view2131492959 = view;
    // Only onTextChanged forwards, matching the TEXT_CHANGED callback; the other two methods do
    // nothing.
    view2131492959TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131492959TextWatcher);
    target.txtAlPayPhone = Utils.findRequiredViewAsType(source, R.id.txt_alPay_msg_phone, "field 'txtAlPayPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_alPay_msg_code, "field 'edtAlPayCode' and method 'onPhoneTextChanged'");
    target.edtAlPayCode = Utils.castView(view, R.id.edt_alPay_msg_code, "field 'edtAlPayCode'", EditText.class);
    view2131492960 = view;
    view2131492960TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131492960TextWatcher);
    view = Utils.findRequiredView(source, R.id.txt_alPay_send_msg, "field 'txtAlPayCode' and method 'onClick'");
    target.txtAlPayCode = Utils.castView(view, R.id.txt_alPay_send_msg, "field 'txtAlPayCode'", TextView.class);
    view2131492961 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before onClick, which runs its own
    // Utils.enableClick check too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_bank_alPay_btn, "field 'txtBankAlPayBtn' and method 'onClick'");
    target.txtBankAlPayBtn = Utils.castView(view, R.id.txt_bank_alPay_btn, "field 'txtBankAlPayBtn'", TextView.class);
    view2131492991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseBankAlPayAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind fails the null check above.
    this.target = null;

    target.txtAlPayBankName = null;
    target.txtAlPayIdNumber = null;
    target.edtBankAlPayAccount = null;
    target.txtAlPayPhone = null;
    target.edtAlPayCode = null;
    target.txtAlPayCode = null;
    target.txtBankAlPayBtn = null;

    ((TextView) view2131492959).removeTextChangedListener(view2131492959TextWatcher);
    // The listener is removed before its reference is dropped; nulling first would leave the
    // watcher attached.
    view2131492959TextWatcher = null;
    view2131492959 = null;
    ((TextView) view2131492960).removeTextChangedListener(view2131492960TextWatcher);
    view2131492960TextWatcher = null;
    view2131492960 = null;
    // Clearing the click listeners releases the anonymous listeners that hold the activity.
    view2131492961.setOnClickListener(null);
    view2131492961 = null;
    view2131492991.setOnClickListener(null);
    view2131492991 = null;
  }
}
