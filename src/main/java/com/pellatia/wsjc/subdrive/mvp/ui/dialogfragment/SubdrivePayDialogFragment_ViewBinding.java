/*
 * Connects SubdrivePayDialogFragment's payment amount, channel list and pay button fields to views
 * in the inflated layout. Clicks on the pay button reach onClicks through a debouncing listener.
 * unbind clears those fields and the listener, and throws if it is called a second time.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.subdrive.R;

public class SubdrivePayDialogFragment_ViewBinding implements Unbinder {
  private SubdrivePayDialogFragment target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View tvPayView;

  public SubdrivePayDialogFragment_ViewBinding(final SubdrivePayDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or of the wrong type, quoting the
    // field description.
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
    target.rlvPayChannel = Utils.findRequiredViewAsType(source, R.id.rlv_pay_channel, "field 'rlvPayChannel'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClicks'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubdrivePayDialogFragment target = this.target;
    // A second unbind throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentAmount = null;
    target.rlvPayChannel = null;
    target.tvPay = null;

    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
