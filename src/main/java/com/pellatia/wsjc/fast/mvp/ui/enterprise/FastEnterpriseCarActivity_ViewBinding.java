/*
 * Binds the enterprise car booking activity's layout views to its fields and sends taps on eight
 * of them to the activity's single onClick method. unbind() undoes this. The constructor looks up
 * each required view by id, stores it in the activity, and keeps its own reference to every
 * clickable view so unbind can detach the listener later. Two clickable views are required and
 * always wired. The other six are looked up with plain findViewById and are wired only when the
 * layout contains them, which is why unbind null-checks exactly those six. Construct once and
 * unbind once; a second unbind throws.
 */
package com.pellatia.wsjc.fast.mvp.ui.enterprise;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.view.EnterpriseSelectAddressView;

public class FastEnterpriseCarActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value here is what marks the bindings as already
   * released.
   */
  private FastEnterpriseCarActivity target;

  /**
   * Listener-holding views kept only so unbind can remove their click listeners; the activity's
   * own fields are cleared separately.
   */
  private View tvNoDataView;

  private View confirmView;

  private View startLocationView;

  private View endLocationView;

  private View selectTimeView;

  private View backView;

  private View waypointOneView;

  private View waypointTwoView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole activity
   * window.
   */
  public FastEnterpriseCarActivity_ViewBinding(FastEnterpriseCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FastEnterpriseCarActivity_ViewBinding(final FastEnterpriseCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view is not of the given class;
    // the quoted field name only appears in that error message.
    target.tv_car_bind = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_tv_car_bind, "field 'tv_car_bind'", TextView.class);
    target.rl_carNumber = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_rl_carNumber, "field 'rl_carNumber'", RelativeLayout.class);
    target.tv_carNumber = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_tv_carNumber, "field 'tv_carNumber'", TextView.class);
    target.rl_estimate_price = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_rl_estimate_price, "field 'rl_estimate_price'", LinearLayout.class);
    target.rl_money = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_rl_money, "field 'rl_money'", RelativeLayout.class);
    target.rl_money_nodata = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_rl_money_nodata, "field 'rl_money_nodata'", LinearLayout.class);
    // Found and cast in two steps because the untyped view is also kept in tvNoDataView and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.fast_enterprise_car_tv_no_data, "field 'tv_no_data'");
    target.tv_no_data = Utils.castView(view, R.id.fast_enterprise_car_tv_no_data, "field 'tv_no_data'", TextView.class);
    tvNoDataView = view;
    // Each listener forwards to target.onClick, so the activity tells the views apart by id; the
    // debouncing base class filters rapid repeated taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_trip = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_tv_trip, "field 'tv_trip'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_tv_money, "field 'tv_money'", TextView.class);
    target.tv_yuan = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_tv_yuan, "field 'tv_yuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fast_btn_enterprise_car_confirm, "field 'tv_confirm'");
    target.tv_confirm = Utils.castView(view, R.id.fast_btn_enterprise_car_confirm, "field 'tv_confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewHomeSelectAddress = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_homeSelectAddressView, "field 'viewHomeSelectAddress'", EnterpriseSelectAddressView.class);
    // Optional lookup: when this id is not in the layout, view is null, no listener is set and
    // startLocationView stays null.
    view = source.findViewById(R.id.adapter_service_rl_start_location);
    if (view != null) {
      startLocationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.adapter_service_txt_end_location);
    if (view != null) {
      endLocationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.adapter_service_ll_select_time);
    if (view != null) {
      selectTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // The back button is optional too; it is only wired if the layout for this screen includes it.
    view = source.findViewById(R.id.fast_booking_img_back);
    if (view != null) {
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.adapter_service_txt_waypoint_one);
    if (view != null) {
      waypointOneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.adapter_service_txt_waypoint_two);
    if (view != null) {
      waypointTwoView = view;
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
    FastEnterpriseCarActivity target = this.target;
    // Guards against a double unbind, which would otherwise clear fields of an activity already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds views after unbind.
    target.tv_car_bind = null;
    target.rl_carNumber = null;
    target.tv_carNumber = null;
    target.rl_estimate_price = null;
    target.rl_money = null;
    target.rl_money_nodata = null;
    target.tv_no_data = null;
    target.tv_trip = null;
    target.tv_money = null;
    target.tv_yuan = null;
    target.tv_confirm = null;
    target.viewHomeSelectAddress = null;

    // No null check needed for these two, since the constructor always assigned them or failed.
    tvNoDataView.setOnClickListener(null);
    tvNoDataView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    // Optional views may never have been found, so each one is checked before its listener is
    // removed.
    if (startLocationView != null) {
      startLocationView.setOnClickListener(null);
      startLocationView = null;
    }
    if (endLocationView != null) {
      endLocationView.setOnClickListener(null);
      endLocationView = null;
    }
    if (selectTimeView != null) {
      selectTimeView.setOnClickListener(null);
      selectTimeView = null;
    }
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
    if (waypointOneView != null) {
      waypointOneView.setOnClickListener(null);
      waypointOneView = null;
    }
    if (waypointTwoView != null) {
      waypointTwoView.setOnClickListener(null);
      waypointTwoView = null;
    }
  }
}
