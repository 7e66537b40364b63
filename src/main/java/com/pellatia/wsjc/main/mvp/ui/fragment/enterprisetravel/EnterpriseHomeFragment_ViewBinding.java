/*
 * Binds EnterpriseHomeFragment's views and clicks. The constructor fills the two required view
 * fields and attaches debounced click listeners to the three click ids that are present, all
 * routed to the fragment's onClick. unbind reverses this once by clearing the fields and detaching
 * the listeners, and a second call throws.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment.enterprisetravel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.widget.view.EnterPriseHomeSelectAddressView;

public class EnterpriseHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private EnterpriseHomeFragment target;

  /**
   * Each clickable view is kept so unbind can detach its listener; the field stays null when the
   * id is missing from the layout.
   */
  private View view3d7f;

  private View view3d8c;

  private View view4576;

  public EnterpriseHomeFragment_ViewBinding(final EnterpriseHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or has another type, so a finished
    // constructor always leaves both fields set.
    target.viewHomeSelectAddress = Utils.findRequiredViewAsType(source, R.id.main_enterprise_viewHomeSelectAddress, "field 'viewHomeSelectAddress'", EnterPriseHomeSelectAddressView.class);
    target.security_centter_view = Utils.findRequiredViewAsType(source, R.id.main_enterprise_securityCenterView, "field 'security_centter_view'", SecurityCenterView.class);
    view = source.findViewById(R.id.fast_service_rl_start_location);
    if (view != null) {
      view3d7f = view;
      // DebouncingOnClickListener drops clicks that follow another click right away, on top of the
      // enableClick check in the fragment's onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.fast_service_txt_end_location);
    if (view != null) {
      view3d8c = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.main_enterprise_home_img_back);
    if (view != null) {
      view4576 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    EnterpriseHomeFragment target = this.target;
    // Stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHomeSelectAddress = null;
    target.security_centter_view = null;

    if (view3d7f != null) {
      view3d7f.setOnClickListener(null);
      view3d7f = null;
    }
    if (view3d8c != null) {
      view3d8c.setOnClickListener(null);
      view3d8c = null;
    }
    if (view4576 != null) {
      view4576.setOnClickListener(null);
      view4576 = null;
    }
  }
}
