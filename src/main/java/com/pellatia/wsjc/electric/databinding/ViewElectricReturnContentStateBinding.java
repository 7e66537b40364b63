/*
 * Wraps the view_electric_return_content_state layout so callers reach its image, containers and
 * text views through typed fields instead of repeated lookups. Callers either call inflate, which
 * builds the hierarchy from the layout resource, optionally adds it to a parent and then hands the
 * new root to bind, or call bind directly on a hierarchy that already exists. bind looks up each
 * child id under the root in a fixed order and either returns an instance with every reference
 * filled in or throws, naming the first id it could not find. The instance holds nothing but these
 * view references, and none of them change after construction.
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

public final class ViewElectricReturnContentStateBinding implements ViewBinding {
  /**
   * The outermost view of the hierarchy. It is kept private and handed out only through getRoot,
   * so callers cannot swap it. It is the same object that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is set once by the constructor and is final. Because bind checks
   * each lookup before it constructs, none of them is ever null on an instance a caller receives.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llCancelReturn;

  @NonNull
  public final LinearLayout llNotFirstOrgan;

  @NonNull
  public final LinearLayout llNotSelfBattery;

  @NonNull
  public final LinearLayout llNotSelfBatteryRetry;

  @NonNull
  public final LinearLayout llNotTestBattery;

  @NonNull
  public final LinearLayout llOpening;

  @NonNull
  public final LinearLayout llReturnBattery;

  @NonNull
  public final LinearLayout llReturnCancel;

  @NonNull
  public final LinearLayout llReturnComplete;

  @NonNull
  public final RelativeLayout rlCabinetNum;

  @NonNull
  public final RelativeLayout rlCabinetNum2;

  @NonNull
  public final TextView tvCabinetNum;

  @NonNull
  public final TextView tvCabinetNum2;

  @NonNull
  public final TextView tvCancelReturn;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvFailReport;

  @NonNull
  public final TextView tvFailReport3;

  @NonNull
  public final TextView tvNotFirstKnow;

  @NonNull
  public final TextView tvOpenContent;

  @NonNull
  public final TextView tvReopen;

  @NonNull
  public final TextView tvRetryBtn;

  @NonNull
  public final TextView tvRetryBtn2;

  @NonNull
  public final TextView tvReturnBatteryNum;

  @NonNull
  public final TextView tvReturnBatteryTip;

  @NonNull
  public final TextView tvReturnBatteryTip2;

  @NonNull
  public final TextView tvReturnState;

  @NonNull
  public final TextView tvReturnTime1;

  @NonNull
  public final TextView tvReturnTime2;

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
  public final TextView tvService6;

  @NonNull
  public final TextView tvService7;

  /**
   * Private, so bind is the only way to build an instance. That keeps the non-null guarantee on
   * the fields, because bind passes a view only after its null check succeeds. The arguments
   * follow the same order as the fields and the lookups in bind.
   */
  private ViewElectricReturnContentStateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull LinearLayout llCancelReturn,
      @NonNull LinearLayout llNotFirstOrgan, @NonNull LinearLayout llNotSelfBattery,
      @NonNull LinearLayout llNotSelfBatteryRetry, @NonNull LinearLayout llNotTestBattery,
      @NonNull LinearLayout llOpening, @NonNull LinearLayout llReturnBattery,
      @NonNull LinearLayout llReturnCancel, @NonNull LinearLayout llReturnComplete,
      @NonNull RelativeLayout rlCabinetNum, @NonNull RelativeLayout rlCabinetNum2,
      @NonNull TextView tvCabinetNum, @NonNull TextView tvCabinetNum2,
      @NonNull TextView tvCancelReturn, @NonNull TextView tvCountTime,
      @NonNull TextView tvFailReport, @NonNull TextView tvFailReport3,
      @NonNull TextView tvNotFirstKnow, @NonNull TextView tvOpenContent,
      @NonNull TextView tvReopen, @NonNull TextView tvRetryBtn, @NonNull TextView tvRetryBtn2,
      @NonNull TextView tvReturnBatteryNum, @NonNull TextView tvReturnBatteryTip,
      @NonNull TextView tvReturnBatteryTip2, @NonNull TextView tvReturnState,
      @NonNull TextView tvReturnTime1, @NonNull TextView tvReturnTime2,
      @NonNull TextView tvService, @NonNull TextView tvService1, @NonNull TextView tvService2,
      @NonNull TextView tvService3, @NonNull TextView tvService4, @NonNull TextView tvService5,
      @NonNull TextView tvService6, @NonNull TextView tvService7) {
    // The assignments copy references only; the instance and the hierarchy share the same view
    // objects, so changes made through a field show on screen.
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llCancelReturn = llCancelReturn;
    this.llNotFirstOrgan = llNotFirstOrgan;
    this.llNotSelfBattery = llNotSelfBattery;
    this.llNotSelfBatteryRetry = llNotSelfBatteryRetry;
    this.llNotTestBattery = llNotTestBattery;
    this.llOpening = llOpening;
    this.llReturnBattery = llReturnBattery;
    this.llReturnCancel = llReturnCancel;
    this.llReturnComplete = llReturnComplete;
    this.rlCabinetNum = rlCabinetNum;
    this.rlCabinetNum2 = rlCabinetNum2;
    this.tvCabinetNum = tvCabinetNum;
    this.tvCabinetNum2 = tvCabinetNum2;
    this.tvCancelReturn = tvCancelReturn;
    this.tvCountTime = tvCountTime;
    this.tvFailReport = tvFailReport;
    this.tvFailReport3 = tvFailReport3;
    this.tvNotFirstKnow = tvNotFirstKnow;
    this.tvOpenContent = tvOpenContent;
    this.tvReopen = tvReopen;
    this.tvRetryBtn = tvRetryBtn;
    this.tvRetryBtn2 = tvRetryBtn2;
    this.tvReturnBatteryNum = tvReturnBatteryNum;
    this.tvReturnBatteryTip = tvReturnBatteryTip;
    this.tvReturnBatteryTip2 = tvReturnBatteryTip2;
    this.tvReturnState = tvReturnState;
    this.tvReturnTime1 = tvReturnTime1;
    this.tvReturnTime2 = tvReturnTime2;
    this.tvService = tvService;
    this.tvService1 = tvService1;
    this.tvService2 = tvService2;
    this.tvService3 = tvService3;
    this.tvService4 = tvService4;
    this.tvService5 = tvService5;
    this.tvService6 = tvService6;
    this.tvService7 = tvService7;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type. Callers get the same root
   * view that bind was given, for example to pass it to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is built without a parent's layout params and stays
   * detached, so the caller must add it to a container itself.
   */
  @NonNull
  public static ViewElectricReturnContentStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException. When parent is given but attachToParent is false, parent still shapes
   * the root's layout params but the root is not added.
   */
  @NonNull
  public static ViewElectricReturnContentStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attachment is wanted, makes LayoutInflater return the inflated
    // layout root rather than the parent. bind needs that layout root, because it casts it to
    // LinearLayout and searches beneath it.
    View root = inflater.inflate(R.layout.view_electric_return_content_state, parent, false);
    // Attaching by hand after inflating keeps the returned view the layout root in both cases, so
    // the later bind call sees the same kind of view whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, not only on views from inflate.
   * findViewById also checks the root itself and searches all of its descendants. The root must be
   * a LinearLayout, or the cast at the end throws a ClassCastException after every lookup has
   * succeeded.
   */
  @NonNull
  public static ViewElectricReturnContentStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order, and the first null stops the search. If both iv_img and
      // tv_service7 were absent, the exception would name only iv_img, and the later ids would not
      // be looked up at all.
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_cancel_return;
      LinearLayout llCancelReturn = rootView.findViewById(id);
      if (llCancelReturn == null) {
        break missingId;
      }

      id = R.id.ll_not_first_organ;
      LinearLayout llNotFirstOrgan = rootView.findViewById(id);
      if (llNotFirstOrgan == null) {
        break missingId;
      }

      id = R.id.ll_not_self_battery;
      LinearLayout llNotSelfBattery = rootView.findViewById(id);
      if (llNotSelfBattery == null) {
        break missingId;
      }

      id = R.id.ll_not_self_battery_retry;
      LinearLayout llNotSelfBatteryRetry = rootView.findViewById(id);
      if (llNotSelfBatteryRetry == null) {
        break missingId;
      }

      id = R.id.ll_not_test_battery;
      LinearLayout llNotTestBattery = rootView.findViewById(id);
      if (llNotTestBattery == null) {
        break missingId;
      }

      id = R.id.ll_opening;
      LinearLayout llOpening = rootView.findViewById(id);
      if (llOpening == null) {
        break missingId;
      }

      id = R.id.ll_return_battery;
      LinearLayout llReturnBattery = rootView.findViewById(id);
      if (llReturnBattery == null) {
        break missingId;
      }

      id = R.id.ll_return_cancel;
      LinearLayout llReturnCancel = rootView.findViewById(id);
      if (llReturnCancel == null) {
        break missingId;
      }

      id = R.id.ll_return_complete;
      LinearLayout llReturnComplete = rootView.findViewById(id);
      if (llReturnComplete == null) {
        break missingId;
      }

      // The two cabinet containers are looked up as RelativeLayout. If the view found under one of
      // these ids is of another type, the implicit cast in this assignment throws a
      // ClassCastException rather than taking the missing-view path.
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

      // From here on every lookup is typed as TextView, so a view that has a matching id but is
      // not a TextView fails at the assignment, not at the null check.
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

      id = R.id.tv_fail_report3;
      TextView tvFailReport3 = rootView.findViewById(id);
      if (tvFailReport3 == null) {
        break missingId;
      }

      id = R.id.tv_not_first_know;
      TextView tvNotFirstKnow = rootView.findViewById(id);
      if (tvNotFirstKnow == null) {
        break missingId;
      }

      id = R.id.tv_open_content;
      TextView tvOpenContent = rootView.findViewById(id);
      if (tvOpenContent == null) {
        break missingId;
      }

      id = R.id.tv_reopen;
      TextView tvReopen = rootView.findViewById(id);
      if (tvReopen == null) {
        break missingId;
      }

      id = R.id.tv_retry_btn;
      TextView tvRetryBtn = rootView.findViewById(id);
      if (tvRetryBtn == null) {
        break missingId;
      }

      id = R.id.tv_retry_btn2;
      TextView tvRetryBtn2 = rootView.findViewById(id);
      if (tvRetryBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_return_battery_num;
      TextView tvReturnBatteryNum = rootView.findViewById(id);
      if (tvReturnBatteryNum == null) {
        break missingId;
      }

      id = R.id.tv_return_battery_tip;
      TextView tvReturnBatteryTip = rootView.findViewById(id);
      if (tvReturnBatteryTip == null) {
        break missingId;
      }

      id = R.id.tv_return_battery_tip2;
      TextView tvReturnBatteryTip2 = rootView.findViewById(id);
      if (tvReturnBatteryTip2 == null) {
        break missingId;
      }

      id = R.id.tv_return_state;
      TextView tvReturnState = rootView.findViewById(id);
      if (tvReturnState == null) {
        break missingId;
      }

      id = R.id.tv_return_time1;
      TextView tvReturnTime1 = rootView.findViewById(id);
      if (tvReturnTime1 == null) {
        break missingId;
      }

      id = R.id.tv_return_time2;
      TextView tvReturnTime2 = rootView.findViewById(id);
      if (tvReturnTime2 == null) {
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

      id = R.id.tv_service6;
      TextView tvService6 = rootView.findViewById(id);
      if (tvService6 == null) {
        break missingId;
      }

      // This is the last required id. Passing this check means all thirty-seven child lookups
      // succeeded, so the return below can run.
      id = R.id.tv_service7;
      TextView tvService7 = rootView.findViewById(id);
      if (tvService7 == null) {
        break missingId;
      }

      // This point is reached only when no break was taken, so every local here is non-null.
      return new ViewElectricReturnContentStateBinding((LinearLayout) rootView, ivImg,
          llCancelReturn, llNotFirstOrgan, llNotSelfBattery, llNotSelfBatteryRetry, llNotTestBattery,
          llOpening, llReturnBattery, llReturnCancel, llReturnComplete, rlCabinetNum, rlCabinetNum2,
          tvCabinetNum, tvCabinetNum2, tvCancelReturn, tvCountTime, tvFailReport, tvFailReport3,
          tvNotFirstKnow, tvOpenContent, tvReopen, tvRetryBtn, tvRetryBtn2, tvReturnBatteryNum,
          tvReturnBatteryTip, tvReturnBatteryTip2, tvReturnState, tvReturnTime1, tvReturnTime2,
          tvService, tvService1, tvService2, tvService3, tvService4, tvService5, tvService6,
          tvService7);
    }
    // getResourceName turns the numeric id into its full resource name, usually in the form
    // package:id/name, so the message is readable. If the id has no name in the root's resources,
    // this call throws Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so that a caller sees the same kind of failure as a null view
    // reference. The message carries only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
