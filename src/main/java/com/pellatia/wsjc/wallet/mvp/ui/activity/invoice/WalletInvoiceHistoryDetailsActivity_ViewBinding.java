/*
 * Connects the invoice history details screen's views to fields on its activity and sends clicks
 * on seven views to the activity's single onViewClicked handler. The constructor finds each view
 * by resource id in the given root, casts it where the activity keeps a typed field, and for click
 * targets also stores the view privately and attaches a debouncing listener. unbind reverses this:
 * it nulls the activity's view fields, detaches every listener and marks the binding cleared. It
 * may run only once, because a second call throws IllegalStateException.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.SuperTextView;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.widget.DisplayTextView;

public class WalletInvoiceHistoryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private WalletInvoiceHistoryDetailsActivity target;

  /**
   * Each click-bound view is kept here only so unbind can remove its listener later, since the
   * activity may not hold a field for it.
   */
  private View relOrderInfoView;

  private View txtInvStatusGoView;

  private View llInvSelectOpenView;

  private View llInvSelectCloseView;

  private View btnReopenView;

  private View btnResendView;

  private View txtBlockchainInvoiceGuidelineView;

  public WalletInvoiceHistoryDetailsActivity_ViewBinding(WalletInvoiceHistoryDetailsActivity target) {
    // Searches the whole window, so the activity's layout must already be set; otherwise the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public WalletInvoiceHistoryDetailsActivity_ViewBinding(final WalletInvoiceHistoryDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from source or the view is not of the stated
    // class; the quoted text only names the field in that error.
    target.imgEnt = Utils.findRequiredViewAsType(source, R.id.img_ent, "field 'imgEnt'", ImageView.class);
    target.disInvName = Utils.findRequiredViewAsType(source, R.id.dis_inv_name, "field 'disInvName'", DisplayTextView.class);
    target.disInvContent = Utils.findRequiredViewAsType(source, R.id.dis_inv_content, "field 'disInvContent'", DisplayTextView.class);
    target.sutvMoney = Utils.findRequiredViewAsType(source, R.id.sutv_money, "field 'sutvMoney'", SuperTextView.class);
    target.disInvTime = Utils.findRequiredViewAsType(source, R.id.dis_inv_time, "field 'disInvTime'", DisplayTextView.class);
    target.disInvTaxnum = Utils.findRequiredViewAsType(source, R.id.dis_inv_taxnum, "field 'disInvTaxnum'", DisplayTextView.class);
    target.tvFindmore = Utils.findRequiredViewAsType(source, R.id.tv_findmore, "field 'tvFindmore'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_orderCount, "field 'tvOrderCount'", TextView.class);
    // Click-bound views follow one order: find once, cast into the activity field, remember the
    // view for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.rel_orderInfo, "field 'relOrderInfo' and method 'onViewClicked'");
    target.relOrderInfo = Utils.castView(view, R.id.rel_orderInfo, "field 'relOrderInfo'", RelativeLayout.class);
    relOrderInfoView = view;
    // Every listener here forwards to the same onViewClicked, so the activity must tell sources
    // apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings like these get no listener and so need no private copy.
    target.rl_inv_status = Utils.findRequiredViewAsType(source, R.id.rl_inv_status, "field 'rl_inv_status'", RelativeLayout.class);
    target.txt_inv_status = Utils.findRequiredViewAsType(source, R.id.txt_inv_status, "field 'txt_inv_status'", TextView.class);
    target.txt_inv_status_explain = Utils.findRequiredViewAsType(source, R.id.txt_inv_status_explain, "field 'txt_inv_status_explain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_inv_status_go, "field 'txt_inv_status_go' and method 'onViewClicked'");
    target.txt_inv_status_go = Utils.castView(view, R.id.txt_inv_status_go, "field 'txt_inv_status_go'", TextView.class);
    txtInvStatusGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id ll_inv_select_open fills the field named ll_inv_select, so a search by either name
    // finds only half of this binding.
    view = Utils.findRequiredView(source, R.id.ll_inv_select_open, "field 'll_inv_select' and method 'onViewClicked'");
    // The cast requires the layout to declare this id on a RelativeLayout or a subclass of it.
    target.ll_inv_select = Utils.castView(view, R.id.ll_inv_select_open, "field 'll_inv_select'", RelativeLayout.class);
    llInvSelectOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inv_select_close, "field 'll_inv_select_close' and method 'onViewClicked'");
    target.ll_inv_select_close = Utils.castView(view, R.id.ll_inv_select_close, "field 'll_inv_select_close'", RelativeLayout.class);
    llInvSelectCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linOtherInfo = Utils.findRequiredViewAsType(source, R.id.lin_other_info, "field 'linOtherInfo'", LinearLayout.class);
    target.edt_register_address = Utils.findRequiredViewAsType(source, R.id.edt_register_address, "field 'edt_register_address'", EditText.class);
    target.edt_register_phone = Utils.findRequiredViewAsType(source, R.id.edt_register_phone, "field 'edt_register_phone'", EditText.class);
    target.edt_register_bank_name = Utils.findRequiredViewAsType(source, R.id.edt_register_bank_name, "field 'edt_register_bank_name'", EditText.class);
    target.edt_register_bank_account = Utils.findRequiredViewAsType(source, R.id.edt_register_bank_account, "field 'edt_register_bank_account'", EditText.class);
    target.edt_register_other = Utils.findRequiredViewAsType(source, R.id.edt_register_other, "field 'edt_register_other'", EditText.class);
    // The field disInvEmail is filled from the id distv_rec_email, whose name does not match it.
    target.disInvEmail = Utils.findRequiredViewAsType(source, R.id.distv_rec_email, "field 'disInvEmail'", DisplayTextView.class);
    target.tvHeadTip = Utils.findRequiredViewAsType(source, R.id.tv_head_tip, "field 'tvHeadTip'", TextView.class);
    // btn_reopen is cast to TextView, which also accepts a Button because Button extends TextView.
    view = Utils.findRequiredView(source, R.id.btn_reopen, "field 'tvReopen' and method 'onViewClicked'");
    target.tvReopen = Utils.castView(view, R.id.btn_reopen, "field 'tvReopen'", TextView.class);
    btnReopenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lin_resend = Utils.findRequiredViewAsType(source, R.id.lin_resend, "field 'lin_resend'", LinearLayout.class);
    // This view and the guideline view below are bound for clicks only; the activity gets no field
    // for them.
    view = Utils.findRequiredView(source, R.id.btn_resend, "method 'onViewClicked'");
    btnResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_blockchain_invoice_guideline, "method 'onViewClicked'");
    txtBlockchainInvoiceGuidelineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the cleanup runs, which makes any later
    // call hit the check above.
    WalletInvoiceHistoryDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to views of a layout that is being torn down.
    target.imgEnt = null;
    target.disInvName = null;
    target.disInvContent = null;
    target.sutvMoney = null;
    target.disInvTime = null;
    target.disInvTaxnum = null;
    target.tvFindmore = null;
    target.tvOrderCount = null;
    target.relOrderInfo = null;
    target.rl_inv_status = null;
    target.txt_inv_status = null;
    target.txt_inv_status_explain = null;
    target.txt_inv_status_go = null;
    target.ll_inv_select = null;
    target.ll_inv_select_close = null;
    target.linOtherInfo = null;
    target.edt_register_address = null;
    target.edt_register_phone = null;
    target.edt_register_bank_name = null;
    target.edt_register_bank_account = null;
    target.edt_register_other = null;
    target.disInvEmail = null;
    target.tvHeadTip = null;
    target.tvReopen = null;
    target.lin_resend = null;

    // Detaching listeners stops these views from calling onViewClicked on an activity whose
    // bindings are cleared.
    relOrderInfoView.setOnClickListener(null);
    relOrderInfoView = null;
    txtInvStatusGoView.setOnClickListener(null);
    txtInvStatusGoView = null;
    llInvSelectOpenView.setOnClickListener(null);
    llInvSelectOpenView = null;
    llInvSelectCloseView.setOnClickListener(null);
    llInvSelectCloseView = null;
    btnReopenView.setOnClickListener(null);
    btnReopenView = null;
    btnResendView.setOnClickListener(null);
    btnResendView = null;
    txtBlockchainInvoiceGuidelineView.setOnClickListener(null);
    txtBlockchainInvoiceGuidelineView = null;
  }
}
