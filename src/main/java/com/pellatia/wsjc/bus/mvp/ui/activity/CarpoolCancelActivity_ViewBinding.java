/*
 * Connects each of the 20 view fields of CarpoolCancelActivity to its layout view by resource id,
 * and clears them again on unbind. findRequiredViewAsType fails when a view is missing or has
 * another type, and the quoted field name is used in that error. Click listeners are not set here;
 * the activity sets them in initView.
 */
package com.pellatia.wsjc.bus.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.bus.R;
import com.pellatia.wsjc.travel.view.TravelAdvertView;
import com.pellatia.wsjc.travel.view.TravelCancelReasonListView;
import com.pellatia.wsjc.travel.view.TravelCancelReasonView;
import com.pellatia.wsjc.travel.view.TravelOptionsView;

public class CarpoolCancelActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, where setting it to null marks the bindings as cleared.
   */
  private CarpoolCancelActivity target;

  public CarpoolCancelActivity_ViewBinding(CarpoolCancelActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup casts the found view to the field's declared type before assigning it.
   */
  public CarpoolCancelActivity_ViewBinding(CarpoolCancelActivity target, View source) {
    this.target = target;

    target.travelOptionsView = Utils.findRequiredViewAsType(source, R.id.travel_options_view, "field 'travelOptionsView'", TravelOptionsView.class);
    target.travelAdvertView = Utils.findRequiredViewAsType(source, R.id.rv_ad, "field 'travelAdvertView'", TravelAdvertView.class);
    target.travelCancelReasonView = Utils.findRequiredViewAsType(source, R.id.view_cancel_reason, "field 'travelCancelReasonView'", TravelCancelReasonView.class);
    target.travelCancelReasonListView = Utils.findRequiredViewAsType(source, R.id.view_cancel_reason_list, "field 'travelCancelReasonListView'", TravelCancelReasonListView.class);
    target.layoutSubmitCancelReason = Utils.findRequiredViewAsType(source, R.id.layout_submit_cancel_reason, "field 'layoutSubmitCancelReason'", LinearLayout.class);
    target.tvSubmitCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_submit_cancel_reason, "field 'tvSubmitCancelReason'", TextView.class);
    target.driverInfoGP = Utils.findRequiredViewAsType(source, R.id.gp_driver_info, "field 'driverInfoGP'", Group.class);
    target.driverHeadIV = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'driverHeadIV'", RoundedImageView.class);
    target.driverNameTV = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'driverNameTV'", TextView.class);
    target.callNumberTV = Utils.findRequiredViewAsType(source, R.id.tv_call_number, "field 'callNumberTV'", TextView.class);
    target.orderTimeTV = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'orderTimeTV'", TextView.class);
    target.startAddressTV = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'startAddressTV'", TextView.class);
    target.endAddressTV = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'endAddressTV'", TextView.class);
    target.resetCallCarBTN = Utils.findRequiredViewAsType(source, R.id.tv_reset_call_car_btn, "field 'resetCallCarBTN'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'backIV'", ImageView.class);
    target.rootNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_root, "field 'rootNestedScrollView'", NestedScrollView.class);
    target.titleGP = Utils.findRequiredViewAsType(source, R.id.gp_title, "field 'titleGP'", Group.class);
    target.mTvTime= Utils.findRequiredViewAsType(source, R.id.carpool_tv_time, "field 'mTvTime'", TextView.class);
    target.mPassNum = Utils.findRequiredViewAsType(source, R.id.carpool_tv_passenger_num, "field 'mPassNum'", TextView.class);
    target.mCarpoolState = Utils.findRequiredViewAsType(source, R.id.tv_carpool_state, "field 'mCarpoolState'", TextView.class);

  }

  @Override
  public void unbind() {
    CarpoolCancelActivity target = this.target;
    // A second unbind call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all 20 fields drops the activity's references to its views after unbinding.
    target.travelOptionsView = null;
    target.travelAdvertView = null;
    target.travelCancelReasonView = null;
    target.travelCancelReasonListView = null;
    target.layoutSubmitCancelReason = null;
    target.tvSubmitCancelReason = null;
    target.driverInfoGP = null;
    target.driverHeadIV = null;
    target.driverNameTV = null;
    target.callNumberTV = null;
    target.orderTimeTV = null;
    target.startAddressTV = null;
    target.endAddressTV = null;
    target.resetCallCarBTN = null;
    target.backIV = null;
    target.rootNestedScrollView = null;
    target.titleGP = null;
    target.mTvTime = null;
    target.mPassNum = null;
    target.mCarpoolState = null;

  }
}
