/*
 * Connects ElectricMyBatteryFragment's annotated fields and its click handler to the views under a
 * root view. The constructor looks up each required view by id, casts it to the field's type and
 * assigns it. For the eight clickable ids it installs a listener that forwards to onViewClick.
 * Those clickable views are kept in fields so that unbind can detach their listeners. unbind works
 * once: it clears the fragment's fields and then the listeners, and a second call throws.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricBatteryView;

public class ElectricMyBatteryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ElectricMyBatteryFragment target;

  /**
   * The eight view fields from here on each hold one clickable view, and exist only so unbind can
   * remove its listener.
   */
  private View view1034;

  private View view1039;

  private View view1029;

  private View view113d;

  private View view113e;

  private View view1141;

  private View view1140;

  private View view1137;

  public ElectricMyBatteryFragment_ViewBinding(final ElectricMyBatteryFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a missing id or a view of a different type makes binding fail
    // immediately. The quoted text names the field or method involved.
    target.mBatteryView = Utils.findRequiredViewAsType(source, R.id.electric_battery_view, "field 'mBatteryView'", ElectricBatteryView.class);
    target.mTvReturnTip = Utils.findRequiredViewAsType(source, R.id.tv_return_tip, "field 'mTvReturnTip'", TextView.class);
    target.mTvBatteryNum = Utils.findRequiredViewAsType(source, R.id.tv_battery_num, "field 'mTvBatteryNum'", TextView.class);
    target.mTvBatteryStandards = Utils.findRequiredViewAsType(source, R.id.tv_battery_standards, "field 'mTvBatteryStandards'", TextView.class);
    target.mTvGetTime = Utils.findRequiredViewAsType(source, R.id.tv_battery_get_time, "field 'mTvGetTime'", TextView.class);
    target.mLlOverTime = Utils.findRequiredViewAsType(source, R.id.ll_package_over_time, "field 'mLlOverTime'", LinearLayout.class);
    target.mLlReturnTime = Utils.findRequiredViewAsType(source, R.id.ll_return_time, "field 'mLlReturnTime'", LinearLayout.class);
    target.mTvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_package_over_time, "field 'mTvOverTime'", TextView.class);
    target.mTvReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_return_time, "field 'mTvReturnTime'", TextView.class);
    target.mLlTip1 = Utils.findRequiredViewAsType(source, R.id.ll_tip_1, "field 'mLlTip1'", LinearLayout.class);
    target.mLlTip2 = Utils.findRequiredViewAsType(source, R.id.ll_tip_2, "field 'mLlTip2'", LinearLayout.class);
    target.mLlBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu, "field 'mLlBottomMenu'", LinearLayout.class);
    target.mTvTipContent1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_content1, "field 'mTvTipContent1'", TextView.class);
    target.mTvTipContent2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_content2, "field 'mTvTipContent2'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field, kept
    // for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_return_battery, "field 'mTvReturnBattery' and method 'onViewClick'");
    target.mTvReturnBattery = Utils.castView(view, R.id.tv_return_battery, "field 'mTvReturnBattery'", TextView.class);
    view1034 = view;
    // Each debounced listener passes the clicked view through, so onViewClick can branch on its
    // id. The debounce stops a rapid double tap from starting two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue_package, "field 'mTvBuyPackage' and method 'onViewClick'");
    target.mTvBuyPackage = Utils.castView(view, R.id.tv_continue_package, "field 'mTvBuyPackage'", TextView.class);
    view1039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvBatteryError = Utils.findRequiredViewAsType(source, R.id.tv_battery_error, "field 'mTvBatteryError'", TextView.class);
    target.ll_unpay_fee = Utils.findRequiredViewAsType(source, R.id.ll_unpay_fee, "field 'll_unpay_fee'", LinearLayout.class);
    target.ll_rent_agency = Utils.findRequiredViewAsType(source, R.id.ll_rent_agency, "field 'll_rent_agency'", LinearLayout.class);
    target.item_electric_store_txt_address = Utils.findRequiredViewAsType(source, R.id.item_electric_store_txt_address, "field 'item_electric_store_txt_address'", TextView.class);
    target.item_electric_store_txt_time = Utils.findRequiredViewAsType(source, R.id.item_electric_store_txt_time, "field 'item_electric_store_txt_time'", TextView.class);
    target.item_electric_store_txt_address_location = Utils.findRequiredViewAsType(source, R.id.item_electric_store_txt_address_location, "field 'item_electric_store_txt_address_location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_deposit, "field 'tv_pay_deposit' and method 'onViewClick'");
    target.tv_pay_deposit = Utils.castView(view, R.id.tv_pay_deposit, "field 'tv_pay_deposit'", TextView.class);
    view1029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Click-only ids have no fragment field; the view is kept only so its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.tv_service_fee_doc1, "method 'onViewClick'");
    view113d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_fee_doc2, "method 'onViewClick'");
    view113e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see2, "method 'onViewClick'");
    view1141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nav, "method 'onViewClick'");
    view1140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onViewClick'");
    view1137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElectricMyBatteryFragment target = this.target;
    // The guard runs before anything else is cleared, so a second call fails without touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment release its view references. After unbind, any method
    // of the fragment that still touches these fields would find them null.
    target.mBatteryView = null;
    target.mTvReturnTip = null;
    target.mTvBatteryNum = null;
    target.mTvBatteryStandards = null;
    target.mTvGetTime = null;
    target.mLlOverTime = null;
    target.mLlReturnTime = null;
    target.mTvOverTime = null;
    target.mTvReturnTime = null;
    target.mLlTip1 = null;
    target.mLlTip2 = null;
    target.mLlBottomMenu = null;
    target.mTvTipContent1 = null;
    target.mTvTipContent2 = null;
    target.mTvReturnBattery = null;
    target.mTvBuyPackage = null;
    target.mTvBatteryError = null;
    target.ll_unpay_fee = null;
    target.ll_rent_agency = null;
    target.item_electric_store_txt_address = null;
    target.item_electric_store_txt_time = null;
    target.item_electric_store_txt_address_location = null;
    target.tv_pay_deposit = null;

    // Listeners are removed last, and each kept view reference is dropped right after its own
    // listener.
    view1034.setOnClickListener(null);
    view1034 = null;
    view1039.setOnClickListener(null);
    view1039 = null;
    view1029.setOnClickListener(null);
    view1029 = null;
    view113d.setOnClickListener(null);
    view113d = null;
    view113e.setOnClickListener(null);
    view113e = null;
    view1141.setOnClickListener(null);
    view1141 = null;
    view1140.setOnClickListener(null);
    view1140 = null;
    view1137.setOnClickListener(null);
    view1137 = null;
  }
}
