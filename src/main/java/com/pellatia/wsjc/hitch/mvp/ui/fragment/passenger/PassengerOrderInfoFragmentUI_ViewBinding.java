/*
 * Wires a PassengerOrderInfoFragmentUI to the views of its layout and later releases them. The
 * constructor looks up each required view under source by id. It casts each view to its field's
 * declared type and assigns it directly onto the target's fields, then attaches a touch listener
 * that forwards to target.onTouch. unbind reverses this: it drops the target reference, nulls
 * every view field on the target and detaches the touch listener. Each instance can be unbound
 * only once; a second unbind throws, and PassengerOrderInfoFragment_ViewBinding calls this unbind
 * after its own cleanup.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.view.LineTextView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.expandable.ExpandableLayout;

/**
 * Implements Butter Knife's Unbinder so the owner can release all of these bindings through one
 * unbind call.
 */
public class PassengerOrderInfoFragmentUI_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; null marks the bindings as already
   * cleared.
   */
  private PassengerOrderInfoFragmentUI target;

  /**
   * Kept only so unbind can remove the touch listener from the same view it was attached to.
   */
  private View consHitchInfoView;

  /**
   * source must contain every id below. findRequiredViewAsType throws if an id is absent or its
   * view is not of the given class, so a layout change that drops or retypes one of these views
   * fails here rather than at first use.
   */
  public PassengerOrderInfoFragmentUI_ViewBinding(final PassengerOrderInfoFragmentUI target,
      View source) {
    this.target = target;

    View view;
    // The quoted string is used only in the error message when the lookup fails; it names the
    // field that could not be filled.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.imgPhone = Utils.findRequiredViewAsType(source, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    target.imgMessage = Utils.findRequiredViewAsType(source, R.id.img_message, "field 'imgMessage'", ImageView.class);
    target.tvCarOwnerInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_owner_info, "field 'tvCarOwnerInfo'", TextView.class);
    target.tvVerifyInfo = Utils.findRequiredViewAsType(source, R.id.tv_verify_info, "field 'tvVerifyInfo'", TextView.class);
    target.tvCarInfoTime = Utils.findRequiredViewAsType(source, R.id.tv_car_info_time, "field 'tvCarInfoTime'", TextView.class);
    target.tvCarInfoDegree = Utils.findRequiredViewAsType(source, R.id.tv_car_info_degree, "field 'tvCarInfoDegree'", TextView.class);
    target.tvCarInfoSeatCount = Utils.findRequiredViewAsType(source, R.id.tv_car_info_seat_count, "field 'tvCarInfoSeatCount'", TextView.class);
    target.tvTimeCountType = Utils.findRequiredViewAsType(source, R.id.tv_time_count_type, "field 'tvTimeCountType'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvStartDistance = Utils.findRequiredViewAsType(source, R.id.tv_start_distance, "field 'tvStartDistance'", TextView.class);
    target.layoutStart = Utils.findRequiredViewAsType(source, R.id.layout_start, "field 'layoutStart'", LinearLayout.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.tvEndDistance = Utils.findRequiredViewAsType(source, R.id.tv_end_distance, "field 'tvEndDistance'", TextView.class);
    target.layoutEnd = Utils.findRequiredViewAsType(source, R.id.layout_end, "field 'layoutEnd'", LinearLayout.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandableLayout'", ExpandableLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.tvCommonBtn = Utils.findRequiredViewAsType(source, R.id.tv_common_btn, "field 'tvCommonBtn'", TextView.class);
    target.tvPolice = Utils.findRequiredViewAsType(source, R.id.tv_police, "field 'tvPolice'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvReadMessage = Utils.findRequiredViewAsType(source, R.id.tv_read_message, "field 'tvReadMessage'", TextView.class);
    target.groupCarInfo = Utils.findRequiredViewAsType(source, R.id.group_car_info, "field 'groupCarInfo'", Group.class);
    target.constraintMenu = Utils.findRequiredViewAsType(source, R.id.constraint_menu, "field 'constraintMenu'", ConstraintLayout.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    // group_carInfo binds to groupCar while group_car_info binds to groupCarInfo; the ids differ
    // only in case and underscores, so renaming either one means checking both fields.
    target.groupCar = Utils.findRequiredViewAsType(source, R.id.group_carInfo, "field 'groupCar'", Group.class);
    target.tvColorCarType = Utils.findRequiredViewAsType(source, R.id.tv_color_carType, "field 'tvColorCarType'", TextView.class);
    target.rlVerifyInfo = Utils.findRequiredViewAsType(source, R.id.rl_verify_info, "field 'rlVerifyInfo'", RelativeLayout.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    target.yuan = Utils.findRequiredViewAsType(source, R.id.yuan, "field 'yuan'", TextView.class);
    target.imgTip = Utils.findRequiredViewAsType(source, R.id.img_tip, "field 'imgTip'", ImageView.class);
    target.tvTrust = Utils.findRequiredViewAsType(source, R.id.tv_trust, "field 'tvTrust'", TextView.class);
    target.tvComplaint = Utils.findRequiredViewAsType(source, R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
    target.tvCloseRule = Utils.findRequiredViewAsType(source, R.id.tv_close_rule, "field 'tvCloseRule'", TextView.class);
    target.tvRebateTip = Utils.findRequiredViewAsType(source, R.id.tv_rebate_tip, "field 'tvRebateTip'", TextView.class);
    // tv_before_money is cast to LineTextView, so the layout must declare that view class there,
    // not a plain TextView.
    target.tvBeforeFee = Utils.findRequiredViewAsType(source, R.id.tv_before_money, "field 'tvBeforeFee'", LineTextView.class);
    // cons_hitch_info gets no field; it is looked up only to attach the listener, and the message
    // names the handler method instead of a field.
    view = Utils.findRequiredView(source, R.id.cons_hitch_info, "method 'onTouch'");
    consHitchInfoView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The fragment's result goes straight back to the framework: true marks the event consumed
        // so the view's own onTouchEvent is skipped, false lets the view handle it as usual.
        return target.onTouch(v, event);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before the field is cleared, so the nulling below can still reach
    // the fragment.
    PassengerOrderInfoFragmentUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the guard above trips on any later call even if a step
    // below throws.
    this.target = null;

    // Drops the fragment's references to the views so they are not kept reachable through it;
    // fragment code that reads these fields after unbind sees null.
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.ivAvatar = null;
    target.imgPhone = null;
    target.imgMessage = null;
    target.tvCarOwnerInfo = null;
    target.tvVerifyInfo = null;
    target.tvCarInfoTime = null;
    target.tvCarInfoDegree = null;
    target.tvCarInfoSeatCount = null;
    target.tvTimeCountType = null;
    target.tvStartAddress = null;
    target.tvStartDistance = null;
    target.layoutStart = null;
    target.tvEndAddress = null;
    target.tvEndDistance = null;
    target.layoutEnd = null;
    target.tvLabel = null;
    target.tvOrderMoney = null;
    target.expandableLayout = null;
    target.tvMoney = null;
    target.llMoney = null;
    target.tvCommonBtn = null;
    target.tvPolice = null;
    target.tvCancel = null;
    target.tvShare = null;
    target.tvReadMessage = null;
    target.groupCarInfo = null;
    target.constraintMenu = null;
    target.ivExpand = null;
    target.groupCar = null;
    target.tvColorCarType = null;
    target.rlVerifyInfo = null;
    target.tvFocus = null;
    target.yuan = null;
    target.imgTip = null;
    target.tvTrust = null;
    target.tvComplaint = null;
    target.tvCloseRule = null;
    target.tvRebateTip = null;
    target.tvBeforeFee = null;

    // The anonymous listener captures the fragment, so detaching it removes the view's reference
    // to the fragment.
    consHitchInfoView.setOnTouchListener(null);
    consHitchInfoView = null;
  }
}
