/*
 * Connects ElectricCabinetDetailActivity to its layout: it looks up each annotated view by id,
 * casts it, and stores it in the activity's fields. Clicks on the reserve, cancel and open views,
 * and on the navigation view when the layout has it, go to the activity's onClick through
 * debouncing listeners. unbind reverses all of this, clearing the fields and detaching the
 * listeners.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.electric.R;
import com.youth.banner.Banner;

public class ElectricCabinetDetailActivity_ViewBinding implements Unbinder {
  private ElectricCabinetDetailActivity target;

  /**
   * Clickable views are kept so that unbind can remove their listeners.
   */
  private View view1493;

  private View view1494;

  private View view1496;

  private View view148e;

  @UiThread
  public ElectricCabinetDetailActivity_ViewBinding(ElectricCabinetDetailActivity target) {
    // With no source view given, lookups run against the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectricCabinetDetailActivity_ViewBinding(final ElectricCabinetDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or has a different view type, naming the field
    // in the message.
    target.txt_battery_num = Utils.findRequiredViewAsType(source, R.id.electric_cabinet_detail_txt_battery_num, "field 'txt_battery_num'", TextView.class);
    target.rv_label = Utils.findRequiredViewAsType(source, R.id.electric_cabinet_detail_rv_label, "field 'rv_label'", RecyclerView.class);
    target.txt_num = Utils.findRequiredViewAsType(source, R.id.electric_cabinet_detail_txt_num, "field 'txt_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.electric_cabinet_detail_txt_appointment, "field 'txt_appointment'");
    target.txt_appointment = Utils.castView(view, R.id.electric_cabinet_detail_txt_appointment, "field 'txt_appointment'", TextView.class);
    view1493 = view;
    // All four click targets share the activity's single onClick, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_appointment_hint = Utils.findRequiredViewAsType(source, R.id.electric_cabinet_detail_txt_appointment_hint, "field 'txt_appointment_hint'", TextView.class);
    target.rl_appointment = Utils.findRequiredViewAsType(source, R.id.electric_cabinet_detail_rl_appointment, "field 'rl_appointment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.electric_cabinet_detail_txt_appointment_cancel, "field 'txt_appointment_cancel'");
    target.txt_appointment_cancel = Utils.castView(view, R.id.electric_cabinet_detail_txt_appointment_cancel, "field 'txt_appointment_cancel'", TextView.class);
    view1494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.electric_cabinet_detail_txt_appointment_open, "field 'txt_appointment_open'");
    target.txt_appointment_open = Utils.castView(view, R.id.electric_cabinet_detail_txt_appointment_open, "field 'txt_appointment_open'", TextView.class);
    view1496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_address = Utils.findRequiredViewAsType(source, R.id.electric_cabinet_detail_txt_address, "field 'txt_address'", TextView.class);
    target.txt_address_location = Utils.findRequiredViewAsType(source, R.id.electric_cabinet_detail_txt_address_location, "field 'txt_address_location'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.electric_cabinet_detail_txt_time, "field 'txt_time'", TextView.class);
    target.txt_phone = Utils.findRequiredViewAsType(source, R.id.electric_cabinet_detail_txt_phone, "field 'txt_phone'", TextView.class);
    target.actionBanner = Utils.findRequiredViewAsType(source, R.id.electric_cabinet_detail_banner, "field 'actionBanner'", Banner.class);
    // The navigation view is optional: a plain lookup that may return null, and when it does, no
    // listener is set and the field stays null.
    view = source.findViewById(R.id.electric_cabinet_detail_img_navi);
    if (view != null) {
      view148e = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectricCabinetDetailActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_battery_num = null;
    target.rv_label = null;
    target.txt_num = null;
    target.txt_appointment = null;
    target.txt_appointment_hint = null;
    target.rl_appointment = null;
    target.txt_appointment_cancel = null;
    target.txt_appointment_open = null;
    target.txt_address = null;
    target.txt_address_location = null;
    target.txt_time = null;
    target.txt_phone = null;
    target.actionBanner = null;

    // Listeners are removed from the kept views so they no longer point back to the activity; the
    // optional navigation view is only touched when it was found.
    view1493.setOnClickListener(null);
    view1493 = null;
    view1494.setOnClickListener(null);
    view1494 = null;
    view1496.setOnClickListener(null);
    view1496 = null;
    if (view148e != null) {
      view148e.setOnClickListener(null);
      view148e = null;
    }
  }
}
