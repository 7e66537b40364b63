/*
 * Connects CityLineAddressSelectActivity's annotated fields to views in its layout and routes
 * clicks on five views to its onClick. The constructor looks up each required view and throws if
 * it is missing, attaches debouncing click listeners, and keeps each clicked view so that unbind
 * can detach its listener. The move-center and back buttons are looked up without that requirement
 * and are wired only when present. unbind clears the fields and listeners and can run once.
 */
package com.pellatia.wsjc.cityline.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.cityline.R;

public class CityLineAddressSelectActivity_ViewBinding implements Unbinder {
  private CityLineAddressSelectActivity target;

  private View view3644;

  private View view3645;

  private View view35fe;

  private View view363e;

  private View view363d;

  public CityLineAddressSelectActivity_ViewBinding(CityLineAddressSelectActivity target) {
    // Binds against the window's decor view, so the activity's content view has to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CityLineAddressSelectActivity_ViewBinding(final CityLineAddressSelectActivity target, View source) {
    this.target = target;

    View view;
    target.txt_start_location_select = Utils.findRequiredViewAsType(source, R.id.city_line_select_address_txt_start_location_select, "field 'txt_start_location_select'", TextView.class);
    // The city label is both a bound field and a click target, so its view is kept for unbind; the
    // location label and the confirm button below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.city_line_select_address_txt_start_city, "field 'txt_start_city'");
    target.txt_start_city = Utils.castView(view, R.id.city_line_select_address_txt_start_city, "field 'txt_start_city'", TextView.class);
    view3644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_start = Utils.findRequiredView(source, R.id.city_line_select_address_view_start, "field 'view_start'");
    view = Utils.findRequiredView(source, R.id.city_line_select_address_txt_start_location, "field 'txt_start_location'");
    target.txt_start_location = Utils.castView(view, R.id.city_line_select_address_txt_start_location, "field 'txt_start_location'", TextView.class);
    view3645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_start_tip = Utils.findRequiredViewAsType(source, R.id.city_line_select_address_txt_start_tip, "field 'txt_start_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.city_line_address_select_txt_confirm, "field 'txt_confirm'");
    target.txt_confirm = Utils.castView(view, R.id.city_line_address_select_txt_confirm, "field 'txt_confirm'", TextView.class);
    view35fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.city_line_select_address_txt_title, "field 'txt_title'", TextView.class);
    target.footerMapFlagIV = Utils.findRequiredViewAsType(source, R.id.iv_footer_mapFlag, "field 'footerMapFlagIV'", ImageView.class);
    target.about_map_number = Utils.findRequiredViewAsType(source, R.id.about_map_number, "field 'about_map_number'", TextView.class);
    // Looked up without the required check, which matches the @Optional click handler: when the
    // view is absent, no listener is set and the reference stays null.
    view = source.findViewById(R.id.city_line_select_address_img_move_center);
    if (view != null) {
      view363e = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.city_line_select_address_img_back);
    if (view != null) {
      view363d = view;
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
    CityLineAddressSelectActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_start_location_select = null;
    target.txt_start_city = null;
    target.view_start = null;
    target.txt_start_location = null;
    target.txt_start_tip = null;
    target.txt_confirm = null;
    target.txt_title = null;
    target.footerMapFlagIV = null;
    target.about_map_number = null;

    view3644.setOnClickListener(null);
    view3644 = null;
    view3645.setOnClickListener(null);
    view3645 = null;
    view35fe.setOnClickListener(null);
    view35fe = null;
    // Only the optional views can be null here, so only they are checked before their listeners
    // are cleared.
    if (view363e != null) {
      view363e.setOnClickListener(null);
      view363e = null;
    }
    if (view363d != null) {
      view363d.setOnClickListener(null);
      view363d = null;
    }
  }
}
