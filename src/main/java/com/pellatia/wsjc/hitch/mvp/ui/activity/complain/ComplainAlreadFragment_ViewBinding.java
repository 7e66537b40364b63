/*
 * Connects ComplainAlreadFragment to its inflated layout. The constructor looks up each annotated
 * view in the source view, stores it in the matching fragment field and routes clicks on the
 * customer-service view to onViewClicked. unbind reverses this and may run only once after
 * construction.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.complain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class ComplainAlreadFragment_ViewBinding implements Unbinder {
  private ComplainAlreadFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View tvCustomerServiceView;

  public ComplainAlreadFragment_ViewBinding(final ComplainAlreadFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, so the
    // layout and the fields must match.
    target.tvComplaintReason = Utils.findRequiredViewAsType(source, R.id.tv_complaint_reason, "field 'tvComplaintReason'", TextView.class);
    target.tvComplaintSupplyContent = Utils.findRequiredViewAsType(source, R.id.tv_complaint_supply_content, "field 'tvComplaintSupplyContent'", TextView.class);
    target.llComplaintContent = Utils.findRequiredViewAsType(source, R.id.ll_complaint_content, "field 'llComplaintContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "field 'tvCustomerService' and method 'onViewClicked'");
    target.tvCustomerService = Utils.castView(view, R.id.tv_customer_service, "field 'tvCustomerService'", TextView.class);
    tvCustomerServiceView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not send two phone requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    ComplainAlreadFragment target = this.target;
    // Clearing target first makes a second call fail with this exception instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComplaintReason = null;
    target.tvComplaintSupplyContent = null;
    target.llComplaintContent = null;
    target.tvCustomerService = null;
    target.viewLine = null;

    tvCustomerServiceView.setOnClickListener(null);
    tvCustomerServiceView = null;
  }
}
