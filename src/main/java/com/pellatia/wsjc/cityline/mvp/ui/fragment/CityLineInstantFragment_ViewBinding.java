/*
 * Wires a CityLineInstantFragment to the views under a source view. The constructor fills the
 * fragment's view fields and sends clicks on the pay, location and cancel views to the fragment's
 * one onClick method. It keeps those three clickable views so that unbind can detach their
 * listeners later. unbind clears every field the constructor set and drops the fragment reference,
 * so it can run only once per binding.
 */
package com.pellatia.wsjc.cityline.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.InstantLoadingView;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsjc.cityline.widget.travel.CityLineTravelCityLineInfoView;

public class CityLineInstantFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs. A null value here means the bindings are already
   * cleared.
   */
  private CityLineInstantFragment target;

  /**
   * These views are stored only so unbind can remove the click listeners the constructor attached.
   */
  private View tvPayView;
  private View locationView;
  private View cancelView;

  public CityLineInstantFragment_ViewBinding(final CityLineInstantFragment target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the layout has no such id, while required lookups
    // throw with the quoted field name in the message. Only llResearchMsg and txtResearchMsg can
    // therefore be null after binding.
    target.llResearchMsg = Utils.findOptionalViewAsType(source, R.id.city_line_instant_top_ll_research_msg, "field 'llResearchMsg'", LinearLayout.class);
    target.txtResearchMsg = Utils.findOptionalViewAsType(source, R.id.city_line_instant_top_txt_research_msg, "field 'txtResearchMsg'", TextView.class);
    target.securityCenterView = Utils.findRequiredViewAsType(source, R.id.city_line_instant_view_security_center_instant, "field 'securityCenterView'", SecurityCenterView.class);
    target.tv_oneprice_cars = Utils.findRequiredViewAsType(source, R.id.city_line_instant_tv_oneprice_cars, "field 'tv_oneprice_cars'", TextView.class);
    target.instantInfoView = Utils.findRequiredViewAsType(source, R.id.city_line_instant_ll_instant_infoView, "field 'instantInfoView'", CityLineTravelCityLineInfoView.class);
    target.mRvRlOnepriceCars = Utils.findRequiredViewAsType(source, R.id.city_line_instant_rv_oneprice_cars, "field 'mRvRlOnepriceCars'", RecyclerView.class);
    target.img_instant_loading = Utils.findRequiredViewAsType(source, R.id.city_line_instant_img_loading, "field 'img_instant_loading'", InstantLoadingView.class);
    View view;
    // One lookup serves both as the tvPay field, cast to TextView, and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    // All three listeners forward to the same target.onClick, so the fragment must tell the
    // buttons apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.footerMapFlagIV = Utils.findRequiredViewAsType(source, R.id.iv_footer_mapFlag, "field 'footerMapFlagIV'", ImageView.class);
    target.about_map_number = Utils.findRequiredViewAsType(source, R.id.about_map_number, "field 'about_map_number'", TextView.class);
    // The location button is not stored in any fragment field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.adapter_security_center_imgBtn_location, "method 'onClick'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_line_instant_btn_instant_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CityLineInstantFragment target = this.target;
    // A second unbind fails fast instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llResearchMsg = null;
    target.txtResearchMsg = null;
    target.securityCenterView = null;
    target.tv_oneprice_cars = null;
    target.instantInfoView = null;
    target.mRvRlOnepriceCars = null;
    target.img_instant_loading = null;
    target.tvPay = null;
    target.footerMapFlagIV = null;
    target.about_map_number = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable.
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
