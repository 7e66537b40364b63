/*
 * Holds typed references to the views of the month package detail layout, so screen code can reach
 * them without repeated lookups. Either inflate overload builds
 * R.layout.activity_electric_month_package_detail and hands the root to bind. bind looks up each
 * required child by id in a fixed order and passes them all to the private constructor. Nothing is
 * cached between calls: each inflate or bind yields a fresh binding whose fields never change.
 * bind can also be called directly on a view tree that is already inflated, as long as its root is
 * a RelativeLayout holding every listed id.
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
import com.pellatia.wswidget.NetworkLayout;

public final class ActivityElectricMonthPackageDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that bind received, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and is assigned only by the private constructor, which bind
   * reaches only after each lookup returned non-null, so none of these is null on a returned
   * binding.
   */
  @NonNull
  public final ImageView electricPackageImgState;

  @NonNull
  public final TextView electricPackageStartTime;

  @NonNull
  public final TextView electricPackageTxtOrderId;

  @NonNull
  public final TextView electricPackageTxtState;

  @NonNull
  public final TextView electricPackageTxtTime;

  @NonNull
  public final TextView electricPayTxtAllPrice;

  @NonNull
  public final TextView electricPayTxtHint;

  @NonNull
  public final TextView electricServiceFreeDetailTxtFreeExplain;

  @NonNull
  public final LinearLayout layoutCloseTime;

  @NonNull
  public final LinearLayout layoutCreateTime;

  @NonNull
  public final LinearLayout layoutEndTime;

  @NonNull
  public final RelativeLayout layoutPay;

  @NonNull
  public final LinearLayout layoutPayTime;

  /**
   * Typed as NetworkLayout, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPackageMoney;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way to build one; it stores references without checks, and since
   * arguments are positional, two swapped TextViews would compile yet land in the wrong fields.
   */
  private ActivityElectricMonthPackageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView electricPackageImgState, @NonNull TextView electricPackageStartTime,
      @NonNull TextView electricPackageTxtOrderId, @NonNull TextView electricPackageTxtState,
      @NonNull TextView electricPackageTxtTime, @NonNull TextView electricPayTxtAllPrice,
      @NonNull TextView electricPayTxtHint,
      @NonNull TextView electricServiceFreeDetailTxtFreeExplain,
      @NonNull LinearLayout layoutCloseTime, @NonNull LinearLayout layoutCreateTime,
      @NonNull LinearLayout layoutEndTime, @NonNull RelativeLayout layoutPay,
      @NonNull LinearLayout layoutPayTime, @NonNull NetworkLayout networkLayout,
      @NonNull TextView tvCloseTime, @NonNull TextView tvCreateTime, @NonNull TextView tvDesc,
      @NonNull TextView tvEndTime, @NonNull TextView tvName, @NonNull TextView tvPackageMoney,
      @NonNull TextView tvPayTime, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.electricPackageImgState = electricPackageImgState;
    this.electricPackageStartTime = electricPackageStartTime;
    this.electricPackageTxtOrderId = electricPackageTxtOrderId;
    this.electricPackageTxtState = electricPackageTxtState;
    this.electricPackageTxtTime = electricPackageTxtTime;
    this.electricPayTxtAllPrice = electricPayTxtAllPrice;
    this.electricPayTxtHint = electricPayTxtHint;
    this.electricServiceFreeDetailTxtFreeExplain = electricServiceFreeDetailTxtFreeExplain;
    this.layoutCloseTime = layoutCloseTime;
    this.layoutCreateTime = layoutCreateTime;
    this.layoutEndTime = layoutEndTime;
    this.layoutPay = layoutPay;
    this.layoutPayTime = layoutPayTime;
    this.networkLayout = networkLayout;
    this.tvCloseTime = tvCloseTime;
    this.tvCreateTime = tvCreateTime;
    this.tvDesc = tvDesc;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvPackageMoney = tvPackageMoney;
    this.tvPayTime = tvPayTime;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete layout
   * class without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to generate layout params from, so the root's layout_
   * attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static ActivityElectricMonthPackageDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricMonthPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are created for it; attachToRoot stays
    // false and attaching is done by hand below, so bind receives the inflated root rather than
    // the parent that inflating with attach would return.
    View root = inflater.inflate(R.layout.activity_electric_month_package_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout containing all twenty-two ids; findViewById
   * searches the whole subtree, so the views may sit at any depth.
   */
  @NonNull
  public static ActivityElectricMonthPackageDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss, so when several views are absent only the earliest in this
      // sequence is reported; for example, if both tv_desc and tv_submit are missing, the message
      // names tv_desc.
      id = R.id.electric_package_img_state;
      ImageView electricPackageImgState = rootView.findViewById(id);
      if (electricPackageImgState == null) {
        break missingId;
      }

      id = R.id.electric_package_start_time;
      TextView electricPackageStartTime = rootView.findViewById(id);
      if (electricPackageStartTime == null) {
        break missingId;
      }

      id = R.id.electric_package_txt_orderId;
      TextView electricPackageTxtOrderId = rootView.findViewById(id);
      if (electricPackageTxtOrderId == null) {
        break missingId;
      }

      id = R.id.electric_package_txt_state;
      TextView electricPackageTxtState = rootView.findViewById(id);
      if (electricPackageTxtState == null) {
        break missingId;
      }

      id = R.id.electric_package_txt_time;
      TextView electricPackageTxtTime = rootView.findViewById(id);
      if (electricPackageTxtTime == null) {
        break missingId;
      }

      id = R.id.electric_pay_txt_all_price;
      TextView electricPayTxtAllPrice = rootView.findViewById(id);
      if (electricPayTxtAllPrice == null) {
        break missingId;
      }

      id = R.id.electric_pay_txt_hint;
      TextView electricPayTxtHint = rootView.findViewById(id);
      if (electricPayTxtHint == null) {
        break missingId;
      }

      id = R.id.electric_service_free_detail_txt_free_explain;
      TextView electricServiceFreeDetailTxtFreeExplain = rootView.findViewById(id);
      if (electricServiceFreeDetailTxtFreeExplain == null) {
        break missingId;
      }

      id = R.id.layout_close_time;
      LinearLayout layoutCloseTime = rootView.findViewById(id);
      if (layoutCloseTime == null) {
        break missingId;
      }

      id = R.id.layout_create_time;
      LinearLayout layoutCreateTime = rootView.findViewById(id);
      if (layoutCreateTime == null) {
        break missingId;
      }

      id = R.id.layout_end_time;
      LinearLayout layoutEndTime = rootView.findViewById(id);
      if (layoutEndTime == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      RelativeLayout layoutPay = rootView.findViewById(id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_pay_time;
      LinearLayout layoutPayTime = rootView.findViewById(id);
      if (layoutPayTime == null) {
        break missingId;
      }

      id = R.id.networkLayout;
      NetworkLayout networkLayout = rootView.findViewById(id);
      if (networkLayout == null) {
        break missingId;
      }

      id = R.id.tv_close_time;
      TextView tvCloseTime = rootView.findViewById(id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_package_money;
      TextView tvPackageMoney = rootView.findViewById(id);
      if (tvPackageMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root of the wrong type surfaces here
      // as ClassCastException rather than as the missing-view error.
      return new ActivityElectricMonthPackageDetailBinding((RelativeLayout) rootView,
          electricPackageImgState, electricPackageStartTime, electricPackageTxtOrderId,
          electricPackageTxtState, electricPackageTxtTime, electricPayTxtAllPrice,
          electricPayTxtHint, electricServiceFreeDetailTxtFreeExplain, layoutCloseTime,
          layoutCreateTime, layoutEndTime, layoutPay, layoutPayTime, networkLayout, tvCloseTime,
          tvCreateTime, tvDesc, tvEndTime, tvName, tvPackageMoney, tvPayTime, tvSubmit);
    }
    // Reached only through a break, with id still holding the failed lookup's id; getResourceName
    // gives its full package:type/name form, so a missing tv_submit yields a name ending in
    // id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
