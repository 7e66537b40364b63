/*
 * Holds typed, final references to the child views of the vehicle detail head layout so callers
 * can reach them without their own lookups. An instance is built in one way only: either inflate
 * overload inflates R.layout.electric_activity_vehicle_detail_head and passes the new root to
 * bind. bind looks up each child id in a fixed order and hands the results to the private
 * constructor. The instance keeps no state beyond these references, and getRoot returns the same
 * RelativeLayout that bind received. A layout missing any of the ids stops binding with a
 * NullPointerException that names the first id not found, so bind never returns a partly filled
 * instance.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricBatteryView;
import com.pellatia.wsjc.electric.mvp.ui.view.ElectricGPSBatteryView;
import com.pellatia.wsjc.electric.widget.RoundNoTouchLayout;

/**
 * 电动车详情页头部布局
 */
public final class ElectricActivityVehicleDetailHeadBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It holds the very object bind was given, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMapToSearch;

  /**
   * The layout must hold an ElectricGPSBatteryView (or a subclass) under this id. bind casts the
   * found view to this type, so a plain view under the same id throws ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final ElectricGPSBatteryView elecGps;

  @NonNull
  public final TextView electricBatteryUnknown;

  @NonNull
  public final ElectricBatteryView electricBatteryView;

  @NonNull
  public final TextView electricNobikeBuy;

  /**
   * Same rule as the other custom view types: whatever carries fl_map_fragment in the layout must
   * be a RoundNoTouchLayout, or the cast in bind fails.
   */
  @NonNull
  public final RoundNoTouchLayout flMapFragment;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivBike;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivWhistle;

  @NonNull
  public final LinearLayout layoutAlarm;

  @NonNull
  public final RelativeLayout layoutGprs;

  @NonNull
  public final RelativeLayout layoutMoreFunction;

  @NonNull
  public final RelativeLayout layoutRecordForRiding;

  @NonNull
  public final RelativeLayout layoutSwitch;

  @NonNull
  public final RelativeLayout layoutWhistle;

  @NonNull
  public final LinearLayout llBikeContainer;

  @NonNull
  public final LinearLayout llMyBattery;

  @NonNull
  public final LinearLayout llNobikeDefault;

  @NonNull
  public final LinearLayout llSelectBike;

  @NonNull
  public final LinearLayout llUseTip;

  @NonNull
  public final ProgressBar pbSwitch;

  @NonNull
  public final ProgressBar pbWhistle;

  @NonNull
  public final RelativeLayout rlBattery;

  @NonNull
  public final RelativeLayout rlBikeLocation;

  @NonNull
  public final RelativeLayout rlBindBike;

  @NonNull
  public final RecyclerView rvMoreFunction;

  @NonNull
  public final RecyclerView rvRecordForRiding;

  @NonNull
  public final TextView tvAccumulate;

  @NonNull
  public final TextView tvAccumulateDesc;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvBikeBattery;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvContinuation;

  @NonNull
  public final TextView tvElectricSetting;

  @NonNull
  public final TextView tvElectricShare;

  @NonNull
  public final TextView tvGprs;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvMapTitle;

  @NonNull
  public final TextView tvMapToSearch;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreFunction;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvNavigationForRiding;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUseTip;

  @NonNull
  public final TextView tvWhistle;

  @NonNull
  public final View vGprs1;

  @NonNull
  public final View vGprs2;

  @NonNull
  public final View vGprs3;

  @NonNull
  public final View vGprs4;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument in the field of
   * the same name and does no null checks of its own, because bind has already rejected every null
   * before calling it.
   */
  private ElectricActivityVehicleDetailHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMapToSearch, @NonNull ElectricGPSBatteryView elecGps,
      @NonNull TextView electricBatteryUnknown, @NonNull ElectricBatteryView electricBatteryView,
      @NonNull TextView electricNobikeBuy, @NonNull RoundNoTouchLayout flMapFragment,
      @NonNull ImageView ivAlarm, @NonNull ImageView ivBike, @NonNull ImageView ivDropdown,
      @NonNull ImageView ivRecommend, @NonNull ImageView ivSwitch, @NonNull ImageView ivWhistle,
      @NonNull LinearLayout layoutAlarm, @NonNull RelativeLayout layoutGprs,
      @NonNull RelativeLayout layoutMoreFunction, @NonNull RelativeLayout layoutRecordForRiding,
      @NonNull RelativeLayout layoutSwitch, @NonNull RelativeLayout layoutWhistle,
      @NonNull LinearLayout llBikeContainer, @NonNull LinearLayout llMyBattery,
      @NonNull LinearLayout llNobikeDefault, @NonNull LinearLayout llSelectBike,
      @NonNull LinearLayout llUseTip, @NonNull ProgressBar pbSwitch,
      @NonNull ProgressBar pbWhistle, @NonNull RelativeLayout rlBattery,
      @NonNull RelativeLayout rlBikeLocation, @NonNull RelativeLayout rlBindBike,
      @NonNull RecyclerView rvMoreFunction, @NonNull RecyclerView rvRecordForRiding,
      @NonNull TextView tvAccumulate, @NonNull TextView tvAccumulateDesc,
      @NonNull TextView tvAlarm, @NonNull TextView tvBikeBattery, @NonNull TextView tvCarName,
      @NonNull TextView tvContinuation, @NonNull TextView tvElectricSetting,
      @NonNull TextView tvElectricShare, @NonNull TextView tvGprs,
      @NonNull TextView tvLocationAddress, @NonNull TextView tvMapTitle,
      @NonNull TextView tvMapToSearch, @NonNull TextView tvMore, @NonNull TextView tvMoreFunction,
      @NonNull TextView tvMoreInfo, @NonNull TextView tvNavigationForRiding,
      @NonNull TextView tvRange, @NonNull TextView tvSwitch, @NonNull TextView tvUnit,
      @NonNull TextView tvUseTip, @NonNull TextView tvWhistle, @NonNull View vGprs1,
      @NonNull View vGprs2, @NonNull View vGprs3, @NonNull View vGprs4) {
    // Every field is final and set exactly once here, so the references cannot be swapped after
    // binding.
    this.rootView = rootView;
    this.btnMapToSearch = btnMapToSearch;
    this.elecGps = elecGps;
    this.electricBatteryUnknown = electricBatteryUnknown;
    this.electricBatteryView = electricBatteryView;
    this.electricNobikeBuy = electricNobikeBuy;
    this.flMapFragment = flMapFragment;
    this.ivAlarm = ivAlarm;
    this.ivBike = ivBike;
    this.ivDropdown = ivDropdown;
    this.ivRecommend = ivRecommend;
    this.ivSwitch = ivSwitch;
    this.ivWhistle = ivWhistle;
    this.layoutAlarm = layoutAlarm;
    this.layoutGprs = layoutGprs;
    this.layoutMoreFunction = layoutMoreFunction;
    this.layoutRecordForRiding = layoutRecordForRiding;
    this.layoutSwitch = layoutSwitch;
    this.layoutWhistle = layoutWhistle;
    this.llBikeContainer = llBikeContainer;
    this.llMyBattery = llMyBattery;
    this.llNobikeDefault = llNobikeDefault;
    this.llSelectBike = llSelectBike;
    this.llUseTip = llUseTip;
    this.pbSwitch = pbSwitch;
    this.pbWhistle = pbWhistle;
    this.rlBattery = rlBattery;
    this.rlBikeLocation = rlBikeLocation;
    this.rlBindBike = rlBindBike;
    this.rvMoreFunction = rvMoreFunction;
    this.rvRecordForRiding = rvRecordForRiding;
    this.tvAccumulate = tvAccumulate;
    this.tvAccumulateDesc = tvAccumulateDesc;
    this.tvAlarm = tvAlarm;
    this.tvBikeBattery = tvBikeBattery;
    this.tvCarName = tvCarName;
    this.tvContinuation = tvContinuation;
    this.tvElectricSetting = tvElectricSetting;
    this.tvElectricShare = tvElectricShare;
    this.tvGprs = tvGprs;
    this.tvLocationAddress = tvLocationAddress;
    this.tvMapTitle = tvMapTitle;
    this.tvMapToSearch = tvMapToSearch;
    this.tvMore = tvMore;
    this.tvMoreFunction = tvMoreFunction;
    this.tvMoreInfo = tvMoreInfo;
    this.tvNavigationForRiding = tvNavigationForRiding;
    this.tvRange = tvRange;
    this.tvSwitch = tvSwitch;
    this.tvUnit = tvUnit;
    this.tvUseTip = tvUseTip;
    this.tvWhistle = tvWhistle;
    this.vGprs1 = vGprs1;
    this.vGprs2 = vGprs2;
    this.vGprs3 = vGprs3;
    this.vGprs4 = vGprs4;
  }

  /**
   * Returns RelativeLayout rather than View, so callers can use RelativeLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no LayoutParams for the root. Whoever later
   * adds the root to a container has to supply them.
   */
  @NonNull
  public static ElectricActivityVehicleDetailHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand when attachToParent is true.
   * Passing parent still lets the inflater build LayoutParams for the root that match the parent's
   * type. parent may be null only when attachToParent is false; otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ElectricActivityVehicleDetailHeadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root. With true it would return
    // parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.electric_activity_vehicle_detail_head, parent, false);
    // addView places the root after the parent's existing children and keeps the LayoutParams the
    // inflater built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout, such as one inflated elsewhere, as long
   * as the root is a RelativeLayout. Lookups run in field order, each through findViewById on
   * rootView, which searches rootView and its descendants. The first null ends the labeled block
   * with id still set to that lookup's id, so the constructor call is skipped.
   */
  @NonNull
  public static ElectricActivityVehicleDetailHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup, not after, so that a break leaves it on the view that was
      // not found. Every later lookup repeats this pattern.
      id = R.id.btn_map_to_search;
      // Casting a null result is harmless, so the null check can follow the cast. A non-null view
      // of another class throws ClassCastException here instead.
      Button btnMapToSearch = (Button) rootView.findViewById(id);
      if (btnMapToSearch == null) {
        break missingId;
      }

      id = R.id.elec_gps;
      ElectricGPSBatteryView elecGps = (ElectricGPSBatteryView) rootView.findViewById(id);
      if (elecGps == null) {
        break missingId;
      }

      id = R.id.electric_battery_unknown;
      TextView electricBatteryUnknown = (TextView) rootView.findViewById(id);
      if (electricBatteryUnknown == null) {
        break missingId;
      }

      id = R.id.electric_battery_view;
      ElectricBatteryView electricBatteryView = (ElectricBatteryView) rootView.findViewById(id);
      if (electricBatteryView == null) {
        break missingId;
      }

      id = R.id.electric_nobike_buy;
      TextView electricNobikeBuy = (TextView) rootView.findViewById(id);
      if (electricNobikeBuy == null) {
        break missingId;
      }

      id = R.id.fl_map_fragment;
      RoundNoTouchLayout flMapFragment = (RoundNoTouchLayout) rootView.findViewById(id);
      if (flMapFragment == null) {
        break missingId;
      }

      // If the layout holds more than one view with the same id, findViewById returns the first
      // one found in its depth-first search, and only that view is bound.
      id = R.id.iv_alarm;
      ImageView ivAlarm = (ImageView) rootView.findViewById(id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.iv_bike;
      ImageView ivBike = (ImageView) rootView.findViewById(id);
      if (ivBike == null) {
        break missingId;
      }

      id = R.id.iv_dropdown;
      ImageView ivDropdown = (ImageView) rootView.findViewById(id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = (ImageView) rootView.findViewById(id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = (ImageView) rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_whistle;
      ImageView ivWhistle = (ImageView) rootView.findViewById(id);
      if (ivWhistle == null) {
        break missingId;
      }

      // layout_alarm is expected to be a LinearLayout, unlike the neighbouring layout_ ids, which
      // are cast to RelativeLayout. Changing the element type in the layout means changing this
      // cast and the field type together.
      id = R.id.layout_alarm;
      LinearLayout layoutAlarm = (LinearLayout) rootView.findViewById(id);
      if (layoutAlarm == null) {
        break missingId;
      }

      id = R.id.layout_gprs;
      RelativeLayout layoutGprs = (RelativeLayout) rootView.findViewById(id);
      if (layoutGprs == null) {
        break missingId;
      }

      id = R.id.layout_more_function;
      RelativeLayout layoutMoreFunction = (RelativeLayout) rootView.findViewById(id);
      if (layoutMoreFunction == null) {
        break missingId;
      }

      id = R.id.layout_record_for_riding;
      RelativeLayout layoutRecordForRiding = (RelativeLayout) rootView.findViewById(id);
      if (layoutRecordForRiding == null) {
        break missingId;
      }

      id = R.id.layout_switch;
      RelativeLayout layoutSwitch = (RelativeLayout) rootView.findViewById(id);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.layout_whistle;
      RelativeLayout layoutWhistle = (RelativeLayout) rootView.findViewById(id);
      if (layoutWhistle == null) {
        break missingId;
      }

      id = R.id.ll_bike_container;
      LinearLayout llBikeContainer = (LinearLayout) rootView.findViewById(id);
      if (llBikeContainer == null) {
        break missingId;
      }

      id = R.id.ll_my_battery;
      LinearLayout llMyBattery = (LinearLayout) rootView.findViewById(id);
      if (llMyBattery == null) {
        break missingId;
      }

      id = R.id.ll_nobike_default;
      LinearLayout llNobikeDefault = (LinearLayout) rootView.findViewById(id);
      if (llNobikeDefault == null) {
        break missingId;
      }

      id = R.id.ll_select_bike;
      LinearLayout llSelectBike = (LinearLayout) rootView.findViewById(id);
      if (llSelectBike == null) {
        break missingId;
      }

      id = R.id.ll_use_tip;
      LinearLayout llUseTip = (LinearLayout) rootView.findViewById(id);
      if (llUseTip == null) {
        break missingId;
      }

      id = R.id.pb_switch;
      ProgressBar pbSwitch = (ProgressBar) rootView.findViewById(id);
      if (pbSwitch == null) {
        break missingId;
      }

      id = R.id.pb_whistle;
      ProgressBar pbWhistle = (ProgressBar) rootView.findViewById(id);
      if (pbWhistle == null) {
        break missingId;
      }

      id = R.id.rl_battery;
      RelativeLayout rlBattery = (RelativeLayout) rootView.findViewById(id);
      if (rlBattery == null) {
        break missingId;
      }

      id = R.id.rl_bike_location;
      RelativeLayout rlBikeLocation = (RelativeLayout) rootView.findViewById(id);
      if (rlBikeLocation == null) {
        break missingId;
      }

      id = R.id.rl_bind_bike;
      RelativeLayout rlBindBike = (RelativeLayout) rootView.findViewById(id);
      if (rlBindBike == null) {
        break missingId;
      }

      id = R.id.rv_more_function;
      RecyclerView rvMoreFunction = (RecyclerView) rootView.findViewById(id);
      if (rvMoreFunction == null) {
        break missingId;
      }

      id = R.id.rv_record_for_riding;
      RecyclerView rvRecordForRiding = (RecyclerView) rootView.findViewById(id);
      if (rvRecordForRiding == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_accumulate, every lookup before it succeeds and this one
      // returns null. The break leaves id equal to R.id.tv_accumulate, and the lookups from
      // tv_accumulate_desc onward never run.
      id = R.id.tv_accumulate;
      TextView tvAccumulate = (TextView) rootView.findViewById(id);
      if (tvAccumulate == null) {
        break missingId;
      }

      id = R.id.tv_accumulate_desc;
      TextView tvAccumulateDesc = (TextView) rootView.findViewById(id);
      if (tvAccumulateDesc == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      TextView tvAlarm = (TextView) rootView.findViewById(id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_bike_battery;
      TextView tvBikeBattery = (TextView) rootView.findViewById(id);
      if (tvBikeBattery == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = (TextView) rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_continuation;
      TextView tvContinuation = (TextView) rootView.findViewById(id);
      if (tvContinuation == null) {
        break missingId;
      }

      id = R.id.tv_electric_setting;
      TextView tvElectricSetting = (TextView) rootView.findViewById(id);
      if (tvElectricSetting == null) {
        break missingId;
      }

      id = R.id.tv_electric_share;
      TextView tvElectricShare = (TextView) rootView.findViewById(id);
      if (tvElectricShare == null) {
        break missingId;
      }

      id = R.id.tv_gprs;
      TextView tvGprs = (TextView) rootView.findViewById(id);
      if (tvGprs == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView tvLocationAddress = (TextView) rootView.findViewById(id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_map_title;
      TextView tvMapTitle = (TextView) rootView.findViewById(id);
      if (tvMapTitle == null) {
        break missingId;
      }

      id = R.id.tv_map_to_search;
      TextView tvMapToSearch = (TextView) rootView.findViewById(id);
      if (tvMapToSearch == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more_function;
      TextView tvMoreFunction = (TextView) rootView.findViewById(id);
      if (tvMoreFunction == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      TextView tvMoreInfo = (TextView) rootView.findViewById(id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_navigation_for_riding;
      TextView tvNavigationForRiding = (TextView) rootView.findViewById(id);
      if (tvNavigationForRiding == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = (TextView) rootView.findViewById(id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = (TextView) rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_use_tip;
      TextView tvUseTip = (TextView) rootView.findViewById(id);
      if (tvUseTip == null) {
        break missingId;
      }

      id = R.id.tv_whistle;
      TextView tvWhistle = (TextView) rootView.findViewById(id);
      if (tvWhistle == null) {
        break missingId;
      }

      // No cast is needed because findViewById already returns View, so any view class is accepted
      // under v_gprs1 to v_gprs4.
      id = R.id.v_gprs1;
      View vGprs1 = rootView.findViewById(id);
      if (vGprs1 == null) {
        break missingId;
      }

      id = R.id.v_gprs2;
      View vGprs2 = rootView.findViewById(id);
      if (vGprs2 == null) {
        break missingId;
      }

      id = R.id.v_gprs3;
      View vGprs3 = rootView.findViewById(id);
      if (vGprs3 == null) {
        break missingId;
      }

      id = R.id.v_gprs4;
      View vGprs4 = rootView.findViewById(id);
      if (vGprs4 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast to RelativeLayout only at this
      // point, so a root of another type passes all child lookups and then fails here with
      // ClassCastException, not with the missing-view error.
      return new ElectricActivityVehicleDetailHeadBinding((RelativeLayout) rootView, btnMapToSearch,
          elecGps, electricBatteryUnknown, electricBatteryView, electricNobikeBuy, flMapFragment,
          ivAlarm, ivBike, ivDropdown, ivRecommend, ivSwitch, ivWhistle, layoutAlarm, layoutGprs,
          layoutMoreFunction, layoutRecordForRiding, layoutSwitch, layoutWhistle, llBikeContainer,
          llMyBattery, llNobikeDefault, llSelectBike, llUseTip, pbSwitch, pbWhistle, rlBattery,
          rlBikeLocation, rlBindBike, rvMoreFunction, rvRecordForRiding, tvAccumulate,
          tvAccumulateDesc, tvAlarm, tvBikeBattery, tvCarName, tvContinuation, tvElectricSetting,
          tvElectricShare, tvGprs, tvLocationAddress, tvMapTitle, tvMapToSearch, tvMore,
          tvMoreFunction, tvMoreInfo, tvNavigationForRiding, tvRange, tvSwitch, tvUnit, tvUseTip,
          tvWhistle, vGprs1, vGprs2, vGprs3, vGprs4);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name of the form package:type/entry, so the message shows the id as it is written in the
    // layout instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need no try block. A broken layout
    // fails at binding time rather than as a null reference later in the screen's code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
