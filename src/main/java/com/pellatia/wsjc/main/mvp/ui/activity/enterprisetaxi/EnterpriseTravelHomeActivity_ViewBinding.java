/*
 * Connects EnterpriseTravelHomeActivity's annotated fields and click handler to the views under a
 * given root. The constructor looks each id up as a required view and casts it into the activity's
 * field. For the clickable ids, it also installs a debouncing listener that calls onViewClick. A
 * reference to every clickable view is kept so unbind can detach its listener later. unbind nulls
 * the activity's fields, clears those listeners and may run only once, because a second call
 * throws.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprisetaxi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.main.R;

/**
 * Holds the bound activity and one reference per clickable view; target becomes null after unbind.
 */
public class EnterpriseTravelHomeActivity_ViewBinding implements Unbinder {
  private EnterpriseTravelHomeActivity target;

  private View ivBackClick;

  private View tvEnterpriseTotalFeeClick;

  private View tvCarHistoryClick;

  private View llFastCallClick;

  private View llFastAppointmentClick;

  private View llCharterbusClick;

  private View llAirportTransferClick;

  private View tvHistoryTripTxtClick;

  public EnterpriseTravelHomeActivity_ViewBinding(EnterpriseTravelHomeActivity target) {
    // Uses the window's decor view as the root, so ids are searched through the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseTravelHomeActivity_ViewBinding(final EnterpriseTravelHomeActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the method for the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // DebouncingOnClickListener filters rapid repeat taps before they reach onViewClick, in
    // addition to the activity's own Utils.enableClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.tvEnterpriseNameTip = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name_tip, "field 'tvEnterpriseNameTip'", TextView.class);
    target.clEnterpriseTotalFee = Utils.findRequiredViewAsType(source, R.id.cl_enterprise_total_fee, "field 'clEnterpriseTotalFee'", ConstraintLayout.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_enterprise_total_fee, "field 'tvEnterpriseTotalFee' and method 'onViewClick'");
    target.tvEnterpriseTotalFee = Utils.castView(view, R.id.tv_enterprise_total_fee, "field 'tvEnterpriseTotalFee'", TextView.class);
    tvEnterpriseTotalFeeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llMonthTaxiQuota = Utils.findRequiredViewAsType(source, R.id.ll_month_taxi_quota, "field 'llMonthTaxiQuota'", LinearLayout.class);
    target.tvMonthTaxiQuota = Utils.findRequiredViewAsType(source, R.id.tv_month_taxi_quota, "field 'tvMonthTaxiQuota'", TextView.class);
    target.rvCurrentTripOrder = Utils.findRequiredViewAsType(source, R.id.rv_current_trip_order, "field 'rvCurrentTripOrder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_car_history, "field 'tvCarHistory' and method 'onViewClick'");
    target.tvCarHistory = Utils.castView(view, R.id.tv_car_history, "field 'tvCarHistory'", TextView.class);
    tvCarHistoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ryCarRecord = Utils.findRequiredViewAsType(source, R.id.ry_car_record, "field 'ryCarRecord'", RecyclerView.class);
    target.groupId = Utils.findRequiredViewAsType(source, R.id.constrain_car_apply_id, "field 'groupId'", ConstraintLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_id, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_fast_call, "field 'llFastCall' and method 'onViewClick'");
    target.llFastCall = Utils.castView(view, R.id.ll_fast_call, "field 'llFastCall'", LinearLayout.class);
    llFastCallClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fast_appointment, "field 'llFastAppointment' and method 'onViewClick'");
    target.llFastAppointment = Utils.castView(view, R.id.ll_fast_appointment, "field 'llFastAppointment'", LinearLayout.class);
    llFastAppointmentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_charterbus, "field 'llCharterbus' and method 'onViewClick'");
    target.llCharterbus = Utils.castView(view, R.id.ll_charterbus, "field 'llCharterbus'", LinearLayout.class);
    llCharterbusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The airport transfer and history trip views are only wired for clicks; the activity has no
    // field for them, so this binding holds their only references.
    view = Utils.findRequiredView(source, R.id.ll_airport_transfer, "method 'onViewClick'");
    llAirportTransferClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history_trip_txt, "method 'onViewClick'");
    tvHistoryTripTxtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseTravelHomeActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the activity.
    this.target = null;

    // Nulls each bound field so the activity no longer references its views.
    target.ivBack = null;
    target.tvEnterpriseNameTip = null;
    target.clEnterpriseTotalFee = null;
    target.tvEnterpriseName = null;
    target.tvEnterpriseTotalFee = null;
    target.llMonthTaxiQuota = null;
    target.tvMonthTaxiQuota = null;
    target.rvCurrentTripOrder = null;
    target.tvCarHistory = null;
    target.ryCarRecord = null;
    target.groupId = null;
    target.nestedScrollView = null;
    target.llFastCall = null;
    target.llFastAppointment = null;
    target.llCharterbus = null;

    // Each kept view has its listener removed and then its reference dropped, including the two
    // views that have no activity field.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvEnterpriseTotalFeeClick.setOnClickListener(null);
    tvEnterpriseTotalFeeClick = null;
    tvCarHistoryClick.setOnClickListener(null);
    tvCarHistoryClick = null;
    llFastCallClick.setOnClickListener(null);
    llFastCallClick = null;
    llFastAppointmentClick.setOnClickListener(null);
    llFastAppointmentClick = null;
    llCharterbusClick.setOnClickListener(null);
    llCharterbusClick = null;
    llAirportTransferClick.setOnClickListener(null);
    llAirportTransferClick = null;
    tvHistoryTripTxtClick.setOnClickListener(null);
    tvHistoryTripTxtClick = null;
  }
}
