/*
 * Connects BusInstantDetailsFragment to its layout: the constructor looks up each view by id
 * inside the source view and assigns it to the matching field. It also attaches debouncing
 * listeners that send the four clickable views to the fragment's onClick. unbind undoes both steps
 * and may be called only once.
 */
package com.pellatia.wsjc.bus.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.bus.R;

public class BusInstantDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BusInstantDetailsFragment target;

  /**
   * The four clickable views are kept so that unbind can detach their listeners; the back, call
   * and message views have no field in the fragment.
   */
  private View view7f0b006e;

  private View view7f0b019e;

  private View view7f0b019f;

  private View view7f0b0246;

  public BusInstantDetailsFragment_ViewBinding(final BusInstantDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.img_instant_detail_driver_head = Utils.findRequiredViewAsType(source, R.id.img_instant_detail_driver_head, "field 'img_instant_detail_driver_head'", RoundedImageView.class);
    target.tv_instant_detail_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_instant_detail_driver_name, "field 'tv_instant_detail_driver_name'", TextView.class);
    target.tv_instant_detail_driver_phone = Utils.findRequiredViewAsType(source, R.id.tv_instant_detail_driver_phone, "field 'tv_instant_detail_driver_phone'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_percentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tv_percentage'", TextView.class);
    target.tv_start_location = Utils.findRequiredViewAsType(source, R.id.tv_start_location, "field 'tv_start_location'", TextView.class);
    target.tv_start_distance = Utils.findRequiredViewAsType(source, R.id.tv_start_distance, "field 'tv_start_distance'", TextView.class);
    target.tv_end_location = Utils.findRequiredViewAsType(source, R.id.tv_end_location, "field 'tv_end_location'", TextView.class);
    target.tv_end_distance = Utils.findRequiredViewAsType(source, R.id.tv_end_distance, "field 'tv_end_distance'", TextView.class);
    target.tv_thankfee = Utils.findRequiredViewAsType(source, R.id.tv_thankfee, "field 'tv_thankfee'", TextView.class);
    target.ll_thank_fee = Utils.findRequiredViewAsType(source, R.id.ll_thank_fee, "field 'll_thank_fee'", LinearLayout.class);
    target.tv_instant_detail_trip_money = Utils.findRequiredViewAsType(source, R.id.tv_instant_detail_trip_money, "field 'tv_instant_detail_trip_money'", TextView.class);
    // The invitation view is both a field and a click target, so it is found once with
    // findRequiredView, then cast and stored in two places.
    view = Utils.findRequiredView(source, R.id.tv_instant_detail_invitation, "field 'tv_instant_detail_invitation' and method 'onClick'");
    target.tv_instant_detail_invitation = Utils.castView(view, R.id.tv_instant_detail_invitation, "field 'tv_instant_detail_invitation'", TextView.class);
    view7f0b0246 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, then calls the fragment's shared onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_security_center = Utils.findRequiredViewAsType(source, R.id.carpool_view_security_center_instant, "field 'view_security_center'", SecurityCenterView.class);
    target.cl_detail_driver_info = Utils.findRequiredViewAsType(source, R.id.cl_instant_detail_driver_info, "field 'cl_detail_driver_info'", ConstraintLayout.class);
    // Views bound only for clicks are looked up the same way, and their listeners forward to the
    // same method.
    view = Utils.findRequiredView(source, R.id.ll_carpool_instant_details_back, "method 'onClick'");
    view7f0b006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_instant_detail_call, "method 'onClick'");
    view7f0b019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_instant_detail_send_msg, "method 'onClick'");
    view7f0b019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared first, so a repeated call throws IllegalStateException instead of
    // reaching views that are already null.
    BusInstantDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that touches these views sees null, which is why the fragment
    // checks view_security_center before using it.
    target.img_instant_detail_driver_head = null;
    target.tv_instant_detail_driver_name = null;
    target.tv_instant_detail_driver_phone = null;
    target.tv_start_time = null;
    target.tv_percentage = null;
    target.tv_start_location = null;
    target.tv_start_distance = null;
    target.tv_end_location = null;
    target.tv_end_distance = null;
    target.tv_thankfee = null;
    target.ll_thank_fee = null;
    target.tv_instant_detail_trip_money = null;
    target.tv_instant_detail_invitation = null;
    target.view_security_center = null;
    target.cl_detail_driver_info = null;

    // Removing the listeners stops each view from keeping a reference to this binding and its
    // fragment.
    view7f0b0246.setOnClickListener(null);
    view7f0b0246 = null;
    view7f0b006e.setOnClickListener(null);
    view7f0b006e = null;
    view7f0b019e.setOnClickListener(null);
    view7f0b019e = null;
    view7f0b019f.setOnClickListener(null);
    view7f0b019f = null;
  }
}
