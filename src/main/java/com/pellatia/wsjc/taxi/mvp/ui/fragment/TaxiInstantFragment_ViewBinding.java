/*
 * Wires TaxiInstantFragment's fields to views found under the given root view and sends clicks on
 * the cancel button and the location button to target.onClick. Each view looked up as required
 * must exist with the expected type, or the constructor throws. The two research-message views are
 * looked up as optional and may stay null. unbind nulls every field and removes both listeners,
 * and it may run only once.
 */
package com.pellatia.wsjc.taxi.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.taxi.R;

public class TaxiInstantFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  private TaxiInstantFragment target;

  /**
   * Keeps the cancel button so unbind can remove its listener.
   */
  private View view8d0;

  /**
   * Keeps the location button for the same reason.
   */
  private View view3d;

  public TaxiInstantFragment_ViewBinding(final TaxiInstantFragment target, View source) {
    this.target = target;

    View view;
    target.img_back = Utils.findRequiredViewAsType(source, R.id.base_toolbar_img_back, "field 'img_back'", ImageButton.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.base_toolbar_txt_title, "field 'txt_title'", TextView.class);
    // An optional lookup leaves the field null when the layout lacks the id. Both research-message
    // fields are used by setResearchMsg.
    target.llResearchMsg = Utils.findOptionalViewAsType(source, R.id.adapter_travel_top_ll_research_msg, "field 'llResearchMsg'", LinearLayout.class);
    target.txtResearchMsg = Utils.findOptionalViewAsType(source, R.id.adapter_travel_top_txt_research_msg, "field 'txtResearchMsg'", TextView.class);
    target.securityCenterView = Utils.findRequiredViewAsType(source, R.id.taxi_view_security_center_instant, "field 'securityCenterView'", SecurityCenterView.class);
    target.ll_instant = Utils.findRequiredViewAsType(source, R.id.taxi_ll_instant_instant, "field 'll_instant'", LinearLayout.class);
    target.txt_select_make_time = Utils.findRequiredViewAsType(source, R.id.taxi_txt_instant_select_make_time, "field 'txt_select_make_time'", TextView.class);
    target.txt_approximate_time = Utils.findRequiredViewAsType(source, R.id.taxi_txt_instant_approximate_time, "field 'txt_approximate_time'", TextView.class);
    target.txt_approximate_kilometre = Utils.findRequiredViewAsType(source, R.id.taxi_txt_instant_approximate_kilometre, "field 'txt_approximate_kilometre'", TextView.class);
    target.tv_not_carpool_price = Utils.findRequiredViewAsType(source, R.id.taxi_txt_instant_not_carpool_price, "field 'tv_not_carpool_price'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.taxi_txt_instant_discount, "field 'tv_discount'", TextView.class);
    // One lookup serves both the btn_cancel field and its click handler; castView checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.taxi_btn_instant_cancel, "field 'btn_cancel' and method 'onClick'");
    target.btn_cancel = Utils.castView(view, R.id.taxi_btn_instant_cancel, "field 'btn_cancel'", TextView.class);
    view8d0 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before it
    // calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The location button has no field, only a click handler and the view3d reference.
    view = Utils.findRequiredView(source, R.id.adapter_security_center_imgBtn_location, "method 'onClick'");
    view3d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaxiInstantFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.txt_title = null;
    target.llResearchMsg = null;
    target.txtResearchMsg = null;
    target.securityCenterView = null;
    target.ll_instant = null;
    target.txt_select_make_time = null;
    target.txt_approximate_time = null;
    target.txt_approximate_kilometre = null;
    target.tv_not_carpool_price = null;
    target.tv_discount = null;
    target.btn_cancel = null;

    // Removing the listeners means neither view still holds a reference to the fragment.
    view8d0.setOnClickListener(null);
    view8d0 = null;
    view3d.setOnClickListener(null);
    view3d = null;
  }
}
