/*
 * Connects ComplainAlreadFragment's annotated fields to views in its layout and sends taps on the
 * contact-service view to onViewClicked. The constructor looks up each view by id and fails at
 * once if a required view is missing or has the wrong type. unbind clears those fields and the
 * click listener, and it may run only once per binding.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.subdrive.R;

public class ComplainAlreadFragment_ViewBinding implements Unbinder {
  private ComplainAlreadFragment target;

  /**
   * Holds the clickable view so that unbind can detach its listener after the target's fields are
   * cleared.
   */
  private View view476b;

  @UiThread
  public ComplainAlreadFragment_ViewBinding(final ComplainAlreadFragment target, View source) {
    this.target = target;

    View view;
    target.tvComplaintReason = Utils.findRequiredViewAsType(source, R.id.tv_complaint_reason, "field 'tvComplaintReason'", TextView.class);
    target.tvComplaintSupplyContent = Utils.findRequiredViewAsType(source, R.id.tv_complaint_supply_content, "field 'tvComplaintSupplyContent'", TextView.class);
    target.llComplaintContent = Utils.findRequiredViewAsType(source, R.id.ll_complaint_content, "field 'llComplaintContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_customer_service, "field 'tvContactCustomerService' and method 'onViewClicked'");
    target.tvContactCustomerService = Utils.castView(view, R.id.tv_contact_customer_service, "field 'tvContactCustomerService'", TextView.class);
    view476b = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainAlreadFragment target = this.target;
    // The first call sets target to null, so a second call throws instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComplaintReason = null;
    target.tvComplaintSupplyContent = null;
    target.llComplaintContent = null;
    target.tvContactCustomerService = null;
    target.viewLine = null;

    // Removing the listener stops later taps from reaching a fragment whose fields are now null.
    view476b.setOnClickListener(null);
    view476b = null;
  }
}
