/*
 * Binds CityLineTimeOutActivity's six required views from its layout and wires the optional
 * recenter and back buttons to target.onClick through debouncing listeners. unbind reverses all of
 * it. The two buttons are kept in fields so unbind can detach their listeners. Each stays null
 * when its id is not found in the layout.
 */
package com.pellatia.wsjc.cityline.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsjc.cityline.widget.travel.CityLineTravelCityLineInfoView;

public class CityLineTimeOutActivity_ViewBinding implements Unbinder {
  private CityLineTimeOutActivity target;

  private View view415b;

  private View view4165;

  public CityLineTimeOutActivity_ViewBinding(CityLineTimeOutActivity target) {
    // Uses the window's decor view as root, so all ids are looked up across the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CityLineTimeOutActivity_ViewBinding(final CityLineTimeOutActivity target, View source) {
    this.target = target;

    View view;
    // These six lookups are required: a missing id or a view of the wrong type throws, naming the
    // field in the message.
    target.txt_no_driver = Utils.findRequiredViewAsType(source, R.id.city_line_time_out_txt_no_driver, "field 'txt_no_driver'", TextView.class);
    target.txt_refund = Utils.findRequiredViewAsType(source, R.id.city_line_time_out_txt_refund, "field 'txt_refund'", TextView.class);
    target.instantInfoView = Utils.findRequiredViewAsType(source, R.id.city_line_time_out_ll_instant_infoView, "field 'instantInfoView'",CityLineTravelCityLineInfoView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.city_line_time_out_txt_title, "field 'txt_title'", TextView.class);
    target.footerMapFlagIV = Utils.findRequiredViewAsType(source, R.id.iv_footer_mapFlag, "field 'footerMapFlagIV'", ImageView.class);
    target.about_map_number = Utils.findRequiredViewAsType(source, R.id.about_map_number, "field 'about_map_number'", TextView.class);
    // Looked up with plain findViewById because the handler is optional; a button absent from the
    // layout just gets no listener.
    view = source.findViewById(R.id.city_line_time_out_img_move_center);
    if (view != null) {
      view415b = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    // Both buttons forward to the same onClick, which tells them apart by view id.
    view = source.findViewById(R.id.city_line_time_out_img_back);
    if (view != null) {
      view4165 = view;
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
    CityLineTimeOutActivity target = this.target;
    // A null target means bindings were already cleared, so a second unbind throws instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_no_driver = null;
    target.txt_refund = null;
    target.instantInfoView = null;
    target.txt_title = null;
    target.footerMapFlagIV = null;
    target.about_map_number = null;

    // Listeners are removed only for buttons that were found, since the fields stay null
    // otherwise.
    if (view415b != null) {
      view415b.setOnClickListener(null);
      view415b = null;
    }
    if (view4165 != null) {
      view4165.setOnClickListener(null);
      view4165 = null;
    }
  }
}
