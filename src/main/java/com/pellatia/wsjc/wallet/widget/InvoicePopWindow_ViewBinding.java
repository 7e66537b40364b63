/*
 * Binds the invoice popup's views to the fields of an InvoicePopWindow and wires two clickable
 * views to the target's onViewClicked, then undoes all of it in unbind. The constructor looks up
 * each view in source by id and fails if any is missing. It keeps the two clickable views in
 * view2131297970 and view2131297429 so unbind can detach their listeners later. unbind may run
 * only once per binding.
 */
package com.pellatia.wsjc.wallet.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.wallet.R;

public class InvoicePopWindow_ViewBinding implements Unbinder {
  private InvoicePopWindow target;

  private View view2131297970;

  private View view2131297429;

  public InvoicePopWindow_ViewBinding(InvoicePopWindow target, View source) {
    this.target = target;

    View view;
    target.distvInvAmount = Utils.findRequiredViewAsType(source, R.id.distv_inv_amount, "field 'distvInvAmount'", DisplayTextView.class);
    target.distvInvType = Utils.findRequiredViewAsType(source, R.id.distv_inv_type, "field 'distvInvType'", DisplayTextView.class);
    target.distvInvName = Utils.findRequiredViewAsType(source, R.id.distv_inv_name, "field 'distvInvName'", DisplayTextView.class);
    target.distvInvContent = Utils.findRequiredViewAsType(source, R.id.distv_inv_content, "field 'distvInvContent'", DisplayTextView.class);
    // The submit button is stored as a field and also gets a click handler.
    // DebouncingOnClickListener passes the clicked view to onViewClicked, which also serves
    // ll_close.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    view2131297970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dis_ll_inv_taxnum = Utils.findRequiredViewAsType(source, R.id.dis_ll_inv_taxnum, "field 'dis_ll_inv_taxnum'", LinearLayout.class);
    target.disInvTaxnum = Utils.findRequiredViewAsType(source, R.id.dis_inv_taxnum, "field 'disInvTaxnum'", DisplayTextView.class);
    target.distv_rec_email = Utils.findRequiredViewAsType(source, R.id.distv_rec_email, "field 'distv_rec_email'", DisplayTextView.class);
    // ll_close has no field on the target; it is looked up only to attach the handler and is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'onViewClicked'");
    view2131297429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoicePopWindow target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.distvInvAmount = null;
    target.distvInvType = null;
    target.distvInvName = null;
    target.distvInvContent = null;
    target.btnSubmit = null;
    target.dis_ll_inv_taxnum = null;
    target.disInvTaxnum = null;
    target.distv_rec_email = null;

    // The anonymous handlers capture the target, so their listeners are removed from the kept
    // views to stop them reaching it after unbind.
    view2131297970.setOnClickListener(null);
    view2131297970 = null;
    view2131297429.setOnClickListener(null);
    view2131297429 = null;
  }
}
