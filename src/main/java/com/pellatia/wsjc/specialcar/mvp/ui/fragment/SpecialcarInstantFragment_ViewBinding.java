/*
 * Binds the instant-order fragment's views from an inflated layout onto its fields, and sends
 * clicks on the cancel button and the security-center location button to the fragment's onClick.
 * The constructor does all lookups and listener setup in one pass; unbind reverses it by clearing
 * every bound field and both listeners. Unbind works only once, because it nulls target and a
 * second call finds it null and throws. Two lookups are optional and may leave their fields null
 * when the layout lacks those ids; the rest are required, and ButterKnife throws if any of them is
 * missing.
 */
package com.pellatia.wsjc.specialcar.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.specialcar.R;

public class SpecialcarInstantFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the bound fields; unbind sets it to null, which marks the
   * binding as cleared.
   */
  private SpecialcarInstantFragment target;

  /**
   * Kept only so unbind can remove the click listener from the cancel button.
   */
  private View viewCancel;

  private View viewLocation;

  public SpecialcarInstantFragment_ViewBinding(final SpecialcarInstantFragment target, View
      source) {
    this.target = target;

    View view;
    // With optional lookups, a layout without these ids leaves the fields null, so fragment code
    // must check them before use.
    target.llResearchMsg = Utils.findOptionalViewAsType(source, R.id.adapter_travel_top_ll_research_msg, "field 'llResearchMsg'", LinearLayout.class);
    target.txtResearchMsg = Utils.findOptionalViewAsType(source, R.id.adapter_travel_top_txt_research_msg, "field 'txtResearchMsg'", TextView.class);
    target.securityCenterView = Utils.findRequiredViewAsType(source, R.id.specialcar_view_security_center_instant, "field 'securityCenterView'", SecurityCenterView.class);
    target.ll_instant = Utils.findRequiredViewAsType(source, R.id.specialcar_ll_instant_instant, "field 'll_instant'", LinearLayout.class);
    target.txt_select_make_time = Utils.findRequiredViewAsType(source, R.id.specialcar_txt_instant_select_make_time, "field 'txt_select_make_time'", TextView.class);
    target.txt_approximate_time = Utils.findRequiredViewAsType(source, R.id.specialcar_txt_instant_approximate_time, "field 'txt_approximate_time'", TextView.class);
    target.txt_approximate_kilometre = Utils.findRequiredViewAsType(source, R.id.specialcar_txt_instant_approximate_kilometre, "field 'txt_approximate_kilometre'", TextView.class);
    target.tv_not_carpool_price = Utils.findRequiredViewAsType(source, R.id.specialcar_txt_instant_not_carpool_price, "field 'tv_not_carpool_price'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.specialcar_txt_instant_discount, "field 'tv_discount'", TextView.class);
    // The view is looked up once, then cast for the field and reused for the listener, so the
    // field and the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.specialcar_btn_instant_cancel, "field 'btn_cancel' and method 'onClick'");
    target.btn_cancel = Utils.castView(view, R.id.specialcar_btn_instant_cancel, "field 'btn_cancel'", TextView.class);
    viewCancel = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The location button has no field, so viewLocation is the only reference kept for removing
    // its listener.
    view = Utils.findRequiredView(source, R.id.adapter_security_center_imgBtn_location, "method 'onClick'");
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SpecialcarInstantFragment target = this.target;
    // A second unbind throws here instead of failing later on the already cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Clearing the listeners stops the anonymous classes, which capture target, from keeping the
    // fragment reachable through the views.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
  }
}
