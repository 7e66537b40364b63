/*
 * Binds FastEnterpriseCarTravelActivity's view fields and click handlers to a view tree, and later
 * removes that binding. The constructor looks up ten required views by id and assigns them to the
 * activity's fields. It attaches debouncing click listeners that all forward to target.onClick:
 * three on required views, and one each on the back and location views when those are present.
 * Each view that gets a listener is also kept in a field, so unbind can detach it. unbind nulls
 * the activity's bound fields and may succeed only once.
 */
package com.pellatia.wsjc.fast.mvp.ui.enterprise;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.fast.R;

public class FastEnterpriseCarTravelActivity_ViewBinding implements Unbinder {
  private FastEnterpriseCarTravelActivity target;

  /**
   * Views carrying click listeners, held only so unbind can remove those listeners.
   */
  private View view6936;

  private View view6937;

  private View view6934;

  private View view694c;

  private View view6931;

  public FastEnterpriseCarTravelActivity_ViewBinding(FastEnterpriseCarTravelActivity target) {
    // The window's decor view is used as the search root, so every id is looked up across the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public FastEnterpriseCarTravelActivity_ViewBinding(
      final FastEnterpriseCarTravelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is absent or the view has another type;
    // the quoted field name appears in that error.
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_rl_time, "field 'rl_time'", RelativeLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_tv_time, "field 'tv_time'", TextView.class);
    target.tv_go = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_tv_go, "field 'tv_go'", TextView.class);
    target.rl_kilometre_time = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_rl_kilometre_time, "field 'rl_kilometre_time'", RelativeLayout.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_tv_start, "field 'tv_start'", TextView.class);
    target.tv_kilometre_time = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_tv_kilometre_time, "field 'tv_kilometre_time'", TextView.class);
    // Clickable fields are fetched as a plain View first, so the same reference can be cast into
    // the activity field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.fast_enterprise_car_travel_tv_confirm, "field 'tv_confirm'");
    target.tv_confirm = Utils.castView(view, R.id.fast_enterprise_car_travel_tv_confirm, "field 'tv_confirm'", TextView.class);
    view6936 = view;
    // All listeners call the same target.onClick, so that method must tell the sources apart by
    // p0's id; the debouncing base class drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_enterprise_car_travel_txt_cancel, "field 'txt_cancel'");
    target.txt_cancel = Utils.castView(view, R.id.fast_enterprise_car_travel_txt_cancel, "field 'txt_cancel'", TextView.class);
    view6937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_enterprise_car_travel_img_navigation, "field 'img_navigation'");
    target.img_navigation = Utils.castView(view, R.id.fast_enterprise_car_travel_img_navigation, "field 'img_navigation'", ImageView.class);
    view6934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.securityCenterView = Utils.findRequiredViewAsType(source, R.id.fast_enterprise_car_travel_security_center, "field 'securityCenterView'", SecurityCenterView.class);
    // Back and location views are optional: when findViewById returns null, no listener is set and
    // the field stays null, which unbind checks for.
    view = source.findViewById(R.id.fast_enterprise_car_travel_img_back);
    if (view != null) {
      view694c = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.adapter_security_center_imgBtn_location);
    if (view != null) {
      view6931 = view;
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
    FastEnterpriseCarTravelActivity target = this.target;
    // A null target marks bindings as already cleared, so a second unbind throws instead of
    // touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_time = null;
    target.tv_time = null;
    target.tv_go = null;
    target.rl_kilometre_time = null;
    target.tv_start = null;
    target.tv_kilometre_time = null;
    target.tv_confirm = null;
    target.txt_cancel = null;
    target.img_navigation = null;
    target.securityCenterView = null;

    // Only the three required clickable views are unconditionally non-null after construction, so
    // they need no null check here.
    view6936.setOnClickListener(null);
    view6936 = null;
    view6937.setOnClickListener(null);
    view6937 = null;
    view6934.setOnClickListener(null);
    view6934 = null;
    
    if (view694c != null) {
      view694c.setOnClickListener(null);
      view694c = null;
    }
    
    if (view6931 != null) {
      view6931.setOnClickListener(null);
      view6931 = null;
    }
  }
}
