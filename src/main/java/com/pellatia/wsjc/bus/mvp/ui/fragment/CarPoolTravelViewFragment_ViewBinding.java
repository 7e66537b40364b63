/*
 * Looks up the views of a CarPoolTravelViewFragment by resource id and assigns them to its fields,
 * and later clears those fields again. The constructor runs once with the fragment and the root
 * view that holds the layout. Each lookup is required, so a layout that lacks one of the ids, or
 * has it on a different view type, fails while the binding is being built rather than later when
 * the field is used. unbind releases every reference the constructor set and leaves the binding
 * unusable. Subclass bindings such as CarPoolTravelFragment_ViewBinding extend it and call its
 * constructor and unbind.
 */
package com.pellatia.wsjc.bus.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.bus.R;

public class CarPoolTravelViewFragment_ViewBinding implements Unbinder {
  private CarPoolTravelViewFragment target;

  public CarPoolTravelViewFragment_ViewBinding(CarPoolTravelViewFragment target, View source) {
    this.target = target;

    // Field names in the quoted strings are only used in the exception message when a view is
    // missing or has the wrong type.
    target.rootTravelInfoView = Utils.findRequiredViewAsType(source, R.id.root_carpool_info_view, "field 'rootTravelInfoView'", LinearLayout.class);
    target.carpoolPay = Utils.findRequiredViewAsType(source, R.id.carpool_pay, "field 'carpoolPay'", TextView.class);
    target.travelPayBottomViewCL = Utils.findRequiredViewAsType(source, R.id.carpool_cl_travelPayBottomView, "field 'travelPayBottomViewCL'", ConstraintLayout.class);
    target.rootTravelInfoViewParent = Utils.findRequiredViewAsType(source, R.id.root_carpool_info_relativeLayout, "field 'rootTravelInfoViewParent'", FrameLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.carpool_top_txt_title, "field 'mTitle'", TextView.class);
    target.securityCenterView = Utils.findRequiredViewAsType(source, R.id.carpool_footer_securityCenterView, "field 'securityCenterView'", SecurityCenterView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.carpool_footer_NestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.constraintBar = Utils.findRequiredViewAsType(source, R.id.constrain_toolbar, "field 'constraintBar'", ConstraintLayout.class);
    target.mTvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'mTvStartAddress'", TextView.class);
    target.mTvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'mTvEndAddress'", TextView.class);
    target.txtStartMsg = Utils.findRequiredViewAsType(source, R.id.carpool_top_txt_start_msg, "field 'txtStartMsg'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.carpool_coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.footerMapFlagIV = Utils.findRequiredViewAsType(source, R.id.iv_footer_mapFlag, "field 'footerMapFlagIV'", ImageView.class);
    target.about_map_number = Utils.findRequiredViewAsType(source, R.id.about_map_number, "field 'about_map_number'", TextView.class);
  }

  @Override
  public void unbind() {
    // The fragment is copied into a local first because this.target is set to null before the
    // fragment's fields are cleared.
    CarPoolTravelViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views from the old layout, so any code
    // still using them afterwards finds null.
    target.rootTravelInfoView = null;
    target.carpoolPay = null;
    target.travelPayBottomViewCL = null;
    target.rootTravelInfoViewParent = null;
    target.mTitle = null;
    target.securityCenterView = null;
    target.nestedScrollView = null;
    target.constraintBar = null;
    target.mTvStartAddress = null;
    target.mTvEndAddress = null;
    target.txtStartMsg = null;
    target.coordinatorLayout = null;
    target.footerMapFlagIV = null;
    target.about_map_number = null;
  }
}
