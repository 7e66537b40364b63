/*
 * Gives typed access to the views of the view_electric_get_content_state layout, whose root is a
 * LinearLayout holding one ImageView, four LinearLayouts, three RelativeLayouts and seventeen
 * TextViews. Either inflate overload reads the layout resource and passes the resulting root to
 * bind. bind looks up every required id under that root and builds the binding only when all of
 * them are found; otherwise it throws. The object holds only final references into that one
 * inflated tree, so callers update the screen through the public fields and place the tree in the
 * hierarchy through getRoot.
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

public final class ViewElectricGetContentStateBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its type is LinearLayout because bind casts the
   * given root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is non-null once constructed, because bind throws
   * instead of building a binding with a view missing.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llChangeCancel;

  @NonNull
  public final LinearLayout llChangeComplete;

  @NonNull
  public final LinearLayout llOpening;

  @NonNull
  public final LinearLayout llWaiteTakeNew;

  @NonNull
  public final RelativeLayout rlCabinetNum;

  @NonNull
  public final RelativeLayout rlCabinetNum2;

  @NonNull
  public final RelativeLayout rlPackage;

  @NonNull
  public final TextView tvBorrowBatteryNum;

  @NonNull
  public final TextView tvCabinetNum;

  @NonNull
  public final TextView tvCabinetNum2;

  @NonNull
  public final TextView tvChangeState;

  @NonNull
  public final TextView tvChangeTime;

  @NonNull
  public final TextView tvChangeTime2;

  @NonNull
  public final TextView tvFailReport;

  @NonNull
  public final TextView tvFailReport2;

  @NonNull
  public final TextView tvOpenContent;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackageSurplus;

  @NonNull
  public final TextView tvReopen;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvService1;

  @NonNull
  public final TextView tvService4;

  @NonNull
  public final TextView tvService5;

  @NonNull
  public final TextView tvWaiteTip;

  /**
   * Private, so instances come only from bind; it stores the arguments without checking them and
   * relies on bind having found every view.
   */
  private ViewElectricGetContentStateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull LinearLayout llChangeCancel,
      @NonNull LinearLayout llChangeComplete, @NonNull LinearLayout llOpening,
      @NonNull LinearLayout llWaiteTakeNew, @NonNull RelativeLayout rlCabinetNum,
      @NonNull RelativeLayout rlCabinetNum2, @NonNull RelativeLayout rlPackage,
      @NonNull TextView tvBorrowBatteryNum, @NonNull TextView tvCabinetNum,
      @NonNull TextView tvCabinetNum2, @NonNull TextView tvChangeState,
      @NonNull TextView tvChangeTime, @NonNull TextView tvChangeTime2,
      @NonNull TextView tvFailReport, @NonNull TextView tvFailReport2,
      @NonNull TextView tvOpenContent, @NonNull TextView tvPackageName,
      @NonNull TextView tvPackageSurplus, @NonNull TextView tvReopen,
      @NonNull TextView tvService, @NonNull TextView tvService1, @NonNull TextView tvService4,
      @NonNull TextView tvService5, @NonNull TextView tvWaiteTip) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llChangeCancel = llChangeCancel;
    this.llChangeComplete = llChangeComplete;
    this.llOpening = llOpening;
    this.llWaiteTakeNew = llWaiteTakeNew;
    this.rlCabinetNum = rlCabinetNum;
    this.rlCabinetNum2 = rlCabinetNum2;
    this.rlPackage = rlPackage;
    this.tvBorrowBatteryNum = tvBorrowBatteryNum;
    this.tvCabinetNum = tvCabinetNum;
    this.tvCabinetNum2 = tvCabinetNum2;
    this.tvChangeState = tvChangeState;
    this.tvChangeTime = tvChangeTime;
    this.tvChangeTime2 = tvChangeTime2;
    this.tvFailReport = tvFailReport;
    this.tvFailReport2 = tvFailReport2;
    this.tvOpenContent = tvOpenContent;
    this.tvPackageName = tvPackageName;
    this.tvPackageSurplus = tvPackageSurplus;
    this.tvReopen = tvReopen;
    this.tvService = tvService;
    this.tvService1 = tvService1;
    this.tvService4 = tvService4;
    this.tvService5 = tvService5;
    this.tvWaiteTip = tvWaiteTip;
  }

  /**
   * Returns the same root view that bind received; for a binding made by inflate without
   * attachToParent, the caller must still add this view to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so LayoutInflater creates no layout params from a parent for the root, and
   * the caller is responsible for attaching it.
   */
  @NonNull
  public static ViewElectricGetContentStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ViewElectricGetContentStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent while still returning the layout's own root, so bind always receives the
    // root rather than the parent.
    View root = inflater.inflate(R.layout.view_electric_get_content_state, parent, false);
    // Attaching after inflation gives the same end result as letting the inflater attach, while
    // keeping the value passed to bind the same in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView should be the root of this layout: findViewById searches that view and its
   * descendants, and the final cast requires a LinearLayout.
   */
  @NonNull
  public static ViewElectricGetContentStateBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // Any break leaves this labeled block, skips the return and falls through to the throw below.
    missingId: {
      // Lookups run in field order, and only the first absent id is reported; for example, if
      // iv_img is found but ll_change_cancel is not, the break happens with id set to
      // R.id.ll_change_cancel and later ids are never checked.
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

      id = R.id.ll_opening;
      LinearLayout llOpening = rootView.findViewById(id);
      if (llOpening == null) {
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

      id = R.id.rl_package;
      RelativeLayout rlPackage = rootView.findViewById(id);
      if (rlPackage == null) {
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

      // Reached only after all twenty-five lookups succeed; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ViewElectricGetContentStateBinding((LinearLayout) rootView, ivImg, llChangeCancel,
          llChangeComplete, llOpening, llWaiteTakeNew, rlCabinetNum, rlCabinetNum2, rlPackage,
          tvBorrowBatteryNum, tvCabinetNum, tvCabinetNum2, tvChangeState, tvChangeTime,
          tvChangeTime2, tvFailReport, tvFailReport2, tvOpenContent, tvPackageName,
          tvPackageSurplus, tvReopen, tvService, tvService1, tvService4, tvService5, tvWaiteTip);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
