/*
 * Wires WalletBindBankActivity to its layout. Each required view is looked up in source by id and
 * cast into the activity's field. Each of the four EditTexts gets a TextWatcher whose
 * onTextChanged calls the matching activity handler, and the confirm, agree and about views get
 * click listeners that all call target.onClick. Every view and listener added is kept here, so
 * unbind can remove exactly those instances, clear the activity's fields and refuse a second call.
 * The checkbox is only assigned, because the activity attaches its listener itself.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.wallet.R;

public class WalletBindBankActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a repeated unbind throw.
   */
  private WalletBindBankActivity target;

  /**
   * Each edit view is kept with its own watcher because removeTextChangedListener needs the same
   * watcher instance that was added.
   */
  private View nameEditView;

  private TextWatcher nameTextWatcher;

  private View idEditView;

  private TextWatcher idTextWatcher;

  private View carNumberEditView;

  private TextWatcher carNumberTextWatcher;

  private View phoneEditView;

  private TextWatcher phoneTextWatcher;

  /**
   * Kept only so unbind can clear their click listeners.
   */
  private View confirmClickView;

  private View agreeClickView;

  private View aboutClickView;

  public WalletBindBankActivity_ViewBinding(WalletBindBankActivity target) {
    // Searches the window's decor view, so the content layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public WalletBindBankActivity_ViewBinding(final WalletBindBankActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error that findRequiredView raises
    // when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.edt_bind_bank_name, "field 'edt_bind_bank_name' and method 'onNameTextChanged'");
    target.edt_bind_bank_name = Utils.castView(view, R.id.edt_bind_bank_name, "field 'edt_bind_bank_name'", EditText.class);
    nameEditView = view;
    // Only onTextChanged forwards; beforeTextChanged and afterTextChanged stay empty, matching the
    // single TEXT_CHANGED callback the activity declares.
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onNameTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_bind_bank_ID, "field 'edt_bind_bank_ID' and method 'onIDTextChanged'");
    target.edt_bind_bank_ID = Utils.castView(view, R.id.edt_bind_bank_ID, "field 'edt_bind_bank_ID'", EditText.class);
    idEditView = view;
    idTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onIDTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(idTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_bind_bank_car_number, "field 'edt_bind_bank_car_number' and method 'onCarNumberTextChanged'");
    target.edt_bind_bank_car_number = Utils.castView(view, R.id.edt_bind_bank_car_number, "field 'edt_bind_bank_car_number'", EditText.class);
    carNumberEditView = view;
    carNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCarNumberTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(carNumberTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_bind_bank_phone, "field 'edt_bind_bank_phone' and method 'onPhoneTextChanged'");
    target.edt_bind_bank_phone = Utils.castView(view, R.id.edt_bind_bank_phone, "field 'edt_bind_bank_phone'", EditText.class);
    phoneEditView = view;
    phoneTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.txt_bind_bank_confirm, "field 'txt_bind_bank_confirm' and method 'onClick'");
    target.txt_bind_bank_confirm = Utils.castView(view, R.id.txt_bind_bank_confirm, "field 'txt_bind_bank_confirm'", TextView.class);
    confirmClickView = view;
    // The DebouncingOnClickListener calls doClick; for the confirm view, the activity also
    // throttles the click with Utils.enableClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field-only binding with no listener; the activity attaches its own checked-change listener
    // in initView.
    target.cb_bind_bank_agree = Utils.findRequiredViewAsType(source, R.id.cb_bind_bank_agree, "field 'cb_bind_bank_agree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.txt_bind_bank_agree, "method 'onClick'");
    agreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_bind_bank_about, "method 'onClick'");
    aboutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletBindBankActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the rest makes any further unbind call throw instead of removing
    // listeners from views already released.
    this.target = null;

    // After this the activity holds no view references, so any of its code that reads these fields
    // later sees null.
    target.edt_bind_bank_name = null;
    target.edt_bind_bank_ID = null;
    target.edt_bind_bank_car_number = null;
    target.edt_bind_bank_phone = null;
    target.txt_bind_bank_confirm = null;
    target.cb_bind_bank_agree = null;

    ((TextView) nameEditView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameEditView = null;
    ((TextView) idEditView).removeTextChangedListener(idTextWatcher);
    idTextWatcher = null;
    idEditView = null;
    ((TextView) carNumberEditView).removeTextChangedListener(carNumberTextWatcher);
    carNumberTextWatcher = null;
    carNumberEditView = null;
    ((TextView) phoneEditView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneEditView = null;

    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    agreeClickView.setOnClickListener(null);
    agreeClickView = null;
    aboutClickView.setOnClickListener(null);
    aboutClickView = null;
  }
}
