/*
 * Attaches debouncing click listeners to six rows of the invoice home layout and forwards each
 * click to the activity's onViewClicked. No activity fields are assigned. Each row view is kept
 * only so unbind can detach its listener. unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity.invoice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.wallet.R;

public class WalletInvoiceHomeActivity_ViewBinding implements Unbinder {
  private WalletInvoiceHomeActivity target;

  private View llInvoiceView;

  private View llInvoiceHistoryView;

  private View llInvoiceDesView;

  private View llDaijiaInvoiceView;

  private View llTransportInvoiceView;

  private View llTransportInvoiceHistoryView;

  public WalletInvoiceHomeActivity_ViewBinding(WalletInvoiceHomeActivity target) {
    // Looks up views in the window's decor view, so the layout must already be set before this
    // binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public WalletInvoiceHomeActivity_ViewBinding(final WalletInvoiceHomeActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is absent from the layout; the quoted text only names the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.ll_invoice, "method 'onViewClicked'");
    llInvoiceView = view;
    // All six listeners call the same handler, which branches on the id of the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_history, "method 'onViewClicked'");
    llInvoiceHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice_des, "method 'onViewClicked'");
    llInvoiceDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daijia_invoice, "method 'onViewClicked'");
    llDaijiaInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transport_invoice, "method 'onViewClicked'");
    llTransportInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transport_invoice_history, "method 'onViewClicked'");
    llTransportInvoiceHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A cleared target marks an earlier unbind, so a repeated call fails here before it touches
    // the already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its reference is dropped, so the rows no longer call into
    // the activity.
    llInvoiceView.setOnClickListener(null);
    llInvoiceView = null;
    llInvoiceHistoryView.setOnClickListener(null);
    llInvoiceHistoryView = null;
    llInvoiceDesView.setOnClickListener(null);
    llInvoiceDesView = null;
    llDaijiaInvoiceView.setOnClickListener(null);
    llDaijiaInvoiceView = null;
    llTransportInvoiceView.setOnClickListener(null);
    llTransportInvoiceView = null;
    llTransportInvoiceHistoryView.setOnClickListener(null);
    llTransportInvoiceHistoryView = null;
  }
}
