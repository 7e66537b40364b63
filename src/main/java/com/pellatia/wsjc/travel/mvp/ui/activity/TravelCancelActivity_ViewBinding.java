/*
 * Connects the cancel-trip activity to the views in its layout and later disconnects them.
 * Construction looks up each view id under a root view, checks its type and stores it in a field
 * of the activity, so the activity can use those fields from then on. unbind() sets the same
 * fields back to null and can run only once per binding. The binding must be made after the
 * activity's layout has been set, because the single-argument constructor searches the window's
 * decor view.
 */
package com.pellatia.wsjc.travel.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.view.TravelAdvertView;
import com.pellatia.wsjc.travel.view.TravelCancelReasonListView;
import com.pellatia.wsjc.travel.view.TravelCancelReasonView;
import com.pellatia.wsjc.travel.view.TravelOptionsView;

public class TravelCancelActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, or null once unbind() has run; unbind() checks this null to reject a
   * second call.
   */
  private TravelCancelActivity target;

  public TravelCancelActivity_ViewBinding(TravelCancelActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content view
    // can be found; called before setContentView, the lookups below would fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up under source; it must be the activity's own view tree or a parent of it.
   */
  public TravelCancelActivity_ViewBinding(TravelCancelActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message, so one missing id stops the whole
    // binding.
    target.travelOptionsView = Utils.findRequiredViewAsType(source, R.id.travel_options_view, "field 'travelOptionsView'", TravelOptionsView.class);
    target.travelAdvertView = Utils.findRequiredViewAsType(source, R.id.rv_ad, "field 'travelAdvertView'", TravelAdvertView.class);
    target.travelCancelReasonView = Utils.findRequiredViewAsType(source, R.id.view_cancel_reason, "field 'travelCancelReasonView'", TravelCancelReasonView.class);
    target.travelCancelReasonListView = Utils.findRequiredViewAsType(source, R.id.view_cancel_reason_list, "field 'travelCancelReasonListView'", TravelCancelReasonListView.class);
    target.layoutSubmitCancelReason = Utils.findRequiredViewAsType(source, R.id.layout_submit_cancel_reason, "field 'layoutSubmitCancelReason'", LinearLayout.class);
    target.tvSubmitCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_submit_cancel_reason, "field 'tvSubmitCancelReason'", TextView.class);
    // The Group fields hold ConstraintLayout groups, which show or hide a set of referenced views
    // together, such as the driver details block.
    target.driverInfoGP = Utils.findRequiredViewAsType(source, R.id.gp_driver_info, "field 'driverInfoGP'", Group.class);
    target.driverHeadIV = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'driverHeadIV'", RoundedImageView.class);
    target.driverNameTV = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'driverNameTV'", TextView.class);
    target.callNumberTV = Utils.findRequiredViewAsType(source, R.id.tv_call_number, "field 'callNumberTV'", TextView.class);
    target.orderInfoGP = Utils.findRequiredViewAsType(source, R.id.gp_order_info, "field 'orderInfoGP'", Group.class);
    target.orderTimeTV = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'orderTimeTV'", TextView.class);
    target.startAddressTV = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'startAddressTV'", TextView.class);
    target.endAddressTV = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'endAddressTV'", TextView.class);
    target.resetCallCarBTN = Utils.findRequiredViewAsType(source, R.id.tv_reset_call_car_btn, "field 'resetCallCarBTN'", TextView.class);
    target.tvDriverNum = Utils.findRequiredViewAsType(source, R.id.tvDriverNum, "field 'tvDriverNum'", TextView.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'backIV'", ImageView.class);
    target.rootNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_root, "field 'rootNestedScrollView'", NestedScrollView.class);
    target.titleGP = Utils.findRequiredViewAsType(source, R.id.gp_title, "field 'titleGP'", Group.class);
  }

  /**
   * Undoes the binding so the activity no longer holds its views, for example when the activity is
   * being destroyed.
   */
  @Override
  public void unbind() {
    TravelCancelActivity target = this.target;
    // A second unbind() throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the binding's own reference first, so the check above fails on any later call.
    this.target = null;

    // Every field set in the constructor is cleared here; a field added to one list must also be
    // added to the other.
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
    target.orderInfoGP = null;
    target.orderTimeTV = null;
    target.startAddressTV = null;
    target.endAddressTV = null;
    target.resetCallCarBTN = null;
    target.tvDriverNum = null;
    target.backIV = null;
    target.rootNestedScrollView = null;
    target.titleGP = null;
  }
}
