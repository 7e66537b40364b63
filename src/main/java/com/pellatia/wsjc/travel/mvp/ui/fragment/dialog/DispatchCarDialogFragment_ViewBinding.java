/*
 * Binds DispatchCarDialogFragment's views to its fields, routes both button clicks to its onClick,
 * and undoes all of it in unbind. The constructor looks up each id in the inflated source view.
 * The agree button is both a bound field and a click target, while the reject button is only a
 * click target and is never stored on the fragment. The two views with listeners are kept here so
 * unbind can detach them.
 */
package com.pellatia.wsjc.travel.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.travel.R;

public class DispatchCarDialogFragment_ViewBinding implements Unbinder {
  private DispatchCarDialogFragment target;

  /**
   * Kept only so unbind can remove the click listener from these two views.
   */
  private View txAgreeView;
  private View rejectView;

  public DispatchCarDialogFragment_ViewBinding(final DispatchCarDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the given description when the layout
    // lacks the id, so a renamed id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.dispatch_dialog_tx_agree, "field 'dispatch_dialog_tx_agree' and method 'onClick'");
    target.dispatch_dialog_tx_agree = Utils.castView(view, R.id.dispatch_dialog_tx_agree, "field 'dispatch_dialog_tx_agree'", TextView.class);
    txAgreeView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its reset runs on the
    // main thread, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.dispatch_dialog_money_tip = Utils.findRequiredViewAsType(source, R.id.dispatch_dialog_money_tip, "field 'dispatch_dialog_money_tip'", TextView.class);
    target.dispatch_dialog_money = Utils.findRequiredViewAsType(source, R.id.dispatch_dialog_money, "field 'dispatch_dialog_money'", TextView.class);
    target.dispatch_dialog_car_unselect_tip = Utils.findRequiredViewAsType(source, R.id.dispatch_dialog_car_unselect_tip, "field 'dispatch_dialog_car_unselect_tip'", TextView.class);
    target.dispatch_dialog_ex_money_tip = Utils.findRequiredViewAsType(source, R.id.dispatch_dialog_ex_money_tip, "field 'dispatch_dialog_ex_money_tip'", TextView.class);
    target.dispatch_dialog_driver_label = Utils.findRequiredViewAsType(source, R.id.dispatch_dialog_driver_label, "field 'dispatch_dialog_driver_label'", RecyclerView.class);
    target.dispatch_dialog_car_name = Utils.findRequiredViewAsType(source, R.id.dispatch_dialog_car_name, "field 'dispatch_dialog_car_name'", TextView.class);
    target.dispatch_dialog_car_pic = Utils.findRequiredViewAsType(source, R.id.dispatch_dialog_car_pic, "field 'dispatch_dialog_car_pic'", ImageView.class);
    target.dispatch_dialog_km_time = Utils.findRequiredViewAsType(source, R.id.dispatch_dialog_km_time, "field 'dispatch_dialog_km_time'", TextView.class);
    target.dispatch_dialog_title = Utils.findRequiredViewAsType(source, R.id.dispatch_dialog_title, "field 'dispatch_dialog_title'", TextView.class);
    target.dispatch_dialog_car_type = Utils.findRequiredViewAsType(source, R.id.dispatch_dialog_car_type, "field 'dispatch_dialog_car_type'", TextView.class);
    // The reject button is found and wired, but no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.dispatch_dialog_tx_reject, "method 'onClick'");
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DispatchCarDialogFragment target = this.target;
    // A second unbind throws IllegalStateException, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the destroyed layout.
    target.dispatch_dialog_tx_agree = null;
    target.dispatch_dialog_money_tip = null;
    target.dispatch_dialog_money = null;
    target.dispatch_dialog_car_unselect_tip = null;
    target.dispatch_dialog_ex_money_tip = null;
    target.dispatch_dialog_driver_label = null;
    target.dispatch_dialog_car_name = null;
    target.dispatch_dialog_car_pic = null;
    target.dispatch_dialog_km_time = null;
    target.dispatch_dialog_title = null;
    target.dispatch_dialog_car_type = null;

    // Removing the listeners means the views no longer hold the anonymous classes that reference
    // the fragment.
    txAgreeView.setOnClickListener(null);
    txAgreeView = null;
    rejectView.setOnClickListener(null);
    rejectView = null;
  }
}
