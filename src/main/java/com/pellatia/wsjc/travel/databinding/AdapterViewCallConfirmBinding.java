/*
 * Holds typed references to the views of the adapter_view_call_confirm layout, so callers can
 * reach them without looking each one up. Either inflate method expands the layout and hands the
 * new root to bind. bind finds twenty-eight child views by id in a fixed order and passes them,
 * with the root, to the private constructor. Each reference is stored in a public final field, so
 * the views stay fixed for the life of the binding. If any id is absent, bind stops at the first
 * missing one, creates no binding, and throws a NullPointerException that names that id.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.view.DriverAndCarInfoView;

/**
 * Implements ViewBinding, so code written against any binding can get this layout's root through
 * getRoot.
 */
public final class AdapterViewCallConfirmBinding implements ViewBinding {
  /**
   * This is the layout's top view, exposed only through getRoot; bind casts it to LinearLayout, so
   * the layout must have a LinearLayout at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set only by the constructor after a successful bind, so
   * it is never null and always refers to a view found under rootView.
   */
  @NonNull
  public final TextView aboutMapNumber;

  @NonNull
  public final TextView btnCall;

  /**
   * Typed as the app's DriverAndCarInfoView, so the view with this id must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DriverAndCarInfoView fastSweepCodeCarView;

  @NonNull
  public final ImageView imgMemberVip;

  @NonNull
  public final ImageView ivEstimateDetails;

  @NonNull
  public final ImageView ivFooterMapFlag;

  @NonNull
  public final LinearLayout llApproximateNow;

  @NonNull
  public final LinearLayout llEstimateSuccess;

  @NonNull
  public final LinearLayout llNotCarpoolPrice;

  @NonNull
  public final LinearLayout llReplaceCall;

  @NonNull
  public final LinearLayout llReplaceCallEnterpriseVehicle;

  @NonNull
  public final LinearLayout llServiceFee;

  @NonNull
  public final RelativeLayout rlAccountMsg;

  @NonNull
  public final RelativeLayout rlEnterpriseVehicle;

  @NonNull
  public final RelativeLayout rlEstimateVip;

  @NonNull
  public final TextView tvAccounting;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvEstimateDesc;

  @NonNull
  public final TextView tvNotCarpoolPrice;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView txtEnterpriseVehiclePersonal;

  @NonNull
  public final TextView txtEstimateKilometreTime;

  @NonNull
  public final TextView txtReplaceCall;

  @NonNull
  public final TextView txtSelectMakeTime;

  @NonNull
  public final TextView txtTaxiEstimate;

  @NonNull
  public final TextView txtVipName;

  /**
   * Like fastSweepCodeCarView, this field has a custom type, so the layout must declare a
   * SecurityCenterView or subclass under this id for bind to succeed.
   */
  @NonNull
  public final SecurityCenterView viewSecurityCenterCall;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameter order must match the call in bind, because swapping two views of the same type
   * would still compile but bind the wrong views.
   */
  private AdapterViewCallConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutMapNumber, @NonNull TextView btnCall,
      @NonNull DriverAndCarInfoView fastSweepCodeCarView, @NonNull ImageView imgMemberVip,
      @NonNull ImageView ivEstimateDetails, @NonNull ImageView ivFooterMapFlag,
      @NonNull LinearLayout llApproximateNow, @NonNull LinearLayout llEstimateSuccess,
      @NonNull LinearLayout llNotCarpoolPrice, @NonNull LinearLayout llReplaceCall,
      @NonNull LinearLayout llReplaceCallEnterpriseVehicle, @NonNull LinearLayout llServiceFee,
      @NonNull RelativeLayout rlAccountMsg, @NonNull RelativeLayout rlEnterpriseVehicle,
      @NonNull RelativeLayout rlEstimateVip, @NonNull TextView tvAccounting,
      @NonNull TextView tvCallType, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvEstimateDesc, @NonNull TextView tvNotCarpoolPrice,
      @NonNull TextView tvServiceFee, @NonNull TextView txtEnterpriseVehiclePersonal,
      @NonNull TextView txtEstimateKilometreTime, @NonNull TextView txtReplaceCall,
      @NonNull TextView txtSelectMakeTime, @NonNull TextView txtTaxiEstimate,
      @NonNull TextView txtVipName, @NonNull SecurityCenterView viewSecurityCenterCall) {
    this.rootView = rootView;
    this.aboutMapNumber = aboutMapNumber;
    this.btnCall = btnCall;
    this.fastSweepCodeCarView = fastSweepCodeCarView;
    this.imgMemberVip = imgMemberVip;
    this.ivEstimateDetails = ivEstimateDetails;
    this.ivFooterMapFlag = ivFooterMapFlag;
    this.llApproximateNow = llApproximateNow;
    this.llEstimateSuccess = llEstimateSuccess;
    this.llNotCarpoolPrice = llNotCarpoolPrice;
    this.llReplaceCall = llReplaceCall;
    this.llReplaceCallEnterpriseVehicle = llReplaceCallEnterpriseVehicle;
    this.llServiceFee = llServiceFee;
    this.rlAccountMsg = rlAccountMsg;
    this.rlEnterpriseVehicle = rlEnterpriseVehicle;
    this.rlEstimateVip = rlEstimateVip;
    this.tvAccounting = tvAccounting;
    this.tvCallType = tvCallType;
    this.tvCouponPrice = tvCouponPrice;
    this.tvEstimateDesc = tvEstimateDesc;
    this.tvNotCarpoolPrice = tvNotCarpoolPrice;
    this.tvServiceFee = tvServiceFee;
    this.txtEnterpriseVehiclePersonal = txtEnterpriseVehiclePersonal;
    this.txtEstimateKilometreTime = txtEstimateKilometreTime;
    this.txtReplaceCall = txtReplaceCall;
    this.txtSelectMakeTime = txtSelectMakeTime;
    this.txtTaxiEstimate = txtTaxiEstimate;
    this.txtVipName = txtVipName;
    this.viewSecurityCenterCall = viewSecurityCenterCall;
  }

  /**
   * Returns the same view that was handed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a container; use the
   * three-argument form when a parent's params matter.
   */
  @NonNull
  public static AdapterViewCallConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewCallConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater lets parent supply layout params for the root, while
    // attachment is left to the explicit addView below; this way the root passed to bind is always
    // the layout's own root and never parent.
    View root = inflater.inflate(R.layout.adapter_view_call_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the expected ids in order; with all present it builds the binding, otherwise it reports
   * the first missing id, so the layout and this class must list the same ids.
   */
  @NonNull
  public static AdapterViewCallConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is overwritten before each lookup, so at any break it holds the id that failed. For
    // example, if about_map_number and btn_call are found but fastSweepCodeCarView is not, id
    // equals R.id.fastSweepCodeCarView and the remaining twenty-five lookups never run.
    missingId: {
      id = R.id.about_map_number;
      TextView aboutMapNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutMapNumber == null) {
        break missingId;
      }

      id = R.id.btn_call;
      TextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.fastSweepCodeCarView;
      DriverAndCarInfoView fastSweepCodeCarView = ViewBindings.findChildViewById(rootView, id);
      if (fastSweepCodeCarView == null) {
        break missingId;
      }

      id = R.id.img_member_vip;
      ImageView imgMemberVip = ViewBindings.findChildViewById(rootView, id);
      if (imgMemberVip == null) {
        break missingId;
      }

      id = R.id.iv_estimate_details;
      ImageView ivEstimateDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivEstimateDetails == null) {
        break missingId;
      }

      id = R.id.iv_footer_mapFlag;
      ImageView ivFooterMapFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterMapFlag == null) {
        break missingId;
      }

      id = R.id.ll_approximate_now;
      LinearLayout llApproximateNow = ViewBindings.findChildViewById(rootView, id);
      if (llApproximateNow == null) {
        break missingId;
      }

      id = R.id.ll_estimate_success;
      LinearLayout llEstimateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llEstimateSuccess == null) {
        break missingId;
      }

      id = R.id.ll_not_carpool_price;
      LinearLayout llNotCarpoolPrice = ViewBindings.findChildViewById(rootView, id);
      if (llNotCarpoolPrice == null) {
        break missingId;
      }

      id = R.id.ll_replace_call;
      LinearLayout llReplaceCall = ViewBindings.findChildViewById(rootView, id);
      if (llReplaceCall == null) {
        break missingId;
      }

      id = R.id.ll_replace_call_enterprise_vehicle;
      LinearLayout llReplaceCallEnterpriseVehicle = ViewBindings.findChildViewById(rootView, id);
      if (llReplaceCallEnterpriseVehicle == null) {
        break missingId;
      }

      id = R.id.ll_service_fee;
      LinearLayout llServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (llServiceFee == null) {
        break missingId;
      }

      id = R.id.rl_account_msg;
      RelativeLayout rlAccountMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountMsg == null) {
        break missingId;
      }

      id = R.id.rl_enterprise_vehicle;
      RelativeLayout rlEnterpriseVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rlEnterpriseVehicle == null) {
        break missingId;
      }

      id = R.id.rl_estimate_vip;
      RelativeLayout rlEstimateVip = ViewBindings.findChildViewById(rootView, id);
      if (rlEstimateVip == null) {
        break missingId;
      }

      id = R.id.tv_accounting;
      TextView tvAccounting = ViewBindings.findChildViewById(rootView, id);
      if (tvAccounting == null) {
        break missingId;
      }

      id = R.id.tv_call_type;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_estimate_desc;
      TextView tvEstimateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateDesc == null) {
        break missingId;
      }

      id = R.id.tv_not_carpool_price;
      TextView tvNotCarpoolPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotCarpoolPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.txt_enterprise_vehicle_personal;
      TextView txtEnterpriseVehiclePersonal = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterpriseVehiclePersonal == null) {
        break missingId;
      }

      id = R.id.txt_estimate_kilometre_time;
      TextView txtEstimateKilometreTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimateKilometreTime == null) {
        break missingId;
      }

      id = R.id.txt_replace_call;
      TextView txtReplaceCall = ViewBindings.findChildViewById(rootView, id);
      if (txtReplaceCall == null) {
        break missingId;
      }

      id = R.id.txt_select_make_time;
      TextView txtSelectMakeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectMakeTime == null) {
        break missingId;
      }

      id = R.id.txt_taxi_estimate;
      TextView txtTaxiEstimate = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxiEstimate == null) {
        break missingId;
      }

      id = R.id.txt_vip_name;
      TextView txtVipName = ViewBindings.findChildViewById(rootView, id);
      if (txtVipName == null) {
        break missingId;
      }

      id = R.id.view_security_center_call;
      SecurityCenterView viewSecurityCenterCall = ViewBindings.findChildViewById(rootView, id);
      if (viewSecurityCenterCall == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded; the root cast is checked only here,
      // so a wrong root type shows up after every child has been found.
      return new AdapterViewCallConfirmBinding((LinearLayout) rootView, aboutMapNumber, btnCall,
          fastSweepCodeCarView, imgMemberVip, ivEstimateDetails, ivFooterMapFlag, llApproximateNow,
          llEstimateSuccess, llNotCarpoolPrice, llReplaceCall, llReplaceCallEnterpriseVehicle,
          llServiceFee, rlAccountMsg, rlEnterpriseVehicle, rlEstimateVip, tvAccounting, tvCallType,
          tvCouponPrice, tvEstimateDesc, tvNotCarpoolPrice, tvServiceFee,
          txtEnterpriseVehiclePersonal, txtEstimateKilometreTime, txtReplaceCall,
          txtSelectMakeTime, txtTaxiEstimate, txtVipName, viewSecurityCenterCall);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in something like id/btn_call rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate need no throws clause; it fires
    // whenever the layout lacks any id this class expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
