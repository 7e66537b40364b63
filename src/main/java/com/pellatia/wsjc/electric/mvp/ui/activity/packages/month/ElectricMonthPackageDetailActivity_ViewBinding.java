/*
 * Connects ElectricMonthPackageDetailActivity's fields to its layout. The constructor looks up
 * each view by id from the given root and assigns it to the activity. It also wires the
 * order-number and submit views to the activity's single onClick. unbind reverses this by clearing
 * every field and both click listeners, and it may only be called once per instance.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.packages.month;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wswidget.NetworkLayout;

public class ElectricMonthPackageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ElectricMonthPackageDetailActivity target;

  /**
   * The two clickable views are kept here so that unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View viewOrderId;

  private View viewSubmit;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set or the
   * required lookups fail.
   */
  public ElectricMonthPackageDetailActivity_ViewBinding(ElectricMonthPackageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectricMonthPackageDetailActivity_ViewBinding(final ElectricMonthPackageDetailActivity target,
      View source) {
    this.target = target;

    // Each findRequired call throws if the id is missing or the view has the wrong type, and the
    // message names the field. A layout change that drops one of these views therefore fails at
    // binding time rather than later as a null field.
    View view;
    target.img_state = Utils.findRequiredViewAsType(source, R.id.electric_package_img_state, "field 'img_state'", ImageView.class);
    target.txt_state = Utils.findRequiredViewAsType(source, R.id.electric_package_txt_state, "field 'txt_state'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.electric_package_txt_time, "field 'txt_time'", TextView.class);
    target.tvPackageMoney = Utils.findRequiredViewAsType(source, R.id.tv_package_money, "field 'tvPackageMoney'", TextView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'txt_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.electric_package_txt_orderId, "field 'txt_orderId' and method 'onClick'");
    target.txt_orderId = Utils.castView(view, R.id.electric_package_txt_orderId, "field 'txt_orderId'", TextView.class);
    viewOrderId = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // released. This applies on top of the activity's own enableClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.layout_close_time = Utils.findRequiredView(source, R.id.layout_close_time, "field 'layout_close_time'");
    target.tv_close_time = Utils.findRequiredViewAsType(source, R.id.tv_close_time, "field 'tv_close_time'", TextView.class);
    target.layout_pay_time = Utils.findRequiredView(source, R.id.layout_pay_time, "field 'layout_pay_time'");
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.layout_pay = Utils.findRequiredView(source, R.id.layout_pay, "field 'layout_pay'");
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewSubmit = view;
    // Same routing as the order number; onClick tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.networkLayout = Utils.findRequiredViewAsType(source, R.id.networkLayout, "field 'networkLayout'", NetworkLayout.class);
    target.electric_package_start_time = Utils.findRequiredViewAsType(source, R.id.electric_package_start_time, "field 'electric_package_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.electric_pay_txt_all_price = Utils.findRequiredViewAsType(source, R.id.electric_pay_txt_all_price, "field 'electric_pay_txt_all_price'", TextView.class);
    target.electric_service_free_detail_txt_free_explain = Utils.findRequiredViewAsType(source, R.id.electric_service_free_detail_txt_free_explain, "field 'electric_service_free_detail_txt_free_explain'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    ElectricMonthPackageDetailActivity target = this.target;
    // A second unbind throws instead of clearing again silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds the view tree after unbinding.
    target.img_state = null;
    target.txt_state = null;
    target.txt_time = null;
    target.tvPackageMoney = null;
    target.txt_name = null;
    target.txt_orderId = null;
    target.tv_create_time = null;
    target.layout_close_time = null;
    target.tv_close_time = null;
    target.layout_pay_time = null;
    target.tv_pay_time = null;
    target.layout_pay = null;
    target.tv_submit = null;
    target.networkLayout = null;
    target.electric_package_start_time = null;
    target.tv_end_time = null;
    target.electric_pay_txt_all_price = null;
    target.electric_service_free_detail_txt_free_explain = null;
    target.tv_desc = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    viewOrderId.setOnClickListener(null);
    viewOrderId = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
