/*
 * Connects ElectricPersonalCenterActivity to its layout. The constructor looks up each required
 * view by id, assigns the ones the activity keeps as fields, and gives every clickable view a
 * debouncing listener that forwards to onViewClick. It also keeps its own reference to each
 * clickable view so that unbind can detach the listeners later. The layout must already be set
 * when this object is built, and unbind may run only once.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;

public class ElectricPersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null marks the binding as already
   * cleared.
   */
  private ElectricPersonalCenterActivity target;

  /**
   * Each clickable view is held here only so unbind can remove its listener, including views the
   * activity keeps no field for.
   */
  private View viewIvBuy;

  private View viewLlMyDeposit;

  private View viewLlChangeRecord;

  private View viewLlBuyRecord;

  private View viewLlBuyPackage;

  private View viewLlContactService;

  private View viewLlMyBattery;

  private View viewLlFeedbackRecord;

  private View viewLlCoupon;

  private View viewLlServiceFee;

  private View viewIvNavBack;

  private View viewLlMyBatteryLabel;

  private View viewRlMonthRecord;

  private View viewRlTotalRecord;

  private View viewLlSingleChange;

  private View viewLlMonthPay;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public ElectricPersonalCenterActivity_ViewBinding(ElectricPersonalCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source parameter lets the caller choose the root view to search from.
   */
  public ElectricPersonalCenterActivity_ViewBinding(final ElectricPersonalCenterActivity target,
      View source) {
    this.target = target;

    // Reused holder for each clickable view while its listener is attached.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvPower = Utils.findRequiredViewAsType(source, R.id.tv_electric_power, "field 'mTvPower'", TextView.class);
    target.mTvMonthCount = Utils.findRequiredViewAsType(source, R.id.tv_month_count, "field 'mTvMonthCount'", TextView.class);
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
    target.mTvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_over_time, "field 'mTvOverTime'", TextView.class);
    target.mTvLastCount = Utils.findRequiredViewAsType(source, R.id.tv_last_count, "field 'mTvLastCount'", TextView.class);
    target.mTvNotVip = Utils.findRequiredViewAsType(source, R.id.tv_not_vip, "field 'mTvNotVip'", TextView.class);
    // iv_buy is both a field and a click target, so it is found once, cast for the field, stored
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_buy, "field 'mIvBuyVip' and method 'onViewClick'");
    target.mIvBuyVip = Utils.castView(view, R.id.iv_buy, "field 'mIvBuyVip'", ImageView.class);
    viewIvBuy = view;
    // DebouncingOnClickListener drops further clicks until its re-enable step runs on the main
    // thread, so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mLlVipInfo = Utils.findRequiredViewAsType(source, R.id.ll_vip_info, "field 'mLlVipInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_my_deposit, "field 'll_my_deposit' and method 'onViewClick'");
    target.ll_my_deposit = Utils.castView(view, R.id.ll_my_deposit, "field 'll_my_deposit'", LinearLayout.class);
    viewLlMyDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The divider is kept as a plain View, so no cast is needed; it only has its visibility
    // toggled.
    target.view_diver_deposit = Utils.findRequiredView(source, R.id.view_diver_deposit, "field 'view_diver_deposit'");
    // From here on the click-only views are found with the "method" description, never stored on
    // the activity, and kept only in this object's fields.
    view = Utils.findRequiredView(source, R.id.ll_change_record, "method 'onViewClick'");
    viewLlChangeRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_record, "method 'onViewClick'");
    viewLlBuyRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_package, "method 'onViewClick'");
    viewLlBuyPackage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_service, "method 'onViewClick'");
    viewLlContactService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_battery, "method 'onViewClick'");
    viewLlMyBattery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback_record, "method 'onViewClick'");
    viewLlFeedbackRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onViewClick'");
    viewLlCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_fee, "method 'onViewClick'");
    viewLlServiceFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The back arrow is wired like the rows; onViewClick finishes the activity for this id.
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "method 'onViewClick'");
    viewIvNavBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_battery_label, "method 'onViewClick'");
    viewLlMyBatteryLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_month_record, "method 'onViewClick'");
    viewRlMonthRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_total_record, "method 'onViewClick'");
    viewRlTotalRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_single_change, "method 'onViewClick'");
    viewLlSingleChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Last listener; every id in the activity's @OnClick list now has one debounced forwarder
    // here.
    view = Utils.findRequiredView(source, R.id.ll_month_pay, "method 'onViewClick'");
    viewLlMonthPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ElectricPersonalCenterActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMobile = null;
    target.mTvPower = null;
    target.mTvMonthCount = null;
    target.mTvTotalCount = null;
    target.mTvOverTime = null;
    target.mTvLastCount = null;
    target.mTvNotVip = null;
    target.mIvBuyVip = null;
    target.mLlVipInfo = null;
    target.ll_my_deposit = null;
    target.view_diver_deposit = null;

    // Removing each listener drops the view's reference to the activity; nulling the field drops
    // this object's reference to the view.
    viewIvBuy.setOnClickListener(null);
    viewIvBuy = null;
    viewLlMyDeposit.setOnClickListener(null);
    viewLlMyDeposit = null;
    viewLlChangeRecord.setOnClickListener(null);
    viewLlChangeRecord = null;
    viewLlBuyRecord.setOnClickListener(null);
    viewLlBuyRecord = null;
    viewLlBuyPackage.setOnClickListener(null);
    viewLlBuyPackage = null;
    viewLlContactService.setOnClickListener(null);
    viewLlContactService = null;
    viewLlMyBattery.setOnClickListener(null);
    viewLlMyBattery = null;
    viewLlFeedbackRecord.setOnClickListener(null);
    viewLlFeedbackRecord = null;
    viewLlCoupon.setOnClickListener(null);
    viewLlCoupon = null;
    viewLlServiceFee.setOnClickListener(null);
    viewLlServiceFee = null;
    viewIvNavBack.setOnClickListener(null);
    viewIvNavBack = null;
    viewLlMyBatteryLabel.setOnClickListener(null);
    viewLlMyBatteryLabel = null;
    viewRlMonthRecord.setOnClickListener(null);
    viewRlMonthRecord = null;
    viewRlTotalRecord.setOnClickListener(null);
    viewRlTotalRecord = null;
    viewLlSingleChange.setOnClickListener(null);
    viewLlSingleChange = null;
    viewLlMonthPay.setOnClickListener(null);
    viewLlMonthPay = null;
  }
}
