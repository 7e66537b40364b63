/*
 * Binds FastBookingActivity's views for ButterKnife. The constructor fills five required view
 * fields, then attaches debounced click listeners that forward to onClick for the four optional
 * ids it finds. unbind clears the fields and detaches those listeners, and may be called only
 * once.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.travel.view.MainSelectAddressView;

public class FastBookingActivity_ViewBinding implements Unbinder {
  private FastBookingActivity target;

  /**
   * These keep each view that got a listener so that unbind can remove it; a field stays null when
   * its view was not found.
   */
  private View view33ef;

  private View view33f7;

  private View view33ec;

  private View view3a2d;

  public FastBookingActivity_ViewBinding(FastBookingActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public FastBookingActivity_ViewBinding(final FastBookingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has the wrong type, so these five
    // ids must exist in the layout.
    target.textView = Utils.findRequiredViewAsType(source, R.id.fast_booking_txt_welcome, "field 'textView'", TextView.class);
    target.subTextView = Utils.findRequiredViewAsType(source, R.id.fast_booking_sub_textView, "field 'subTextView'", TextView.class);
    target.viewHomeSelectAddress = Utils.findRequiredViewAsType(source, R.id.fast_booking_homeSelectAddressView, "field 'viewHomeSelectAddress'", MainSelectAddressView.class);
    target.mSecurityCenterView = Utils.findRequiredViewAsType(source, R.id.fast_booking_securityCenterView, "field 'mSecurityCenterView'", SecurityCenterView.class);
    target.topImageView = Utils.findRequiredViewAsType(source, R.id.top_bg_imageView, "field 'topImageView'", ImageView.class);
    // Click targets are looked up without being required and are skipped when absent, which
    // matches @Optional on onClick.
    view = source.findViewById(R.id.adapter_service_rl_start_location);
    if (view != null) {
      view33ef = view;
      // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
      // runs, on top of the activity's own enableClick check.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.adapter_service_txt_end_location);
    if (view != null) {
      view33f7 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.adapter_service_ll_select_time);
    if (view != null) {
      view33ec = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.fast_booking_img_back);
    if (view != null) {
      view3a2d = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    FastBookingActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.subTextView = null;
    target.viewHomeSelectAddress = null;
    target.mSecurityCenterView = null;
    target.topImageView = null;

    // Detaching the listeners drops their references to the activity.
    if (view33ef != null) {
      view33ef.setOnClickListener(null);
      view33ef = null;
    }
    if (view33f7 != null) {
      view33f7.setOnClickListener(null);
      view33f7 = null;
    }
    if (view33ec != null) {
      view33ec.setOnClickListener(null);
      view33ec = null;
    }
    if (view3a2d != null) {
      view3a2d.setOnClickListener(null);
      view3a2d = null;
    }
  }
}
