/*
 * Binds the detail activity's views and click handlers to a root view, then clears them again. The
 * constructor looks up each id with Utils and writes the result straight into the activity's
 * fields, so those fields must stay reachable from here and match the layout's view types. Five
 * views get a DebouncingOnClickListener that forwards to the activity's single onClick, which has
 * to tell them apart by view id. Those five views are also kept in this class so that unbind,
 * which may run only once, can detach their listeners after nulling the activity's fields.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.packages.single;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wswidget.NetworkLayout;

public class ElectricSinglePackageDetailActivity_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ElectricSinglePackageDetailActivity target;

  /**
   * Views that got a click listener are held here, apart from the activity's fields, so unbind can
   * still reach them to remove the listener.
   */
  private View txtOrderIdView, tvSubmitView, tvCancelView;

  /**
   * These two are bound only for clicks and have no field in the activity, so this is the only
   * reference kept to them.
   */
  private View tvSeeAllView, llNearCabinetView;

  public ElectricSinglePackageDetailActivity_ViewBinding(
      ElectricSinglePackageDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an exception if the id is absent from the layout or the view
   * has the wrong type, and the message names the field; a layout missing any of these views
   * cannot be bound.
   */
  public ElectricSinglePackageDetailActivity_ViewBinding(
      ElectricSinglePackageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.img_state = Utils.findRequiredViewAsType(source,
        R.id.electric_package_img_state, "field 'img_state'", ImageView.class);
    target.txt_state = Utils.findRequiredViewAsType(source,
        R.id.electric_package_txt_state, "field 'txt_state'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source,
        R.id.electric_package_txt_time, "field 'txt_time'", TextView.class);
    target.tvPackageMoney = Utils.findRequiredViewAsType(source,
        R.id.tv_package_money, "field 'tvPackageMoney'", TextView.class);
    target.txt_name = Utils.findRequiredViewAsType(source,
        R.id.tv_name, "field 'txt_name'", TextView.class);
    // For a view that is both a field and a click target, the plain view is found once, cast for
    // the field, and reused for the listener, so only one lookup is done.
    view = Utils.findRequiredView(source, R.id.electric_package_txt_orderId,
        "field 'txt_orderId' and method 'onClick'");
    target.txt_orderId = Utils.castView(view, R.id.electric_package_txt_orderId,
        "field 'txt_orderId'", TextView.class);
    txtOrderIdView = view;
    // The debouncing listener drops a click that comes right after another, so a fast double tap
    // on the order id reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_create_time = Utils.findRequiredViewAsType(source,
        R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    // Bound as a plain View rather than a layout class, so the activity can only use View methods
    // such as visibility on it without a cast.
    target.layout_pay_time = Utils.findRequiredView(source,
        R.id.layout_pay_time, "field 'layout_pay_time'");
    target.tv_pay_time = Utils.findRequiredViewAsType(source,
        R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.layout_close_time = Utils.findRequiredView(source,
        R.id.layout_close_time, "field 'layout_close_time'");
    target.tv_close_time = Utils.findRequiredViewAsType(source,
        R.id.tv_close_time, "field 'tv_close_time'", TextView.class);
    target.layout_refund_time = Utils.findRequiredViewAsType(source,
        R.id.layout_refund_time, "field 'layout_refund_time'", LinearLayout.class);
    target.tv_refund_time = Utils.findRequiredViewAsType(source,
        R.id.tv_refund_time, "field 'tv_refund_time'", TextView.class);
    target.layout_refund_price = Utils.findRequiredViewAsType(source,
        R.id.layout_refund_price, "field 'layout_refund_price'", LinearLayout.class);
    target.tv_refund_price = Utils.findRequiredViewAsType(source,
        R.id.tv_refund_price, "field 'tv_refund_price'", TextView.class);
    target.layout_pay = Utils.findRequiredView(source,
        R.id.layout_pay, "field 'layout_pay'");
    // Submit, cancel, see-all and near-cabinet follow the same pattern, and all of them end in the
    // same target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.llCabinetInfo = Utils.findRequiredViewAsType(source,
        R.id.ll_cabinet_info, "field 'llCabinetInfo'", LinearLayout.class);
    target.tv_cabinet_title = Utils.findRequiredViewAsType(source,
        R.id.tv_cabinet_title, "field 'tv_cabinet_title'", TextView.class);
    target.tv_cabinet_count = Utils.findRequiredViewAsType(source,
        R.id.tv_cabinet_count, "field 'tv_cabinet_count'", TextView.class);
    target.tv_cabinet_name = Utils.findRequiredViewAsType(source,
        R.id.tv_cabinet_name, "field 'tv_cabinet_name'", TextView.class);
    target.tv_near = Utils.findRequiredViewAsType(source,
        R.id.tv_near, "field 'tv_near'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source,
        R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_use_battery = Utils.findRequiredViewAsType(source,
        R.id.tv_use_battery, "field 'tv_use_battery'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source,
        R.id.rv_label, "field 'recyclerView'", RecyclerView.class);

    target.ll_change_cabinet = Utils.findRequiredViewAsType(source,
        R.id.ll_change_cabinet, "field 'll_change_cabinet'", LinearLayout.class);
    target.tv_cabinet_num = Utils.findRequiredViewAsType(source,
        R.id.tv_cabinet_num, "field 'tv_cabinet_num'", TextView.class);
    target.tv_cabinet_address = Utils.findRequiredViewAsType(source,
        R.id.tv_cabinet_address, "field 'tv_cabinet_address'", TextView.class);
    target.tv_change_start_time = Utils.findRequiredViewAsType(source,
        R.id.tv_change_start_time, "field 'tv_change_start_time'", TextView.class);
    target.ll_change_complete_time = Utils.findRequiredViewAsType(source,
        R.id.ll_change_complete_time, "field 'll_change_complete_time'", LinearLayout.class);
    target.tv_complete_time = Utils.findRequiredViewAsType(source,
        R.id.tv_complete_time, "field 'tv_complete_time'", TextView.class);

    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.networkLayout = Utils.findRequiredViewAsType(source,
        R.id.networkLayout, "field 'networkLayout'", NetworkLayout.class);

    target.ll_cabinet_info_default = Utils.findRequiredViewAsType(source,
        R.id.ll_cabinet_info_default, "field 'll_cabinet_info_default'", LinearLayout.class);
    target.tv_cabinet_title_default = Utils.findRequiredViewAsType(source,
        R.id.tv_cabinet_title_default, "field 'tv_cabinet_title_default'", TextView.class);

    // No field is assigned here; the description names only the method, so a missing view is
    // reported as a missing click target.
    view = Utils.findRequiredView(source, R.id.tv_see_all, "method 'onClick'");
    tvSeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_near_cabinet, "method 'onClick'");
    llNearCabinetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElectricSinglePackageDetailActivity target = this.target;
    // A second call fails at once instead of working on views that were already released.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that the check above rejects any repeat call.
    this.target = null;

    target.img_state = null;
    target.txt_state = null;
    target.txt_time = null;
    target.tvPackageMoney = null;
    target.txt_name = null;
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
    target.tv_submit = null;

    target.llCabinetInfo = null;
    target.tv_cabinet_title = null;
    target.tv_cabinet_count = null;
    target.tv_cabinet_name = null;
    target.tv_near = null;
    target.tv_address = null;
    target.tv_use_battery = null;
    target.recyclerView = null;

    target.ll_change_cabinet = null;
    target.tv_cabinet_num = null;
    target.tv_cabinet_address = null;
    target.tv_change_start_time = null;
    target.ll_change_complete_time = null;
    target.tv_complete_time = null;

    target.tv_cancel = null;
    target.networkLayout = null;

    target.ll_cabinet_info_default = null;
    target.tv_cabinet_title_default = null;

    // Listeners are removed after the fields are nulled; each anonymous listener holds the
    // activity, so leaving one set would keep the activity reachable from its view.
    txtOrderIdView.setOnClickListener(null);
    txtOrderIdView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSeeAllView.setOnClickListener(null);
    tvSeeAllView = null;
    llNearCabinetView.setOnClickListener(null);
    llNearCabinetView = null;
  }
}
