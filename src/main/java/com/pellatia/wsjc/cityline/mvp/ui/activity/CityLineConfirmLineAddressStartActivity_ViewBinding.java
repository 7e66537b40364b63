/*
 * Connects the start-address layout to CityLineConfirmLineAddressStartActivity. Twelve views are
 * assigned to its fields, and four views send clicks to its onClick, matching the ids listed in
 * that method's @OnClick. Required lookups throw on a missing id. The back and move-center views
 * are optional and get a listener only when found. unbind may run once; it nulls the fields and
 * removes the listeners.
 */
package com.pellatia.wsjc.cityline.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.cityline.R;

public class CityLineConfirmLineAddressStartActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here marks the bindings as already released.
   */
  private CityLineConfirmLineAddressStartActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View viewTxtStartLocation;

  private View viewTxtConfirm;

  private View viewImgBack;

  private View viewImgMoveCenter;

  public CityLineConfirmLineAddressStartActivity_ViewBinding(
      CityLineConfirmLineAddressStartActivity target) {
    // Uses the window's decor view as the root, so each lookup searches the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public CityLineConfirmLineAddressStartActivity_ViewBinding(
      final CityLineConfirmLineAddressStartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain the start-location
    // text.
    view = Utils.findRequiredView(source, R.id.city_line_txt_start_location, "field 'txt_start_location'");
    target.txt_start_location = Utils.castView(view, R.id.city_line_txt_start_location, "field 'txt_start_location'", TextView.class);
    viewTxtStartLocation = view;
    // Delegates to the activity's onClick, which branches on the view id and applies its own
    // enableClick check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_line = Utils.findRequiredViewAsType(source, R.id.city_line_txt_line, "field 'txt_line'", TextView.class);
    target.txt_start_location_select = Utils.findRequiredViewAsType(source, R.id.city_line_txt_start_location_select, "field 'txt_start_location_select'", TextView.class);
    target.txt_start_tip = Utils.findRequiredViewAsType(source, R.id.city_line_confirm_line_address_tv_start_tip, "field 'txt_start_tip'", TextView.class);
    target.txt_select_start_address = Utils.findRequiredViewAsType(source, R.id.city_line_txt_select_start_address, "field 'txt_select_start_address'", TextView.class);
    target.txt_select_end_address = Utils.findRequiredViewAsType(source, R.id.city_line_txt_select_end_address, "field 'txt_select_end_address'", TextView.class);
    target.txt_line_hint = Utils.findRequiredViewAsType(source, R.id.city_line_txt_line_hint, "field 'txt_line_hint'", TextView.class);
    target.txt_start_location_hint = Utils.findRequiredViewAsType(source, R.id.city_line_txt_start_location_hint, "field 'txt_start_location_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.city_line_select_address_txt_confirm, "field 'txt_confirm'");
    target.txt_confirm = Utils.castView(view, R.id.city_line_select_address_txt_confirm, "field 'txt_confirm'", TextView.class);
    viewTxtConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.city_line_confirm_address_txt_title, "field 'txt_title'", TextView.class);
    target.footerMapFlagIV = Utils.findRequiredViewAsType(source, R.id.iv_footer_mapFlag, "field 'footerMapFlagIV'", ImageView.class);
    target.about_map_number = Utils.findRequiredViewAsType(source, R.id.about_map_number, "field 'about_map_number'", TextView.class);
    // Looked up without the required check, matching @Optional on the activity's onClick. A
    // missing back view simply leaves viewImgBack null.
    view = source.findViewById(R.id.city_line_confirm_address_img_back);
    if (view != null) {
      viewImgBack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.city_line_img_move_center);
    if (view != null) {
      viewImgMoveCenter = view;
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
    CityLineConfirmLineAddressStartActivity target = this.target;
    // Bindings can be released only once. The field is nulled before the views are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_start_location = null;
    target.txt_line = null;
    target.txt_start_location_select = null;
    target.txt_start_tip = null;
    target.txt_select_start_address = null;
    target.txt_select_end_address = null;
    target.txt_line_hint = null;
    target.txt_start_location_hint = null;
    target.txt_confirm = null;
    target.txt_title = null;
    target.footerMapFlagIV = null;
    target.about_map_number = null;

    // No null check is needed here, because both views come from required lookups and are always
    // assigned in the constructor.
    viewTxtStartLocation.setOnClickListener(null);
    viewTxtStartLocation = null;
    viewTxtConfirm.setOnClickListener(null);
    viewTxtConfirm = null;
    // Optional views are released only if the constructor found them.
    if (viewImgBack != null) {
      viewImgBack.setOnClickListener(null);
      viewImgBack = null;
    }
    if (viewImgMoveCenter != null) {
      viewImgMoveCenter.setOnClickListener(null);
      viewImgMoveCenter = null;
    }
  }
}
