/*
 * Wires SweepCodePaymentActivity's three bound views from a root view: the driver-number text, the
 * price field whose text changes go to editTextChanged, and the pay button whose clicks go to
 * onClick. unbind clears those fields, removes the watcher and the click listener, and throws if
 * it is called a second time.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.wallet.R;

public class SweepCodePaymentActivity_ViewBinding implements Unbinder {
  private SweepCodePaymentActivity target;

  private View view7f0c090c;

  private View view7f0c090d;

  private TextWatcher view7f0c090dTextWatcher;

  public SweepCodePaymentActivity_ViewBinding(SweepCodePaymentActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SweepCodePaymentActivity_ViewBinding(final SweepCodePaymentActivity target, View source) {
    this.target = target;

    View view;
    target.txtDriverNumber = Utils.findRequiredViewAsType(source, R.id.txt_sweep_code_payment_driver_number, "field 'txtDriverNumber'", TextView.class);
    // If the id is missing, Utils throws with this description, which names both the field and the
    // handler.
    view = Utils.findRequiredView(source, R.id.edt_sweep_code_payment_price, "field 'edtPaymentPrice' and method 'editTextChanged'");
    target.edtPaymentPrice = Utils.castView(view, R.id.edt_sweep_code_payment_price, "field 'edtPaymentPrice'", EditText.class);
    view7f0c090d = view;
    // Only onTextChanged reaches the activity. The instance is stored so that unbind can remove
    // exactly this watcher.
    view7f0c090dTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.editTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0c090dTextWatcher);
    view = Utils.findRequiredView(source, R.id.txt_sweep_code_payment_pay, "field 'txtPay' and method 'onClick'");
    target.txtPay = Utils.castView(view, R.id.txt_sweep_code_payment_pay, "field 'txtPay'", TextView.class);
    view7f0c090c = view;
    // Debouncing drops a repeat tap made before the previous click's re-enable runs, which keeps
    // one double tap from starting two payments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SweepCodePaymentActivity target = this.target;
    // Clearing target first turns a second unbind into an immediate IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer holds views after unbinding.
    target.txtDriverNumber = null;
    target.edtPaymentPrice = null;
    target.txtPay = null;

    ((TextView) view7f0c090d).removeTextChangedListener(view7f0c090dTextWatcher);
    view7f0c090dTextWatcher = null;
    view7f0c090d = null;
    // Dropping the listener releases the anonymous class that captures the activity.
    view7f0c090c.setOnClickListener(null);
    view7f0c090c = null;
  }
}
