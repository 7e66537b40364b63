/*
 * Fills the deposit fragment's five TextView fields from the layout and routes taps on the rule
 * view to onClick, then undoes both on unbind. findRequiredViewAsType fails if an id is missing or
 * if the view is not a TextView. The click listener is a debouncing one that forwards the tapped
 * view.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

public class ElectricPayDepositFragment_ViewBinding implements Unbinder {
  private ElectricPayDepositFragment target;

  private View view1a7a;

  public ElectricPayDepositFragment_ViewBinding(final ElectricPayDepositFragment target,
      View source) {
    this.target = target;

    View view;
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_deposit_money = Utils.findRequiredViewAsType(source, R.id.tv_deposit_money, "field 'tv_deposit_money'", TextView.class);
    target.tv_month_money = Utils.findRequiredViewAsType(source, R.id.tv_month_money, "field 'tv_month_money'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
    view1a7a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null. Calling unbind a
    // second time throws.
    ElectricPayDepositFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the fragment must not use them until it is bound again.
    target.tv_total_money = null;
    target.tv_deposit_money = null;
    target.tv_month_money = null;
    target.tv_tip = null;
    target.tv_title = null;

    // Removing the listener drops the view's reference to the fragment.
    view1a7a.setOnClickListener(null);
    view1a7a = null;
  }
}
