/*
 * Binds the invoice-success screen's views to its activity and sends clicks on the reimburse and
 * history buttons to one shared handler, onViewClicked. The constructor looks up and wires the
 * views, and unbind releases them, and may be called only once.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.wallet.R;

public class WalletInvoiceSuccActivity_ViewBinding implements Unbinder {
  private WalletInvoiceSuccActivity target;
  private View  reimburseView;
  private View  historyView;
  public WalletInvoiceSuccActivity_ViewBinding(WalletInvoiceSuccActivity target) {
    // Uses the window's decor view as the root, so views are looked up across the whole activity
    // layout.
    this(target,target.getWindow().getDecorView());
  }
  public WalletInvoiceSuccActivity_ViewBinding(final WalletInvoiceSuccActivity target, View source) {
    this.target=target;
    View  view;
    // Throws if the layout lacks this id, quoting the description string in the error.
    view=Utils.findRequiredView(source,R.id.btn_reimburse,"field 'btnReimburse' and method 'onViewClicked'");
    target.btnReimburse=Utils.castView(view,R.id.btn_reimburse,"field 'btnReimburse'",TextView.class);
    reimburseView=view;
    // The debouncing listener drops rapid repeated clicks, so the handler does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View clicked){
        target.onViewClicked(clicked);
      }
    });
    target.iv_success=Utils.findRequiredViewAsType(source,R.id.iv_success,"field 'iv_success'",ImageView.class);
    // The history button gets no field on the activity; it is kept only here so its listener can
    // be detached later.
    view=Utils.findRequiredView(source,R.id.btn_history,"method 'onViewClicked'");
    historyView=view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View clicked){
        target.onViewClicked(clicked);
      }
    });
  }
  @Override
  public void unbind(){
    WalletInvoiceSuccActivity  target=this.target;
    // A second unbind fails here, because target was nulled by the first.
    if(target==null)    throw new IllegalStateException("Bindings already cleared.");
    this.target=null;
    target.btnReimburse=null;
    target.iv_success=null;
    // Removing the listeners drops the anonymous classes' reference to the activity.
    reimburseView.setOnClickListener(null);
    reimburseView=null;
    historyView.setOnClickListener(null);
    historyView=null;
  }
}
