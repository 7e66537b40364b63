/*
 * Binds an ElectricPackageDetailActivity's view fields and click handling to a view tree. The
 * constructor looks up each view, assigns it into the activity, and installs a debounced listener
 * on four of the views. Each listener forwards every click to the activity's single onClick(View).
 * Those four views are also kept here so that unbind() can detach the listeners. unbind() may run
 * only once; it nulls the activity's fields and then removes the listeners.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.packages;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

public class ElectricPackageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind() sets this to null, which is how a second unbind()
   * call is detected.
   */
  private ElectricPackageDetailActivity target;

  /**
   * This and the next three fields hold the views that received listeners. Each is non-null after
   * construction, because their lookups are required.
   */
  private View view2131231146;

  private View view2131231486;

  private View view2131231631;

  private View view2131231635;

  /**
   * Searches from the window's decor view, so the content view must already be set or the required
   * lookups below throw.
   */
  public ElectricPackageDetailActivity_ViewBinding(ElectricPackageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectricPackageDetailActivity_ViewBinding(final ElectricPackageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the view is missing or
    // has another type. A layout lacking any of these views therefore fails here, not later with a
    // NullPointerException.
    target.img_state = Utils.findRequiredViewAsType(source, R.id.electric_package_img_state, "field 'img_state'", ImageView.class);
    target.txt_state = Utils.findRequiredViewAsType(source, R.id.electric_package_txt_state, "field 'txt_state'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.electric_package_txt_time, "field 'txt_time'", TextView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.electric_package_txt_name, "field 'txt_name'", TextView.class);
    target.txt_standardPrice = Utils.findRequiredViewAsType(source, R.id.electric_package_txt_standardPrice, "field 'txt_standardPrice'", TextView.class);
    target.txt_discountPrice = Utils.findRequiredViewAsType(source, R.id.electric_package_txt_discountPrice, "field 'txt_discountPrice'", TextView.class);
    target.ll_discounts = Utils.findRequiredViewAsType(source, R.id.electric_package_ll_discounts, "field 'll_discounts'", LinearLayout.class);
    target.txt_coupon = Utils.findRequiredViewAsType(source, R.id.electric_package_txt_coupon, "field 'txt_coupon'", TextView.class);
    target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.electric_package_ll_coupon, "field 'll_coupon'", LinearLayout.class);
    target.txt_realityPrice = Utils.findRequiredViewAsType(source, R.id.electric_package_txt_realityPrice, "field 'txt_realityPrice'", TextView.class);
    // Looked up untyped first, so the same reference can be cast into the field and also kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.item_electric_package_txt_refund, "field 'txt_refund' and method 'onClick'");
    target.txt_refund = Utils.castView(view, R.id.item_electric_package_txt_refund, "field 'txt_refund'", TextView.class);
    view2131231486 = view;
    // The debouncing listener blocks further debounced clicks until a runnable it posts re-enables
    // them, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click reaches this one handler, which must tell the views apart by the
        // argument.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.electric_package_txt_orderId, "field 'txt_orderId' and method 'onClick'");
    target.txt_orderId = Utils.castView(view, R.id.electric_package_txt_orderId, "field 'txt_orderId'", TextView.class);
    view2131231635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.layout_pay_time = Utils.findRequiredView(source, R.id.layout_pay_time, "field 'layout_pay_time'");
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.layout_close_time = Utils.findRequiredView(source, R.id.layout_close_time, "field 'layout_close_time'");
    target.tv_close_time = Utils.findRequiredViewAsType(source, R.id.tv_close_time, "field 'tv_close_time'", TextView.class);
    target.layout_refund_time = Utils.findRequiredViewAsType(source, R.id.layout_refund_time, "field 'layout_refund_time'", LinearLayout.class);
    target.tv_refund_time = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tv_refund_time'", TextView.class);
    target.layout_refund_price = Utils.findRequiredViewAsType(source, R.id.layout_refund_price, "field 'layout_refund_price'", LinearLayout.class);
    target.tv_refund_price = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tv_refund_price'", TextView.class);
    target.layout_pay = Utils.findRequiredView(source, R.id.layout_pay, "field 'layout_pay'");
    target.tv_pay_title = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tv_pay_title'", TextView.class);
    // This view and the submit view get a listener but no activity field; the reference stored
    // here is the only one kept.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131231146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view2131231631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElectricPackageDetailActivity target = this.target;
    // Clearing this.target first makes any repeated call throw rather than run the teardown again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the view tree; any later use of these fields from the
    // activity throws NullPointerException.
    target.img_state = null;
    target.txt_state = null;
    target.txt_time = null;
    target.txt_name = null;
    target.txt_standardPrice = null;
    target.txt_discountPrice = null;
    target.ll_discounts = null;
    target.txt_coupon = null;
    target.ll_coupon = null;
    target.txt_realityPrice = null;
    target.txt_refund = null;
    target.txt_orderId = null;
    target.tv_create_time = null;
    target.layout_pay_time = null;
    target.tv_pay_time = null;
    target.layout_close_time = null;
    target.tv_close_time = null;
    target.layout_refund_time = null;
    target.tv_refund_time = null;
    target.layout_refund_price = null;
    target.tv_refund_price = null;
    target.layout_pay = null;
    target.tv_pay_title = null;

    // Each anonymous listener captured the activity, so removing it cuts the path from the view
    // back to the activity. These views cannot be null here, since the constructor required all
    // four.
    view2131231486.setOnClickListener(null);
    view2131231486 = null;
    view2131231635.setOnClickListener(null);
    view2131231635 = null;
    view2131231146.setOnClickListener(null);
    view2131231146 = null;
    view2131231631.setOnClickListener(null);
    view2131231631 = null;
  }
}
