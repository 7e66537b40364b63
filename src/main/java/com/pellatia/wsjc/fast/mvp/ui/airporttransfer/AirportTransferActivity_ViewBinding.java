/*
 * Butter Knife view binding for the airport transfer activity. The constructor finds each required
 * view in the source view and writes it into the activity's fields. It then wires the back, pickup
 * and drop-off views to the activity's onClick through debouncing listeners, and keeps those three
 * views so unbind can detach them. unbind reverses all of this, and a second call throws.
 */
package com.pellatia.wsjc.fast.mvp.ui.airporttransfer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.fast.R;

@UiThread
public class AirportTransferActivity_ViewBinding implements Unbinder {
  private AirportTransferActivity target;

  private View viewBack;

  private View viewPickup;

  private View viewDropOff;

  @UiThread
  public AirportTransferActivity_ViewBinding(AirportTransferActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirportTransferActivity_ViewBinding(final AirportTransferActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field text goes into that error message.
    target.tvPickup = Utils.findRequiredViewAsType(source, R.id.tv_pickup, "field 'tvPickup'", TextView.class);
    target.tvSubPickup = Utils.findRequiredViewAsType(source, R.id.tv_sub_pickup, "field 'tvSubPickup'", TextView.class);
    target.tvDropOff = Utils.findRequiredViewAsType(source, R.id.tv_drop_off, "field 'tvDropOff'", TextView.class);
    target.tvSubDropOff = Utils.findRequiredViewAsType(source, R.id.tv_sub_drop_off, "field 'tvSubDropOff'", TextView.class);
    target.tvTabSlide = Utils.findRequiredViewAsType(source, R.id.tv_tab_change, "field 'tvTabSlide'", TextView.class);
    target.tabFrame = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabFrame'", FrameLayout.class);
    target.mSecurityCenterView = Utils.findRequiredViewAsType(source, R.id.fast_footer_securityCenterView, "field 'mSecurityCenterView'", SecurityCenterView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    // This reference is kept only so that unbind can remove the listener later.
    viewBack = view;
    // Butter Knife's debouncing listener drops clicks that arrive right after one it has just
    // handled. The activity's own enableClick check comes on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_pickup, "method 'onClick'");
    viewPickup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_drop_off, "method 'onClick'");
    viewDropOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AirportTransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeated unbind hits the guard above.
    this.target = null;

    target.tvPickup = null;
    target.tvSubPickup = null;
    target.tvDropOff = null;
    target.tvSubDropOff = null;
    target.tvTabSlide = null;
    target.tabFrame = null;
    target.mSecurityCenterView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPickup.setOnClickListener(null);
    viewPickup = null;
    viewDropOff.setOnClickListener(null);
    viewDropOff = null;
  }
}
