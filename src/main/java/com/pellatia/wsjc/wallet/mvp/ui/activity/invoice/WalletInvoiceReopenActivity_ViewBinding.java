/*
 * Binds WalletInvoiceReopenActivity's two tab TextViews and wires taps on them and on the commit
 * view to onViewClicked. Each clickable view is kept in its own field, so unbind can remove
 * exactly those listeners and clear the bound fields.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity.invoice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.wallet.R;

public class WalletInvoiceReopenActivity_ViewBinding implements Unbinder {
  private WalletInvoiceReopenActivity target;

  private View view7;

  private View view8;

  private View view9;

  public WalletInvoiceReopenActivity_ViewBinding(WalletInvoiceReopenActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public WalletInvoiceReopenActivity_ViewBinding(final WalletInvoiceReopenActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookup: a missing view throws, with a message naming the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'mTvModify' and method 'onViewClicked'");
    target.mTvModify = Utils.castView(view, R.id.tv_modify, "field 'mTvModify'", TextView.class);
    view7 = view;
    // The debouncing listener collapses rapid repeat taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_re_select, "field 'mTvReSelect' and method 'onViewClicked'");
    target.mTvReSelect = Utils.castView(view, R.id.tv_re_select, "field 'mTvReSelect'", TextView.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_commit has no field in the activity; only its listener is bound, and view9 is kept so
    // unbind can remove it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WalletInvoiceReopenActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvModify = null;
    target.mTvReSelect = null;

    // Listeners are detached before the references are dropped, so the views stop pointing back to
    // the activity.
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
  }
}
