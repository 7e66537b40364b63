/*
 * Connects ThankFeePayDialogFragment to its inflated layout. The constructor stores the amount
 * list and confirm button in the fragment's fields and routes debounced confirm clicks to
 * onClicks. unbind clears those fields and the click listener.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.subdrive.R;

public class ThankFeePayDialogFragment_ViewBinding implements Unbinder {
  private ThankFeePayDialogFragment target;

  private View confirmPayView;

  public ThankFeePayDialogFragment_ViewBinding(ThankFeePayDialogFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has another type, so layout errors
    // surface at bind time.
    target.moneyRV = Utils.findRequiredViewAsType(source, R.id.rv_money, "field 'moneyRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_pay, "field 'confirmPayTV' and method 'onClicks'");
    target.confirmPayTV = Utils.castView(view, R.id.tv_confirm_pay, "field 'confirmPayTV'", TextView.class);
    confirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThankFeePayDialogFragment target = this.target;
    // Clearing target first makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyRV = null;
    target.confirmPayTV = null;

    confirmPayView.setOnClickListener(null);
    confirmPayView = null;
  }
}
