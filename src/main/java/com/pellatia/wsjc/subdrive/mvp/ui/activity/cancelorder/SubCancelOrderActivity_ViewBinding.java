/*
 * Binds SubCancelOrderActivity's views and click handling to a view tree and undoes it in unbind.
 * The constructor writes the icon, tip and call-driver views into the activity's fields and routes
 * clicks on call-driver, keep-order and confirm-cancel into onViewClicked. It keeps its own
 * references to those three clickable views so unbind can detach their listeners after the
 * activity fields are nulled.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity.cancelorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.subdrive.R;

public class SubCancelOrderActivity_ViewBinding implements Unbinder {
  private SubCancelOrderActivity target;

  private View viewCallDriver;

  private View viewCancelNo;

  private View viewCancelConfirm;

  @UiThread
  public SubCancelOrderActivity_ViewBinding(SubCancelOrderActivity target) {
    // The one-argument form binds against the whole window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubCancelOrderActivity_ViewBinding(final SubCancelOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the tree or the view has the wrong
    // type.
    target.ivCancelLogo = Utils.findRequiredViewAsType(source, R.id.iv_cancel_logo, "field 'ivCancelLogo'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call_driver, "field 'ivCallDriver' and method 'onViewClicked'");
    target.ivCallDriver = Utils.castView(view, R.id.iv_call_driver, "field 'ivCallDriver'", ImageView.class);
    viewCallDriver = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_no, "method 'onViewClicked'");
    viewCancelNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_confirm, "method 'onViewClicked'");
    viewCancelConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCancelOrderActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancelLogo = null;
    target.tvTip = null;
    target.ivCallDriver = null;

    viewCallDriver.setOnClickListener(null);
    viewCallDriver = null;
    viewCancelNo.setOnClickListener(null);
    viewCancelNo = null;
    viewCancelConfirm.setOnClickListener(null);
    viewCancelConfirm = null;
  }
}
