/*
 * Binds the views of the view_electric_change_content_state layout to typed public fields, so
 * callers reach them without repeated lookups. Both inflate overloads inflate that layout and pass
 * its root to bind. bind finds each child by its R.id. It stops at the first missing one with a
 * NullPointerException that names it; otherwise it passes all the views it found to the private
 * constructor. The resulting object only holds references and changes nothing on the views. The
 * root must be a LinearLayout, because bind casts it to that type.
 */
package com.pellatia.wsjc.electric.databinding;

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

import com.pellatia.wsjc.electric.R;

/**
 * Every instance comes from bind, since the constructor is private, so each field below is
 * non-null once an object exists.
 */
public final class ViewElectricChangeContentStateBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the view it receives to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivImg is the only ImageView; the other public fields are seven LinearLayouts, two
   * RelativeLayouts and twenty-five TextViews, all final and set once in the constructor.
   */
  @NonNull
  public final ImageView ivImg;

  /**
   * The declared type must match the element in the layout: findViewById's generic result is cast
   * to the local's type in bind, so a mismatch throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout llChangeCancel;

  @NonNull
  public final LinearLayout llChangeComplete;

  @NonNull
  public final LinearLayout llGiveUpChange;

  @NonNull
  public final LinearLayout llNotSelfBattery;

  @NonNull
  public final LinearLayout llOpening;

  @NonNull
  public final LinearLayout llReturnOld;

  @NonNull
  public final LinearLayout llWaiteTakeNew;

  /**
   * These two are RelativeLayouts; changing the layout element to another container class needs
   * the same change here, in the constructor and in bind.
   */
  @NonNull
  public final RelativeLayout rlCabinetNum;

  @NonNull
  public final RelativeLayout rlCabinetNum2;

  /**
   * The TextView fields follow the alphabetical order of their IDs, which is also the order of the
   * constructor parameters and of the lookups in bind.
   */
  @NonNull
  public final TextView tvBorrowBatteryNum;

  @NonNull
  public final TextView tvCabinetNum;

  @NonNull
  public final TextView tvCabinetNum2;

  @NonNull
  public final TextView tvCancelReturn;

  @NonNull
  public final TextView tvChangeState;

  @NonNull
  public final TextView tvChangeTime;

  @NonNull
  public final TextView tvChangeTime2;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvFailReport;

  @NonNull
  public final TextView tvFailReport2;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvOpenContent;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackageSurplus;

  @NonNull
  public final TextView tvReopen;

  @NonNull
  public final TextView tvRetryTip;

  @NonNull
  public final TextView tvReturnBatteryNum;

  @NonNull
  public final TextView tvReturnOldTip;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvService1;

  @NonNull
  public final TextView tvService2;

  @NonNull
  public final TextView tvService3;

  @NonNull
  public final TextView tvService4;

  @NonNull
  public final TextView tvService5;

  @NonNull
  public final TextView tvWaiteTip;

  /**
   * Takes the root plus 35 views and assigns them to the fields of the same name. bind passes them
   * by position. Because 25 of them share the TextView type, swapping two TextView arguments would
   * still compile and would silently bind the wrong views.
   */
  private ViewElectricChangeContentStateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull LinearLayout llChangeCancel,
      @NonNull LinearLayout llChangeComplete, @NonNull LinearLayout llGiveUpChange,
      @NonNull LinearLayout llNotSelfBattery, @NonNull LinearLayout llOpening,
      @NonNull LinearLayout llReturnOld, @NonNull LinearLayout llWaiteTakeNew,
      @NonNull RelativeLayout rlCabinetNum, @NonNull RelativeLayout rlCabinetNum2,
      @NonNull TextView tvBorrowBatteryNum, @NonNull TextView tvCabinetNum,
      @NonNull TextView tvCabinetNum2, @NonNull TextView tvCancelReturn,
      @NonNull TextView tvChangeState, @NonNull TextView tvChangeTime,
      @NonNull TextView tvChangeTime2, @NonNull TextView tvCountTime,
      @NonNull TextView tvFailReport, @NonNull TextView tvFailReport2,
      @NonNull TextView tvGiveUp, @NonNull TextView tvOpenContent,
      @NonNull TextView tvPackageName, @NonNull TextView tvPackageSurplus,
      @NonNull TextView tvReopen, @NonNull TextView tvRetryTip,
      @NonNull TextView tvReturnBatteryNum, @NonNull TextView tvReturnOldTip,
      @NonNull TextView tvService, @NonNull TextView tvService1, @NonNull TextView tvService2,
      @NonNull TextView tvService3, @NonNull TextView tvService4, @NonNull TextView tvService5,
      @NonNull TextView tvWaiteTip) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llChangeCancel = llChangeCancel;
    this.llChangeComplete = llChangeComplete;
    this.llGiveUpChange = llGiveUpChange;
    this.llNotSelfBattery = llNotSelfBattery;
    this.llOpening = llOpening;
    this.llReturnOld = llReturnOld;
    this.llWaiteTakeNew = llWaiteTakeNew;
    this.rlCabinetNum = rlCabinetNum;
    this.rlCabinetNum2 = rlCabinetNum2;
    this.tvBorrowBatteryNum = tvBorrowBatteryNum;
    this.tvCabinetNum = tvCabinetNum;
    this.tvCabinetNum2 = tvCabinetNum2;
    this.tvCancelReturn = tvCancelReturn;
    this.tvChangeState = tvChangeState;
    this.tvChangeTime = tvChangeTime;
    this.tvChangeTime2 = tvChangeTime2;
    this.tvCountTime = tvCountTime;
    this.tvFailReport = tvFailReport;
    this.tvFailReport2 = tvFailReport2;
    this.tvGiveUp = tvGiveUp;
    this.tvOpenContent = tvOpenContent;
    this.tvPackageName = tvPackageName;
    this.tvPackageSurplus = tvPackageSurplus;
    this.tvReopen = tvReopen;
    this.tvRetryTip = tvRetryTip;
    this.tvReturnBatteryNum = tvReturnBatteryNum;
    this.tvReturnOldTip = tvReturnOldTip;
    this.tvService = tvService;
    this.tvService1 = tvService1;
    this.tvService2 = tvService2;
    this.tvService3 = tvService3;
    this.tvService4 = tvService4;
    this.tvService5 = tvService5;
    this.tvWaiteTip = tvWaiteTip;
  }

  /**
   * Returns the same view bind received. For the inflate paths this is the freshly inflated
   * layout, which the caller adds to a parent unless inflate already did.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater applies no layout params from the layout's root element
   * and the view is not attached; the caller must add it to a container.
   */
  @NonNull
  public static ViewElectricChangeContentStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ViewElectricChangeContentStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams of the parent's type from the
    // root's layout attributes. attachToRoot is false so that inflate returns the inflated view
    // itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.view_electric_change_content_state, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true with a null parent,
    // addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout. findViewById searches the root and all
   * its descendants, so the views may sit at any depth.
   */
  @NonNull
  public static ViewElectricChangeContentStateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed; only a
    // run where every lookup succeeds reaches the return inside it. Example: if tv_change_state is
    // absent, the lookups through tv_cancel_return succeed, id becomes R.id.tv_change_state, the
    // null check breaks, and the exception names that entry.
    missingId: {
      // Only the first missing ID is reported; the IDs after it are not looked up.
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_change_cancel;
      LinearLayout llChangeCancel = rootView.findViewById(id);
      if (llChangeCancel == null) {
        break missingId;
      }

      id = R.id.ll_change_complete;
      LinearLayout llChangeComplete = rootView.findViewById(id);
      if (llChangeComplete == null) {
        break missingId;
      }

      id = R.id.ll_give_up_change;
      LinearLayout llGiveUpChange = rootView.findViewById(id);
      if (llGiveUpChange == null) {
        break missingId;
      }

      id = R.id.ll_not_self_battery;
      LinearLayout llNotSelfBattery = rootView.findViewById(id);
      if (llNotSelfBattery == null) {
        break missingId;
      }

      id = R.id.ll_opening;
      LinearLayout llOpening = rootView.findViewById(id);
      if (llOpening == null) {
        break missingId;
      }

      id = R.id.ll_return_old;
      LinearLayout llReturnOld = rootView.findViewById(id);
      if (llReturnOld == null) {
        break missingId;
      }

      id = R.id.ll_waite_take_new;
      LinearLayout llWaiteTakeNew = rootView.findViewById(id);
      if (llWaiteTakeNew == null) {
        break missingId;
      }

      id = R.id.rl_cabinet_num;
      RelativeLayout rlCabinetNum = rootView.findViewById(id);
      if (rlCabinetNum == null) {
        break missingId;
      }

      id = R.id.rl_cabinet_num2;
      RelativeLayout rlCabinetNum2 = rootView.findViewById(id);
      if (rlCabinetNum2 == null) {
        break missingId;
      }

      id = R.id.tv_borrow_battery_num;
      TextView tvBorrowBatteryNum = rootView.findViewById(id);
      if (tvBorrowBatteryNum == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_num;
      TextView tvCabinetNum = rootView.findViewById(id);
      if (tvCabinetNum == null) {
        break missingId;
      }

      id = R.id.tv_cabinet_num2;
      TextView tvCabinetNum2 = rootView.findViewById(id);
      if (tvCabinetNum2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel_return;
      TextView tvCancelReturn = rootView.findViewById(id);
      if (tvCancelReturn == null) {
        break missingId;
      }

      id = R.id.tv_change_state;
      TextView tvChangeState = rootView.findViewById(id);
      if (tvChangeState == null) {
        break missingId;
      }

      id = R.id.tv_change_time;
      TextView tvChangeTime = rootView.findViewById(id);
      if (tvChangeTime == null) {
        break missingId;
      }

      id = R.id.tv_change_time2;
      TextView tvChangeTime2 = rootView.findViewById(id);
      if (tvChangeTime2 == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = rootView.findViewById(id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_fail_report;
      TextView tvFailReport = rootView.findViewById(id);
      if (tvFailReport == null) {
        break missingId;
      }

      id = R.id.tv_fail_report2;
      TextView tvFailReport2 = rootView.findViewById(id);
      if (tvFailReport2 == null) {
        break missingId;
      }

      id = R.id.tv_give_up;
      TextView tvGiveUp = rootView.findViewById(id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.tv_open_content;
      TextView tvOpenContent = rootView.findViewById(id);
      if (tvOpenContent == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = rootView.findViewById(id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_package_surplus;
      TextView tvPackageSurplus = rootView.findViewById(id);
      if (tvPackageSurplus == null) {
        break missingId;
      }

      id = R.id.tv_reopen;
      TextView tvReopen = rootView.findViewById(id);
      if (tvReopen == null) {
        break missingId;
      }

      id = R.id.tv_retry_tip;
      TextView tvRetryTip = rootView.findViewById(id);
      if (tvRetryTip == null) {
        break missingId;
      }

      id = R.id.tv_return_battery_num;
      TextView tvReturnBatteryNum = rootView.findViewById(id);
      if (tvReturnBatteryNum == null) {
        break missingId;
      }

      id = R.id.tv_return_old_tip;
      TextView tvReturnOldTip = rootView.findViewById(id);
      if (tvReturnOldTip == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service1;
      TextView tvService1 = rootView.findViewById(id);
      if (tvService1 == null) {
        break missingId;
      }

      id = R.id.tv_service2;
      TextView tvService2 = rootView.findViewById(id);
      if (tvService2 == null) {
        break missingId;
      }

      id = R.id.tv_service3;
      TextView tvService3 = rootView.findViewById(id);
      if (tvService3 == null) {
        break missingId;
      }

      id = R.id.tv_service4;
      TextView tvService4 = rootView.findViewById(id);
      if (tvService4 == null) {
        break missingId;
      }

      id = R.id.tv_service5;
      TextView tvService5 = rootView.findViewById(id);
      if (tvService5 == null) {
        break missingId;
      }

      id = R.id.tv_waite_tip;
      TextView tvWaiteTip = rootView.findViewById(id);
      if (tvWaiteTip == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed. A root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new ViewElectricChangeContentStateBinding((LinearLayout) rootView, ivImg,
          llChangeCancel, llChangeComplete, llGiveUpChange, llNotSelfBattery, llOpening,
          llReturnOld, llWaiteTakeNew, rlCabinetNum, rlCabinetNum2, tvBorrowBatteryNum,
          tvCabinetNum, tvCabinetNum2, tvCancelReturn, tvChangeState, tvChangeTime, tvChangeTime2,
          tvCountTime, tvFailReport, tvFailReport2, tvGiveUp, tvOpenContent, tvPackageName,
          tvPackageSurplus, tvReopen, tvRetryTip, tvReturnBatteryNum, tvReturnOldTip, tvService,
          tvService1, tvService2, tvService3, tvService4, tvService5, tvWaiteTip);
    }
    // getResourceName turns the integer ID into its full resource name, so the message shows which
    // entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
