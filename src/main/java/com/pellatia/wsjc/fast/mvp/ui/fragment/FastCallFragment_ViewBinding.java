/*
 * Connects a `FastCallFragment`'s view fields and click handling to an inflated layout, and undoes
 * that in `unbind`. The constructor assigns three required views straight to fields on the target.
 * It then looks up eight optional clickable views by id. Each one found gets a debouncing listener
 * that forwards to `target.onClick` and is stored in a field so `unbind` can detach it later.
 * `unbind` clears the target's fields and the stored listeners, and it may run only once.
 */
package com.pellatia.wsjc.fast.mvp.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.passenger_adapter.widget.suspendad.SuspendAdView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.travel.view.ConfirmCallView;
import com.pellatia.wsjc.travel.view.DriverAndCarInfoView;

public class FastCallFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`; `unbind` uses null as its "already cleared" marker.
   */
  private FastCallFragment target;

  /**
   * Each stored view stays null when the layout has no view with that id, which is why `unbind`
   * checks each one.
   */
  private View btnCall;

  private View txtSelectMakeTime;

  private View txtReplaceCall;

  private View txtEnterpriseVehiclePersonal;

  private View txtTaxiEstimate;

  private View tvNotCarpoolPrice;

  private View ivEstimateDetails;

  private View adapterSecurityCenterImgBtnLocation;

  public FastCallFragment_ViewBinding(FastCallFragment target, View source) {
    this.target = target;

    // Required lookups fail at bind time if the id is missing or the view has another type, rather
    // than leaving a null field to fail later.
    target.fastSweepCodeCarView = Utils.findRequiredViewAsType(source, R.id.fastSweepCodeCarView, "field 'fastSweepCodeCarView'", DriverAndCarInfoView.class);
    target.scanSuspendedView = Utils.findRequiredViewAsType(source, R.id.scan_suspend_ad_View, "field 'scanSuspendedView'", SuspendAdView.class);
    target.view_fast_confirm_call = Utils.findRequiredViewAsType(source, R.id.view_fast_confirm_call, "field 'view_fast_confirm_call'", ConfirmCallView.class);
    // A single local is reused for each optional lookup below.
    View view;
    // Plain `findViewById` makes this view optional: a layout without it binds without error and
    // simply gets no listener.
    view = source.findViewById(R.id.btn_call);
    if (view != null) {
      btnCall = view;
      // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
      // it, so a quick double tap reaches `onClick` once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All eight views share one handler, so `target.onClick` must tell them apart by the
          // clicked view's id.
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.txt_select_make_time);
    if (view != null) {
      txtSelectMakeTime = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.txt_replace_call);
    if (view != null) {
      txtReplaceCall = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.txt_enterprise_vehicle_personal);
    if (view != null) {
      txtEnterpriseVehiclePersonal = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.txt_taxi_estimate);
    if (view != null) {
      txtTaxiEstimate = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_not_carpool_price);
    if (view != null) {
      tvNotCarpoolPrice = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.iv_estimate_details);
    if (view != null) {
      ivEstimateDetails = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.adapter_security_center_imgBtn_location);
    if (view != null) {
      adapterSecurityCenterImgBtnLocation = view;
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
    FastCallFragment target = this.target;
    // A second `unbind` throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means this binding no longer references the fragment, even if the
    // cleanup below were cut short.
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view hierarchy be released while the
    // fragment lives on.
    target.fastSweepCodeCarView = null;
    target.scanSuspendedView = null;
    target.view_fast_confirm_call = null;

    // Only views that were found during binding have a listener to remove.
    if (btnCall != null) {
      btnCall.setOnClickListener(null);
      btnCall = null;
    }
    if (txtSelectMakeTime != null) {
      txtSelectMakeTime.setOnClickListener(null);
      txtSelectMakeTime = null;
    }
    if (txtReplaceCall != null) {
      txtReplaceCall.setOnClickListener(null);
      txtReplaceCall = null;
    }
    if (txtEnterpriseVehiclePersonal != null) {
      txtEnterpriseVehiclePersonal.setOnClickListener(null);
      txtEnterpriseVehiclePersonal = null;
    }
    if (txtTaxiEstimate != null) {
      txtTaxiEstimate.setOnClickListener(null);
      txtTaxiEstimate = null;
    }
    if (tvNotCarpoolPrice != null) {
      tvNotCarpoolPrice.setOnClickListener(null);
      tvNotCarpoolPrice = null;
    }
    if (ivEstimateDetails != null) {
      ivEstimateDetails.setOnClickListener(null);
      ivEstimateDetails = null;
    }
    if (adapterSecurityCenterImgBtnLocation != null) {
      adapterSecurityCenterImgBtnLocation.setOnClickListener(null);
      adapterSecurityCenterImgBtnLocation = null;
    }
  }
}
