/*
 * Connects the fragment's annotated fields and click handler to views in the inflated layout. The
 * constructor looks up each required view by id and assigns it to the matching field, and unbind
 * clears those fields again. The copy view is also kept in its own field so unbind can remove the
 * click listener it was given. Construction must happen once the layout exists, and unbind may run
 * only once per binding.
 */
package com.pellatia.wsjc.wallet.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.wallet.R;

public class InvoiceAppealProgressFragment_ViewBinding implements Unbinder {
  private InvoiceAppealProgressFragment target;

  private View copyView;

  /**
   * Each lookup is a required one, and the description string names the field, so a missing or
   * wrongly typed view fails with an error naming that field.
   */
  public InvoiceAppealProgressFragment_ViewBinding(final InvoiceAppealProgressFragment target,
      View source) {
    this.target = target;

    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvCreateTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    View view;
    // The copy view is looked up once and serves both the field and the click handler, which is
    // why its description names both.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    copyView = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so rapid taps on the
    // copy view lead to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start_addr, "field 'tvStart'", TextView.class);
    target.tvend = Utils.findRequiredViewAsType(source, R.id.tv_end_addr, "field 'tvend'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_appeal_progress, "field 'llProgress'", LinearLayout.class);
    target.tvAwait = Utils.findRequiredViewAsType(source, R.id.tv_await, "field 'tvAwait'", TextView.class);
    target.tvAppealing = Utils.findRequiredViewAsType(source, R.id.tv_appealing, "field 'tvAppealing'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvAppealTime = Utils.findRequiredViewAsType(source, R.id.tv_appeal_time, "field 'tvAppealTime'", TextView.class);
    target.ivApplealing = Utils.findRequiredViewAsType(source, R.id.iv_applealing, "field 'ivApplealing'", ImageView.class);
    target.tvAppealingTime = Utils.findRequiredViewAsType(source, R.id.tv_appealing_time, "field 'tvAppealingTime'", TextView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_appeal_result, "field 'ivResult'", ImageView.class);
    target.tvResultTime = Utils.findRequiredViewAsType(source, R.id.tv_appear_time, "field 'tvResultTime'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceAppealProgressFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreateTime = null;
    target.tvType = null;
    target.tvOrderNum = null;
    target.tvCopy = null;
    target.tvStart = null;
    target.tvend = null;
    target.tvMoney = null;
    target.llProgress = null;
    target.tvAwait = null;
    target.tvAppealing = null;
    target.tvResult = null;
    target.tvAppealTime = null;
    target.ivApplealing = null;
    target.tvAppealingTime = null;
    target.ivResult = null;
    target.tvResultTime = null;
    target.tvTip = null;

    // Detaching the listener drops the view's reference to the anonymous class, which holds the
    // fragment.
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
