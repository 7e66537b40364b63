/*
 * Holds the seventeen child views of the main_change_battery_view layout under a LinearLayout
 * root: three images, seven linear sections, two relative sections and five text views. Both
 * inflate overloads delegate to bind. bind finds every child by id in a fixed order and builds the
 * holder only when all are present, so the public fields are never null on a constructed instance.
 */
package com.pellatia.wsjc.main.databinding;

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

import com.pellatia.wsjc.main.R;

public final class MainChangeBatteryViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPreIcon;

  @NonNull
  public final LinearLayout llBuyRecord;

  @NonNull
  public final LinearLayout llChangeRecord;

  @NonNull
  public final LinearLayout llChangeService;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMyBattery;

  @NonNull
  public final LinearLayout llNotVipInfo;

  @NonNull
  public final LinearLayout llVipInfo;

  @NonNull
  public final RelativeLayout rlBatteryTip;

  @NonNull
  public final RelativeLayout rlPackageInfo;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvLastCount;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvPreContent;

  @NonNull
  public final TextView tvPreTitle;

  /**
   * Private, so instances come only from bind after every argument has been checked for null. The
   * arguments are stored unchanged, in the same order as the fields.
   */
  private MainChangeBatteryViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBuy,
      @NonNull ImageView ivMore, @NonNull ImageView ivPreIcon, @NonNull LinearLayout llBuyRecord,
      @NonNull LinearLayout llChangeRecord, @NonNull LinearLayout llChangeService,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llMyBattery,
      @NonNull LinearLayout llNotVipInfo, @NonNull LinearLayout llVipInfo,
      @NonNull RelativeLayout rlBatteryTip, @NonNull RelativeLayout rlPackageInfo,
      @NonNull TextView tvEnter, @NonNull TextView tvLastCount, @NonNull TextView tvOverTime,
      @NonNull TextView tvPreContent, @NonNull TextView tvPreTitle) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
    this.ivMore = ivMore;
    this.ivPreIcon = ivPreIcon;
    this.llBuyRecord = llBuyRecord;
    this.llChangeRecord = llChangeRecord;
    this.llChangeService = llChangeService;
    this.llContent = llContent;
    this.llMyBattery = llMyBattery;
    this.llNotVipInfo = llNotVipInfo;
    this.llVipInfo = llVipInfo;
    this.rlBatteryTip = rlBatteryTip;
    this.rlPackageInfo = rlPackageInfo;
    this.tvEnter = tvEnter;
    this.tvLastCount = tvLastCount;
    this.tvOverTime = tvOverTime;
    this.tvPreContent = tvPreContent;
    this.tvPreTitle = tvPreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainChangeBatteryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainChangeBatteryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The view is attached in the next step when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.main_change_battery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id rather than returning a partial
   * holder. A layout edited to drop or rename any of these ids fails here when the view is bound.
   */
  @NonNull
  public static MainChangeBatteryViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any lookup jump straight to the error path. id is set before each
    // search, so after a break it still holds the id that failed. For example, if iv_buy and
    // iv_more are found but iv_pre_icon is not, control leaves at that check, the remaining
    // fourteen ids are never searched and the message names iv_pre_icon.
    missingId: {
      id = R.id.iv_buy;
      // The result is null when no view with the id is found. It is assigned to the declared type
      // without a check, so a view of a different class under this id would fail with
      // ClassCastException.
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pre_icon;
      ImageView ivPreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPreIcon == null) {
        break missingId;
      }

      id = R.id.ll_buy_record;
      LinearLayout llBuyRecord = ViewBindings.findChildViewById(rootView, id);
      if (llBuyRecord == null) {
        break missingId;
      }

      id = R.id.ll_change_record;
      LinearLayout llChangeRecord = ViewBindings.findChildViewById(rootView, id);
      if (llChangeRecord == null) {
        break missingId;
      }

      id = R.id.ll_change_service;
      LinearLayout llChangeService = ViewBindings.findChildViewById(rootView, id);
      if (llChangeService == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_my_battery;
      LinearLayout llMyBattery = ViewBindings.findChildViewById(rootView, id);
      if (llMyBattery == null) {
        break missingId;
      }

      id = R.id.ll_not_vip_info;
      LinearLayout llNotVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (llNotVipInfo == null) {
        break missingId;
      }

      id = R.id.ll_vip_info;
      LinearLayout llVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVipInfo == null) {
        break missingId;
      }

      id = R.id.rl_battery_tip;
      RelativeLayout rlBatteryTip = ViewBindings.findChildViewById(rootView, id);
      if (rlBatteryTip == null) {
        break missingId;
      }

      id = R.id.rl_package_info;
      RelativeLayout rlPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPackageInfo == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_last_count;
      TextView tvLastCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCount == null) {
        break missingId;
      }

      id = R.id.tv_over_time;
      TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
        break missingId;
      }

      id = R.id.tv_pre_content;
      TextView tvPreContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPreContent == null) {
        break missingId;
      }

      id = R.id.tv_pre_title;
      TextView tvPreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when every child was found.
      return new MainChangeBatteryViewBinding((LinearLayout) rootView, ivBuy, ivMore, ivPreIcon,
          llBuyRecord, llChangeRecord, llChangeService, llContent, llMyBattery, llNotVipInfo,
          llVipInfo, rlBatteryTip, rlPackageInfo, tvEnter, tvLastCount, tvOverTime, tvPreContent,
          tvPreTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message. This line is
    // reached only after a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
