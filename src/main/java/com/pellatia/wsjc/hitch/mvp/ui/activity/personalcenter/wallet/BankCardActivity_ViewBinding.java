/*
 * Connects BankCardActivity's annotated fields to the views in its layout by resource id. Clicks
 * on the card area and on the submit button are routed to onViewClicked through debouncing
 * listeners. unbind() nulls the fields and detaches those listeners; it may run only once per
 * binding.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  private View consAddBankcardView;

  private View tvAddBankcardSubmitView;

  public BankCardActivity_ViewBinding(BankCardActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardActivity_ViewBinding(BankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is not in the layout, so a
    // renamed id surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.cons_add_bankcard, "field 'consAddBankcard' and method 'onViewClicked'");
    target.consAddBankcard = Utils.castView(view, R.id.cons_add_bankcard, "field 'consAddBankcard'", ConstraintLayout.class);
    // The view is kept so that unbind can remove its click listener later.
    consAddBankcardView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, on top of the activity's own enableClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankcardCode = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_code, "field 'tvBankcardCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_bankcard_submit, "field 'tvAddBankcardSubmit' and method 'onViewClicked'");
    target.tvAddBankcardSubmit = Utils.castView(view, R.id.tv_add_bankcard_submit, "field 'tvAddBankcardSubmit'", TextView.class);
    tvAddBankcardSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consAddBankcard = null;
    target.ivAdd = null;
    target.tvBankName = null;
    target.tvBankcardCode = null;
    target.tvAddBankcardSubmit = null;

    // Removing the listeners breaks the link from the views back to the activity once bindings are
    // released.
    consAddBankcardView.setOnClickListener(null);
    consAddBankcardView = null;
    tvAddBankcardSubmitView.setOnClickListener(null);
    tvAddBankcardSubmitView = null;
  }
}
