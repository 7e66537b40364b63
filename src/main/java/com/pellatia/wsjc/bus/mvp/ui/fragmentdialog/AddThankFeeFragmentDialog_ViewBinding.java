/*
 * Connects an AddThankFeeFragmentDialog to its layout, binding the fee input field and routing
 * clicks on the close and confirm views to the dialog's onClick. The listener views are kept in
 * fields so unbind can detach them and clear every reference.
 */
package com.pellatia.wsjc.bus.mvp.ui.fragmentdialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.bus.R;

public class AddThankFeeFragmentDialog_ViewBinding implements Unbinder {
  private AddThankFeeFragmentDialog target;

  private View view7f0b12fb;

  private View view7f0b12fa;

  public AddThankFeeFragmentDialog_ViewBinding(final AddThankFeeFragmentDialog target,
      View source) {
    this.target = target;

    View view;
    target.mEdictInput = Utils.findRequiredViewAsType(source, R.id.carpool_fee_input, "field 'mEdictInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.carpool_fee_close, "method 'onClick'");
    view7f0b12fb = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so
    // quick repeated taps on this view reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.carpool_fee_btn_sure, "method 'onClick'");
    view7f0b12fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddThankFeeFragmentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdictInput = null;

    // The listeners are removed before the references are cleared, so the views no longer call
    // back into the dialog.
    view7f0b12fb.setOnClickListener(null);
    view7f0b12fb = null;
    view7f0b12fa.setOnClickListener(null);
    view7f0b12fa = null;
  }
}
