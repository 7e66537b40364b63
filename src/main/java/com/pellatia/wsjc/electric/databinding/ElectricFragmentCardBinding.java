/*
 * Wraps the views of the electric_fragment_card layout so callers reach each one through a final
 * field instead of repeated lookups. Either inflate overload creates the view tree and hands its
 * root to bind. bind finds every required id under that root in a fixed order and stops at the
 * first one that is absent. On success the private constructor stores all the views, with the root
 * stored twice, as rootView and as layoutRoot. On failure bind throws a NullPointerException
 * naming the missing id, so no partly filled binding is ever returned.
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
import com.pellatia.wsjc.electric.widget.ElectricSlideView;

/**
 * A view binding class for the layout `electric_fragment_card.xml`.
 *
 * This class eliminates the need to call `findViewById()` for each view in the tree. It checks for `null` Views when bound and throws an exception if a required View is missing.
 */
public final class ElectricFragmentCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same RelativeLayout instance here and to layoutRoot, so
   * the two fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /** The corresponding root view for this binding. */
  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * This and each public view field below it is set once by the private constructor. Only bind
   * calls that constructor, with views it has already found under the root, so none of these
   * fields can be null.
   */
  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivBike;

  @NonNull
  public final ImageView ivMyVehicle;

  @NonNull
  public final ImageView ivNoBattery;

  @NonNull
  public final ImageView ivSwitchClose;

  @NonNull
  public final RelativeLayout layoutBattery;

  @NonNull
  public final RelativeLayout layoutCenter;

  @NonNull
  public final RelativeLayout layoutHaveBattery;

  @NonNull
  public final RelativeLayout layoutNoBattery;

  @NonNull
  public final LinearLayout layoutSwitchClose;

  @NonNull
  public final RelativeLayout layoutWhistle;

  @NonNull
  public final LinearLayout llMyVehicle;

  @NonNull
  public final RelativeLayout rlBindBike;

  /**
   * Typed as the project's own ElectricSlideView, so the view with id slide_view must be that
   * class or a subclass. Otherwise the assignment from the generic findViewById in bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final ElectricSlideView slideView;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBatteryTitle;

  @NonNull
  public final TextView tvBindBike;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvLockTitle;

  @NonNull
  public final TextView tvMyVehicle;

  @NonNull
  public final TextView tvNoBatteryContent;

  @NonNull
  public final TextView tvNoBatteryTitle;

  @NonNull
  public final TextView tvSampleModel;

  @NonNull
  public final TextView tvSwitchClose;

  @NonNull
  public final TextView tvWhistle;

  /**
   * Only bind calls this constructor, after checking every view argument for null. The arguments
   * must stay in the same order as the fields, because many parameters share a type and a swapped
   * pair would still compile.
   */
  private ElectricFragmentCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRoot, @NonNull ImageView ivAlarm, @NonNull ImageView ivBike,
      @NonNull ImageView ivMyVehicle, @NonNull ImageView ivNoBattery,
      @NonNull ImageView ivSwitchClose, @NonNull RelativeLayout layoutBattery,
      @NonNull RelativeLayout layoutCenter, @NonNull RelativeLayout layoutHaveBattery,
      @NonNull RelativeLayout layoutNoBattery, @NonNull LinearLayout layoutSwitchClose,
      @NonNull RelativeLayout layoutWhistle, @NonNull LinearLayout llMyVehicle,
      @NonNull RelativeLayout rlBindBike, @NonNull ElectricSlideView slideView,
      @NonNull TextView tvBattery, @NonNull TextView tvBatteryTitle, @NonNull TextView tvBindBike,
      @NonNull TextView tvLock, @NonNull TextView tvLockTitle, @NonNull TextView tvMyVehicle,
      @NonNull TextView tvNoBatteryContent, @NonNull TextView tvNoBatteryTitle,
      @NonNull TextView tvSampleModel, @NonNull TextView tvSwitchClose,
      @NonNull TextView tvWhistle) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.ivAlarm = ivAlarm;
    this.ivBike = ivBike;
    this.ivMyVehicle = ivMyVehicle;
    this.ivNoBattery = ivNoBattery;
    this.ivSwitchClose = ivSwitchClose;
    this.layoutBattery = layoutBattery;
    this.layoutCenter = layoutCenter;
    this.layoutHaveBattery = layoutHaveBattery;
    this.layoutNoBattery = layoutNoBattery;
    this.layoutSwitchClose = layoutSwitchClose;
    this.layoutWhistle = layoutWhistle;
    this.llMyVehicle = llMyVehicle;
    this.rlBindBike = rlBindBike;
    this.slideView = slideView;
    this.tvBattery = tvBattery;
    this.tvBatteryTitle = tvBatteryTitle;
    this.tvBindBike = tvBindBike;
    this.tvLock = tvLock;
    this.tvLockTitle = tvLockTitle;
    this.tvMyVehicle = tvMyVehicle;
    this.tvNoBatteryContent = tvNoBatteryContent;
    this.tvNoBatteryTitle = tvNoBatteryTitle;
    this.tvSampleModel = tvSampleModel;
    this.tvSwitchClose = tvSwitchClose;
    this.tvWhistle = tvWhistle;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved against any
   * container and the new tree is left detached.
   */
  @NonNull
  public static ElectricFragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree and the binding in one step. The returned binding's root is attached to
   * parent only when attachToParent is true.
   */
  @NonNull
  public static ElectricFragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the parent generate the root's
    // LayoutParams, yet makes inflate return the layout's own root rather than the parent. That
    // root is what bind must receive, so attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.electric_fragment_card, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each of the 25 required ids with findViewById, which searches rootView and its
   * descendants. A binding is returned only if every lookup succeeds.
   */
  @NonNull
  public static ElectricFragmentCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code,
    // with id still holding the id that was not found. For example, if tv_lock is absent, the
    // break leaves id equal to R.id.tv_lock and the seven lookups after it never run.
    missingId: {
      id = R.id.iv_alarm;
      ImageView ivAlarm = rootView.findViewById(id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.iv_bike;
      ImageView ivBike = rootView.findViewById(id);
      if (ivBike == null) {
        break missingId;
      }

      id = R.id.iv_my_vehicle;
      ImageView ivMyVehicle = rootView.findViewById(id);
      if (ivMyVehicle == null) {
        break missingId;
      }

      id = R.id.iv_no_battery;
      ImageView ivNoBattery = rootView.findViewById(id);
      if (ivNoBattery == null) {
        break missingId;
      }

      id = R.id.iv_switch_close;
      ImageView ivSwitchClose = rootView.findViewById(id);
      if (ivSwitchClose == null) {
        break missingId;
      }

      id = R.id.layout_battery;
      RelativeLayout layoutBattery = rootView.findViewById(id);
      if (layoutBattery == null) {
        break missingId;
      }

      id = R.id.layout_center;
      RelativeLayout layoutCenter = rootView.findViewById(id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.layout_have_battery;
      RelativeLayout layoutHaveBattery = rootView.findViewById(id);
      if (layoutHaveBattery == null) {
        break missingId;
      }

      id = R.id.layout_no_battery;
      RelativeLayout layoutNoBattery = rootView.findViewById(id);
      if (layoutNoBattery == null) {
        break missingId;
      }

      // The root itself is the layoutRoot view, so it is cast rather than searched for, and id is
      // left unchanged. rootView must therefore be a RelativeLayout, or this line throws a
      // ClassCastException instead of the missing-view exception.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_switch_close;
      LinearLayout layoutSwitchClose = rootView.findViewById(id);
      if (layoutSwitchClose == null) {
        break missingId;
      }

      id = R.id.layout_whistle;
      RelativeLayout layoutWhistle = rootView.findViewById(id);
      if (layoutWhistle == null) {
        break missingId;
      }

      id = R.id.ll_my_vehicle;
      LinearLayout llMyVehicle = rootView.findViewById(id);
      if (llMyVehicle == null) {
        break missingId;
      }

      id = R.id.rl_bind_bike;
      RelativeLayout rlBindBike = rootView.findViewById(id);
      if (rlBindBike == null) {
        break missingId;
      }

      id = R.id.slide_view;
      ElectricSlideView slideView = rootView.findViewById(id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = rootView.findViewById(id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_battery_title;
      TextView tvBatteryTitle = rootView.findViewById(id);
      if (tvBatteryTitle == null) {
        break missingId;
      }

      id = R.id.tv_bind_bike;
      TextView tvBindBike = rootView.findViewById(id);
      if (tvBindBike == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_lock_title;
      TextView tvLockTitle = rootView.findViewById(id);
      if (tvLockTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_vehicle;
      TextView tvMyVehicle = rootView.findViewById(id);
      if (tvMyVehicle == null) {
        break missingId;
      }

      id = R.id.tv_no_battery_content;
      TextView tvNoBatteryContent = rootView.findViewById(id);
      if (tvNoBatteryContent == null) {
        break missingId;
      }

      id = R.id.tv_no_battery_title;
      TextView tvNoBatteryTitle = rootView.findViewById(id);
      if (tvNoBatteryTitle == null) {
        break missingId;
      }

      id = R.id.tv_sample_model;
      TextView tvSampleModel = rootView.findViewById(id);
      if (tvSampleModel == null) {
        break missingId;
      }

      id = R.id.tv_switch_close;
      TextView tvSwitchClose = rootView.findViewById(id);
      if (tvSwitchClose == null) {
        break missingId;
      }

      id = R.id.tv_whistle;
      TextView tvWhistle = rootView.findViewById(id);
      if (tvWhistle == null) {
        break missingId;
      }

      // layoutRoot is passed for both the private rootView parameter and the public layoutRoot
      // parameter.
      return new ElectricFragmentCardBinding(layoutRoot, layoutRoot, ivAlarm, ivBike,
          ivMyVehicle, ivNoBattery, ivSwitchClose, layoutBattery, layoutCenter, layoutHaveBattery,
          layoutNoBattery, layoutSwitchClose, layoutWhistle, llMyVehicle, rlBindBike, slideView,
          tvBattery, tvBatteryTitle, tvBindBike, tvLock, tvLockTitle, tvMyVehicle, tvNoBatteryContent,
          tvNoBatteryTitle, tvSampleModel, tvSwitchClose, tvWhistle);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
