/*
 * Binds twenty views of the order confirmation screen into ConfirmOrderActivity fields and clears
 * them on unbind. Every lookup here is optional, so a layout lacking an id leaves that field null
 * instead of failing. Code using any field that a layout may omit must null-check it. A view whose
 * class does not match the expected type still raises an error.
 */
package com.pellatia.wsjc.freight.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.freight.R;

public final class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding cleared.
   */
  private ConfirmOrderActivity target;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Searches the window's decor view, so call it after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
    this.target = target;

    // Each call passes the id to search, the field name used in error text and the expected class.
    target.mTvVehicleName = Utils.findOptionalViewAsType(source, R.id.tv_vehicle_name, "field 'mTvVehicleName'", TextView.class);
    target.mTxtStartLocation = Utils.findOptionalViewAsType(source, R.id.txt_start_location, "field 'mTxtStartLocation'", TextView.class);
    target.mTxtEndLocation = Utils.findOptionalViewAsType(source, R.id.txt_end_location, "field 'mTxtEndLocation'", TextView.class);
    target.mTxtSenderAddress = Utils.findOptionalViewAsType(source, R.id.txt_sender_address, "field 'mTxtSenderAddress'", TextView.class);
    target.mTxtReceiverAddress = Utils.findOptionalViewAsType(source, R.id.txt_receiver_address, "field 'mTxtReceiverAddress'", TextView.class);
    target.mTvAppointmentTime = Utils.findOptionalViewAsType(source, R.id.tv_appointment_time, "field 'mTvAppointmentTime'", TextView.class);
    target.mTvComfirmPhpne = Utils.findOptionalViewAsType(source, R.id.tv_comfirm_phpne, "field 'mTvComfirmPhpne'", TextView.class);
    target.mTvMoreDetails = Utils.findOptionalViewAsType(source, R.id.tv_more_details, "field 'mTvMoreDetails'", TextView.class);
    target.mTvUserUa = Utils.findOptionalViewAsType(source, R.id.tv_user_ua, "field 'mTvUserUa'", TextView.class);
    target.mTvOrderPrice = Utils.findOptionalViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", TextView.class);
    target.mBtOrderCommit = Utils.findOptionalViewAsType(source, R.id.bt_order_commit, "field 'mBtOrderCommit'", Button.class);
    // Field names do not always follow ids, for example mGetPrice to tv_get_price and mTvdiscount
    // to tv_order_discount. Trace layouts by id.
    target.mGetPrice = Utils.findOptionalViewAsType(source, R.id.tv_get_price, "field 'mGetPrice'", TextView.class);
    target.mRlOrderPrice = Utils.findOptionalViewAsType(source, R.id.rl_order_price, "field 'mRlOrderPrice'", RelativeLayout.class);
    target.mTvCalculate = Utils.findOptionalViewAsType(source, R.id.tv_calculate, "field 'mTvCalculate'", TextView.class);
    target.mTvdiscount = Utils.findOptionalViewAsType(source, R.id.tv_order_discount, "field 'mTvdiscount'", TextView.class);
    target.mTvDetails = Utils.findOptionalViewAsType(source, R.id.tv_order_details, "field 'mTvDetails'", TextView.class);
    // Expected as a LinearLayout, so the view with this id must be a LinearLayout or a subclass.
    target.rlMoreMarks = Utils.findOptionalViewAsType(source, R.id.rl_more_marks, "field 'rlMoreMarks'", LinearLayout.class);
    target.rlComfirmTime = Utils.findOptionalViewAsType(source, R.id.rl_comfirm_time, "field 'rlComfirmTime'", RelativeLayout.class);
    // The radio group and check box are the screen's choice inputs and may be null, like the rest.
    target.radioGroup = Utils.findOptionalViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.cbUserBox = Utils.findOptionalViewAsType(source, R.id.cb_user_box, "field 'cbUserBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty fields in binding order. A field added to the constructor needs a matching
    // line here.
    target.mTvVehicleName = null;
    target.mTxtStartLocation = null;
    target.mTxtEndLocation = null;
    target.mTxtSenderAddress = null;
    target.mTxtReceiverAddress = null;
    target.mTvAppointmentTime = null;
    target.mTvComfirmPhpne = null;
    target.mTvMoreDetails = null;
    target.mTvUserUa = null;
    target.mTvOrderPrice = null;
    target.mBtOrderCommit = null;
    target.mGetPrice = null;
    target.mRlOrderPrice = null;
    target.mTvCalculate = null;
    target.mTvdiscount = null;
    target.mTvDetails = null;
    target.rlMoreMarks = null;
    target.rlComfirmTime = null;
    target.radioGroup = null;
    target.cbUserBox = null;
  }
}
