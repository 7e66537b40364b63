/*
 * Binds views from an address-confirmation layout to fields of
 * CityLineConfirmLineAddressEndActivity and sends clicks from four of them to that activity's
 * single onClick. The one-argument constructor searches the whole window's decor view, while the
 * two-argument one accepts any root view. Required views are found with lookups that throw when
 * the id is missing. The back and move-center views are looked up without that check and get a
 * listener only when present. unbind releases the fields and listeners once, and calling it a
 * second time throws.
 */
package com.pellatia.wsjc.cityline.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.cityline.R;

public class CityLineConfirmLineAddressEndActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value here is how a repeated unbind is detected.
   */
  private CityLineConfirmLineAddressEndActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was attached to.
   */
  private View viewTxtStartLocation;

  private View viewTxtConfirm;

  /**
   * Stays null when the layout has no back view, so unbind must null-check it.
   */
  private View viewImgBack;

  private View viewImgMoveCenter;

  public CityLineConfirmLineAddressEndActivity_ViewBinding(
      CityLineConfirmLineAddressEndActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityLineConfirmLineAddressEndActivity_ViewBinding(
      final CityLineConfirmLineAddressEndActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and then used for both the typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.city_line_txt_start_location, "field 'txt_start_location'");
    target.txt_start_location = Utils.castView(view, R.id.city_line_txt_start_location, "field 'txt_start_location'", TextView.class);
    viewTxtStartLocation = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. Every clickable view here funnels
    // into the same target.onClick, which has to tell them apart by view id.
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
    // This view is bound as a plain View with no type cast, unlike the text and image fields
    // around it.
    target.view_start_location = Utils.findRequiredView(source, R.id.city_line_view_start_location, "field 'view_start_location'");
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.city_line_confirm_address_txt_title, "field 'txt_title'", TextView.class);
    target.footerMapFlagIV = Utils.findRequiredViewAsType(source, R.id.iv_footer_mapFlag, "field 'footerMapFlagIV'", ImageView.class);
    target.about_map_number = Utils.findRequiredViewAsType(source, R.id.about_map_number, "field 'about_map_number'", TextView.class);
    // This uses plain findViewById instead of a required lookup. A layout without this id leaves
    // the back button without a listener rather than throwing.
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
    // The target is copied into a local and the field cleared first, so a second unbind reaches
    // the exception.
    CityLineConfirmLineAddressEndActivity target = this.target;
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
    target.view_start_location = null;
    target.txt_title = null;
    target.footerMapFlagIV = null;
    target.about_map_number = null;

    // These two views are assigned unconditionally in the constructor, so they need no null check
    // here.
    viewTxtStartLocation.setOnClickListener(null);
    viewTxtStartLocation = null;
    viewTxtConfirm.setOnClickListener(null);
    viewTxtConfirm = null;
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
