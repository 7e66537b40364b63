/*
 * Binds views of a DrivingExpensesActivity layout to the activity's fields and routes clicks on
 * eight of them to the activity's single onClick method. The constructor looks up each view by
 * resource id under a root view and casts it to the field's type. For each clickable view it keeps
 * a reference in this object so that unbind can later remove the listener and clear every field.
 * Lookups use the required-view helpers, so a missing id or a view of the wrong type throws during
 * construction instead of leaving a null field. unbind works once per instance; a second call
 * throws.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.passenger_adapter.widget.travel.TravelDetailView;
import com.pellatia.wsjc.fast.R;

public class DrivingExpensesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null and uses that as its already-cleared
   * check.
   */
  private DrivingExpensesActivity target;

  /**
   * Each click view is held here only so unbind can detach its listener, since five of these views
   * have no matching field on the activity.
   */
  private View travelPayClickView;
  private View appealClickView;
  private View iconClickView;
  private View detailedClickView;
  private View headerClickView;
  private View callServiceClickView;
  private View callDriverClickView;
  private View ruleClickView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every required lookup throws.
   */
  public DrivingExpensesActivity_ViewBinding(DrivingExpensesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it; source is the root that
   * every id is searched under.
   */
  public DrivingExpensesActivity_ViewBinding(final DrivingExpensesActivity target, View source) {
    this.target = target;

    View view;
    target.tripMoney = Utils.findRequiredViewAsType(source, R.id.adapter_travel_evaluate_tv_trip_money, "field 'tripMoney'", TextView.class);
    // The quoted description only feeds the exception message if the id is not found under source.
    view = Utils.findRequiredView(source, R.id.adapter_travel_pay_tv_pay, "field 'travelPay' and method 'onClick'");
    // Casts the view already found instead of searching for the id a second time.
    target.travelPay = Utils.castView(view, R.id.adapter_travel_pay_tv_pay, "field 'travelPay'", TextView.class);
    travelPayClickView = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables it, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view itself, so onClick has to tell the eight
        // sources apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appeal, "field 'tvAppeal' and method 'onClick'");
    target.tvAppeal = Utils.castView(view, R.id.tv_appeal, "field 'tvAppeal'", TextView.class);
    appealClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field-only bindings attach no listener, so no extra view reference is retained for them.
    target.ll_appeal = Utils.findRequiredViewAsType(source, R.id.ll_appeal, "field 'll_appeal'", LinearLayout.class);
    target.travelDetailView = Utils.findRequiredViewAsType(source, R.id.view_travel_detail, "field 'travelDetailView'", TravelDetailView.class);
    target.headportrait = Utils.findRequiredViewAsType(source, R.id.img_fast_head_portrait, "field 'headportrait'", RoundedImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_fast_driver_name, "field 'mName'", TextView.class);
    target.carType = Utils.findRequiredViewAsType(source, R.id.tv_fast_car_color_style, "field 'carType'", TextView.class);
    target.tvDriverCarnum = Utils.findRequiredViewAsType(source, R.id.tv_fast_driver_carnum, "field 'tvDriverCarnum'", TextView.class);
    target.layoutMileage = Utils.findRequiredViewAsType(source, R.id.layout_mileage, "field 'layoutMileage'", LinearLayout.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    target.tvMileageFee = Utils.findRequiredViewAsType(source, R.id.tv_mileage_fee, "field 'tvMileageFee'", TextView.class);
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimeFee = Utils.findRequiredViewAsType(source, R.id.tv_time_fee, "field 'tvTimeFee'", TextView.class);
    target.layoutMaxEmpty = Utils.findRequiredViewAsType(source, R.id.layout_maxEmpty, "field 'layoutMaxEmpty'", LinearLayout.class);
    target.tvMaxEmptyFee = Utils.findRequiredViewAsType(source, R.id.tv_maxEmpty_fee, "field 'tvMaxEmptyFee'", TextView.class);
    target.mGroupPay = Utils.findRequiredViewAsType(source, R.id.group_pay, "field 'mGroupPay'", Group.class);
    target.mAppealBottom = Utils.findRequiredViewAsType(source, R.id.tv_appeal_bottom, "field 'mAppealBottom'", TextView.class);
    target.ll_appeal_bottom = Utils.findRequiredViewAsType(source, R.id.ll_appeal_bottom, "field 'll_appeal_bottom'", LinearLayout.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_expenses, "field 'llPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_travel_evaluate_icon, "field 'imgIcon' and method 'onClick'");
    target.imgIcon = Utils.castView(view, R.id.img_travel_evaluate_icon, "field 'imgIcon'", ImageView.class);
    iconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only: no activity field receives this view, and detailedClickView is its
    // sole reference here.
    view = Utils.findRequiredView(source, R.id.adapter_travel_evaluate_tv_detailed, "method 'onClick'");
    detailedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_header, "method 'onClick'");
    headerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_service, "method 'onClick'");
    callServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tv_call_driver, "method 'onClick'");
    callDriverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
    ruleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the remaining lines can still reach the
    // activity.
    DrivingExpensesActivity target = this.target;
    // Guards against a second unbind, which would otherwise set fields on an activity whose
    // bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to views of the old hierarchy.
    target.tripMoney = null;
    target.travelPay = null;
    target.tvAppeal = null;
    target.ll_appeal = null;
    target.travelDetailView = null;
    target.headportrait = null;
    target.mName = null;
    target.carType = null;
    target.tvDriverCarnum = null;
    target.layoutMileage = null;
    target.tvMileage = null;
    target.tvMileageFee = null;
    target.layoutTime = null;
    target.tvTime = null;
    target.tvTimeFee = null;
    target.layoutMaxEmpty = null;
    target.tvMaxEmptyFee = null;
    target.mGroupPay = null;
    target.mAppealBottom = null;
    target.ll_appeal_bottom = null;
    target.llPay = null;
    target.imgIcon = null;

    // The listener is removed before the reference is dropped because the view still holds the
    // anonymous listener, which captures the activity.
    travelPayClickView.setOnClickListener(null);
    travelPayClickView = null;
    appealClickView.setOnClickListener(null);
    appealClickView = null;
    iconClickView.setOnClickListener(null);
    iconClickView = null;
    detailedClickView.setOnClickListener(null);
    detailedClickView = null;
    headerClickView.setOnClickListener(null);
    headerClickView = null;
    callServiceClickView.setOnClickListener(null);
    callServiceClickView = null;
    callDriverClickView.setOnClickListener(null);
    callDriverClickView = null;
    ruleClickView.setOnClickListener(null);
    ruleClickView = null;
  }
}
