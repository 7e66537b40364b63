/*
 * Binds the views of FastOlderCarActivity's layout into the activity's fields and routes clicks on
 * nine views to the activity's single onClick method. The constructor looks up each id under a
 * root view, assigns the typed view to the target field and keeps a reference to every clickable
 * view. unbind reverses this: it nulls the target's fields and detaches each stored listener. A
 * binding can be unbound only once.
 */
package com.pellatia.wsjc.fast.mvp.ui.older;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.view.SwitchTextView;
import com.pellatia.wsjc.fast.view.WaterWaveView;

public class FastOlderCarActivity_ViewBinding implements Unbinder {
  private FastOlderCarActivity target;

  /**
   * Each View field in this class holds a view that was given a click listener, so that unbind can
   * detach it later; views that only fill a target field need no such reference.
   */
  private View addAppWidgetView;

  private View addAppWidgetTipView;

  private View startAddressView;

  private View callCarView;

  private View changeEndView;

  private View runingOrderView;

  private View backView;

  private View realNameAuditTipView;

  private View setFamilyNumberView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public FastOlderCarActivity_ViewBinding(FastOlderCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * ButterKnife's findRequiredView throws IllegalStateException naming the quoted description when
   * an id is absent, so binding stops at the first missing view and leaves the earlier fields
   * assigned.
   */
  public FastOlderCarActivity_ViewBinding(final FastOlderCarActivity target, View source) {
    this.target = target;

    target.tv_status_bar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tv_status_bar'", TextView.class);
    View view;
    // Finding and casting are separate steps here because the same view is both stored in a field
    // and given a listener; castView throws if the view is not of the requested class.
    view = Utils.findRequiredView(source, R.id.tv_add_app_widget, "field 'tv_add_app_widget' and method 'onClick'");
    target.tv_add_app_widget = Utils.castView(view, R.id.tv_add_app_widget, "field 'tv_add_app_widget'", TextView.class);
    addAppWidgetView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // then passes the clicked view to target.onClick, which has to tell the sources apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_app_widget_tip, "field 'll_add_app_widget_tip' and method 'onClick'");
    target.ll_add_app_widget_tip = Utils.castView(view, R.id.ll_add_app_widget_tip, "field 'll_add_app_widget_tip'", LinearLayout.class);
    addAppWidgetTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_address, "field 'tvStartAddress' and method 'onClick'");
    target.tvStartAddress = Utils.castView(view, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    startAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call_car, "field 'llCallCar' and method 'onClick'");
    target.llCallCar = Utils.castView(view, R.id.ll_call_car, "field 'llCallCar'", LinearLayout.class);
    callCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_end, "field 'tvChangeEnd' and method 'onClick'");
    target.tvChangeEnd = Utils.castView(view, R.id.tv_change_end, "field 'tvChangeEnd'", TextView.class);
    changeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound without a click handler are looked up and cast in one call and need no local
    // reference.
    target.tvRuningTip = Utils.findRequiredViewAsType(source, R.id.tv_runing_tip, "field 'tvRuningTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_runing_order, "field 'tvRuningOrder' and method 'onClick'");
    target.tvRuningOrder = Utils.castView(view, R.id.tv_runing_order, "field 'tvRuningOrder'", TextView.class);
    runingOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These eight views only populate activity fields; none of them gets a listener here.
    target.llRuningOrder = Utils.findRequiredViewAsType(source, R.id.ll_runing_order, "field 'llRuningOrder'", LinearLayout.class);
    target.tvRealNameAuditTip = Utils.findRequiredViewAsType(source, R.id.tv_real_name_audit_tip, "field 'tvRealNameAuditTip'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tv_roll_tip = Utils.findRequiredViewAsType(source, R.id.tv_roll_tip, "field 'tv_roll_tip'", SwitchTextView.class);
    target.viewWaterwave = Utils.findRequiredViewAsType(source, R.id.view_waterwave, "field 'viewWaterwave'", WaterWaveView.class);
    target.clRealNameAudit = Utils.findRequiredViewAsType(source, R.id.cl_real_name_audit, "field 'clRealNameAudit'", ConstraintLayout.class);
    target.mSecurityCenterView = Utils.findRequiredViewAsType(source, R.id.fast_older_car_securityCenterView, "field 'mSecurityCenterView'", SecurityCenterView.class);
    target.tvPhoneEndNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_end_number, "field 'tvPhoneEndNumber'", TextView.class);
    // This id and tv_set_family_number below are bound for clicks only, so the activity has no
    // field for them and reaches them solely through onClick.
    view = Utils.findRequiredView(source, R.id.ll_real_name_audit_tip, "method 'onClick'");
    realNameAuditTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_family_number, "method 'onClick'");
    setFamilyNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FastOlderCarActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object is still
    // referenced.
    target.tv_status_bar = null;
    target.tv_add_app_widget = null;
    target.ll_add_app_widget_tip = null;
    target.tvStartAddress = null;
    target.llCallCar = null;
    target.tvChangeEnd = null;
    target.tvRuningTip = null;
    target.tvRuningOrder = null;
    target.ivBack = null;
    target.llRuningOrder = null;
    target.tvRealNameAuditTip = null;
    target.ivRight = null;
    target.tv_roll_tip = null;
    target.viewWaterwave = null;
    target.clRealNameAudit = null;
    target.mSecurityCenterView = null;
    target.tvPhoneEndNumber = null;

    // Each listener is an anonymous class holding the target activity, so it is detached before
    // the view reference is dropped.
    addAppWidgetView.setOnClickListener(null);
    addAppWidgetView = null;
    addAppWidgetTipView.setOnClickListener(null);
    addAppWidgetTipView = null;
    startAddressView.setOnClickListener(null);
    startAddressView = null;
    callCarView.setOnClickListener(null);
    callCarView = null;
    changeEndView.setOnClickListener(null);
    changeEndView = null;
    runingOrderView.setOnClickListener(null);
    runingOrderView = null;
    backView.setOnClickListener(null);
    backView = null;
    realNameAuditTipView.setOnClickListener(null);
    realNameAuditTipView = null;
    setFamilyNumberView.setOnClickListener(null);
    setFamilyNumberView = null;
  }
}
