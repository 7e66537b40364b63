/*
 * Wires CarpoolHomeActivity's layout views to its fields and sends their clicks to its onClick.
 * Each required view is looked up by id and cast to the field's type, and its click listener is a
 * debouncing one that forwards to target.onClick. The back button is looked up without being
 * required, so it is wired only if present. unbind reverses all of this once and keeps the views
 * in separate fields so their listeners can be cleared.
 */
package com.pellatia.wsjc.bus.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.bus.R;
import com.pellatia.wsjc.travel.view.MainSelectAddressView;

public class CarpoolHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; it being null is how a second unbind is
   * detected.
   */
  private CarpoolHomeActivity target;

  private View viewTime;

  private View viewCallBtn;

  private View viewCount;

  private View viewThanksClick;

  private View viewRemark;

  private View viewTvFee;

  private View viewImgBack;

  /**
   * Binds against the activity's decor view, so any view in its window can be found.
   */
  public CarpoolHomeActivity_ViewBinding(CarpoolHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarpoolHomeActivity_ViewBinding(final CarpoolHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or has another
    // type.
    target.mainSelectAddressView = Utils.findRequiredViewAsType(source, R.id.carpool_home_address_view, "field 'mainSelectAddressView'", MainSelectAddressView.class);
    target.securityCenterView = Utils.findRequiredViewAsType(source, R.id.carpool_home_security, "field 'securityCenterView'", SecurityCenterView.class);
    // The time label doubles as a click target, so the found view is kept for unbinding and given
    // a listener as well as being cast into the field.
    view = Utils.findRequiredView(source, R.id.carpool_home_time, "field 'tvTime'");
    target.tvTime = Utils.castView(view, R.id.carpool_home_time, "field 'tvTime'", TextView.class);
    viewTime = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carpool_home_btn_call, "field 'mCallBtn'");
    target.mCallBtn = Utils.castView(view, R.id.carpool_home_btn_call, "field 'mCallBtn'", TextView.class);
    viewCallBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carpool_home_count, "field 'mPassengerCount'");
    target.mPassengerCount = Utils.castView(view, R.id.carpool_home_count, "field 'mPassengerCount'", TextView.class);
    viewCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carpool_home_thanks_click, "field 'mAddFee'");
    target.mAddFee = Utils.castView(view, R.id.carpool_home_thanks_click, "field 'mAddFee'", TextView.class);
    viewThanksClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carpool_home_remark, "field 'mRemark'");
    target.mRemark = Utils.castView(view, R.id.carpool_home_remark, "field 'mRemark'", TextView.class);
    viewRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carpool_home_tv_fee, "field 'carpool_home_tv_fee'");
    target.carpool_home_tv_fee = Utils.castView(view, R.id.carpool_home_tv_fee, "field 'carpool_home_tv_fee'", TextView.class);
    viewTvFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain findViewById is used here, matching the @Optional on onClick, so a layout without a
    // back button binds without error.
    view = source.findViewById(R.id.carpool_home_img_back);
    if (view != null) {
      viewImgBack = view;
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
    CarpoolHomeActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainSelectAddressView = null;
    target.securityCenterView = null;
    target.tvTime = null;
    target.mCallBtn = null;
    target.mPassengerCount = null;
    target.mAddFee = null;
    target.mRemark = null;
    target.carpool_home_tv_fee = null;

    // Listeners are removed before the references are dropped, so the views keep no link back to
    // the activity.
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewCallBtn.setOnClickListener(null);
    viewCallBtn = null;
    viewCount.setOnClickListener(null);
    viewCount = null;
    viewThanksClick.setOnClickListener(null);
    viewThanksClick = null;
    viewRemark.setOnClickListener(null);
    viewRemark = null;
    viewTvFee.setOnClickListener(null);
    viewTvFee = null;
    // The back button may never have been found, so it is the only listener cleared behind a null
    // check.
    if (viewImgBack != null) {
      viewImgBack.setOnClickListener(null);
      viewImgBack = null;
    }
  }
}
