/*
 * Binds this fragment's annotated view fields to the views in an inflated layout and clears them
 * again. The constructor looks up each view by id and casts it to the field's type, failing if any
 * view is absent or of the wrong type. unbind nulls the same fields and may only be called once
 * per binding.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelCallView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelFeeDetailView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelHeadView;
import com.pellatia.wsjc.subdrive.view.SubdriveTravelPayTipMarqueeView;

public class ESubdrivePayFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind, which marks the bindings as cleared.
   */
  private ESubdrivePayFragment target;

  /**
   * Runs once per inflated view; the fragment's fields are valid only between this call and
   * unbind.
   */
  public ESubdrivePayFragment_ViewBinding(ESubdrivePayFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws, with the quoted
    // field name in the message.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.travel_coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.sdSecurityCenterView = Utils.findRequiredViewAsType(source, R.id.sd_security_center_view, "field 'sdSecurityCenterView'", SecurityCenterView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.sd_footer_nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.rootInfoLayout = Utils.findRequiredViewAsType(source, R.id.cl_root_info_layout, "field 'rootInfoLayout'", ConstraintLayout.class);
    target.sdTravelPayMarqueeView = Utils.findRequiredViewAsType(source, R.id.sd_travel_pay_marquee_view, "field 'sdTravelPayMarqueeView'", SubdriveTravelPayTipMarqueeView.class);
    target.sdTravelFeeDetailView = Utils.findRequiredViewAsType(source, R.id.sd_travel_fee_detail_view, "field 'sdTravelFeeDetailView'", SubdriveTravelFeeDetailView.class);
    target.sdTravelHeadView = Utils.findRequiredViewAsType(source, R.id.sd_travel_head_view, "field 'sdTravelHeadView'", SubdriveTravelHeadView.class);
    target.sdTravelCallView = Utils.findRequiredViewAsType(source, R.id.sd_travel_call_view, "field 'sdTravelCallView'", SubdriveTravelCallView.class);
    target.clToolBar = Utils.findRequiredViewAsType(source, R.id.constrain_toolbar, "field 'clToolBar'", ConstraintLayout.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.ivTopBack = Utils.findRequiredViewAsType(source, R.id.iv_top_back, "field 'ivTopBack'", ImageView.class);
    target.llConfirmPay = Utils.findRequiredViewAsType(source, R.id.ll_confirm_pay, "field 'llConfirmPay'", LinearLayout.class);
    target.tvConfirmPay = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pay, "field 'tvConfirmPay'", TextView.class);
    target.footerMapFlagIV = Utils.findRequiredViewAsType(source, R.id.iv_footer_mapFlag, "field 'footerMapFlagIV'", ImageView.class);
    target.about_map_number = Utils.findRequiredViewAsType(source, R.id.about_map_number, "field 'about_map_number'", TextView.class);
  }

  @Override
  public void unbind() {
    ESubdrivePayFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so any later call sees the cleared
    // state.
    this.target = null;

    // Nulling the fields lets the fragment drop its view references; fragment code that checks for
    // null, such as onDestroyView and querySecurityHintConfComplete, then skips its work.
    target.coordinatorLayout = null;
    target.sdSecurityCenterView = null;
    target.nestedScrollView = null;
    target.rootInfoLayout = null;
    target.sdTravelPayMarqueeView = null;
    target.sdTravelFeeDetailView = null;
    target.sdTravelHeadView = null;
    target.sdTravelCallView = null;
    target.clToolBar = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.ivTopBack = null;
    target.llConfirmPay = null;
    target.tvConfirmPay = null;
    target.footerMapFlagIV = null;
    target.about_map_number = null;
  }
}
