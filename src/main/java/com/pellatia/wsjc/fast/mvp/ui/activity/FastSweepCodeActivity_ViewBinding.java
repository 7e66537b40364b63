/*
 * Binds the fields of FastSweepCodeActivity to views found under a root view, and forwards clicks
 * on the back view to the activity's onClick; unbind reverses both steps. The constructor must run
 * after the activity's content is in place, because each required lookup fails when its id is
 * missing or has another type. unbind may run only once, since the second call finds target
 * already null and throws.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.travel.view.DriverAndCarInfoView;
import com.pellatia.wsjc.travel.view.MainBannerView;
import com.pellatia.wsjc.travel.view.MainSelectAddressView;

public class FastSweepCodeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so it marks whether the bindings are still live.
   */
  private FastSweepCodeActivity target;

  /**
   * Kept so unbind can detach the listener; it stays null when the layout has no iv_back.
   */
  private View backView;

  /**
   * Uses the window's decor view as the root, so the lookups search the activity's whole window.
   */
  public FastSweepCodeActivity_ViewBinding(FastSweepCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FastSweepCodeActivity_ViewBinding(final FastSweepCodeActivity target, View source) {
    this.target = target;

    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", MainBannerView.class);
    target.headViewLL = Utils.findRequiredViewAsType(source, R.id.ll_head_view, "field 'headViewLL'", LinearLayout.class);
    target.securityCenterView = Utils.findRequiredViewAsType(source, R.id.security_center_view, "field 'securityCenterView'", SecurityCenterView.class);
    target.selectAddressView = Utils.findRequiredViewAsType(source, R.id.select_address_view, "field 'selectAddressView'", MainSelectAddressView.class);
    target.driverAndCarInfoView = Utils.findRequiredViewAsType(source, R.id.driver_info_view, "field 'driverAndCarInfoView'", DriverAndCarInfoView.class);
    target.footerMapFlagIV = Utils.findRequiredViewAsType(source, R.id.iv_footer_mapFlag, "field 'footerMapFlagIV'", ImageView.class);
    target.about_map_number = Utils.findRequiredViewAsType(source, R.id.about_map_number, "field 'about_map_number'", TextView.class);
    // Unlike the fields above, iv_back is optional: a plain lookup, and no listener is attached
    // when it is absent.
    View view = source.findViewById(R.id.iv_back);
    if (view != null) {
      backView = view;
      // The debouncing listener drops rapid repeat clicks before it passes one on to
      // target.onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    FastSweepCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call throws instead of running
    // twice.
    this.target = null;

    target.bannerView = null;
    target.headViewLL = null;
    target.securityCenterView = null;
    target.selectAddressView = null;
    target.driverAndCarInfoView = null;
    target.footerMapFlagIV = null;
    target.about_map_number = null;

    // Only a view that was actually bound has a listener to remove.
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
  }
}
