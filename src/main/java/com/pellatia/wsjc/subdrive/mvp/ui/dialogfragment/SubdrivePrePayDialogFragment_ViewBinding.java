/*
 * Wires the pre-pay sheet's views to the fragment's fields and routes clicks on the agreement text
 * and the pay button to the fragment's onClicks. The constructor runs after the layout is
 * inflated: it looks up each required view in the source view and casts it, and ButterKnife fails
 * at that point if an ID is missing or has the wrong type. The two clickable views are kept so
 * that unbind can remove their listeners. unbind clears every field it set and can only run once.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.subdrive.R;

public class SubdrivePrePayDialogFragment_ViewBinding implements Unbinder {
  private SubdrivePrePayDialogFragment target;

  /**
   * Kept so unbind can detach its click listener; payView serves the same purpose for the pay
   * button.
   */
  private View agreementView;

  private View payView;

  public SubdrivePrePayDialogFragment_ViewBinding(SubdrivePrePayDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrePayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pre_pay_amount, "field 'tvPrePayAmount'", TextView.class);
    target.cbReadAgree = Utils.findRequiredViewAsType(source, R.id.cb_read_agree, "field 'cbReadAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_pre_pay_agreement, "field 'tvPrePayAgreement' and method 'onClicks'");
    target.tvPrePayAgreement = Utils.castView(view, R.id.tv_pre_pay_agreement, "field 'tvPrePayAgreement'", TextView.class);
    agreementView = view;
    // DebouncingOnClickListener drops rapid repeat taps before onClicks runs, and onClicks adds
    // its own Utils.enableClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_pay, "field 'tvPay' and method 'onClicks'");
    target.tvPay = Utils.castView(view, R.id.btn_confirm_pay, "field 'tvPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubdrivePrePayDialogFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvPrePayAmount = null;
    target.cbReadAgree = null;
    target.tvPrePayAgreement = null;
    target.tvPay = null;

    agreementView.setOnClickListener(null);
    agreementView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
