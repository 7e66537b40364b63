/*
 * Holds typed references to the views of the activity_electric_package_detail layout: a
 * LinearLayout root plus one ImageView and several TextView and LinearLayout children for a
 * package order's state, prices, coupon, times and cancel, pay and submit controls. Callers get an
 * instance either through an inflate overload, which inflates the layout and hands the new root to
 * bind, or by calling bind on a view they already hold. bind looks up each child by id under the
 * root and builds the object only when every lookup succeeds; otherwise it throws, naming the
 * first missing id. The references are final, so one instance stays tied to one view tree.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class ActivityElectricPackageDetailBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind fills it by casting the view it was given,
   * after all child lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a child found by id under rootView; the constructor is reached only
   * after every lookup returned non-null, which is what these NonNull marks rely on.
   */
  @NonNull
  public final ImageView electricPackageImgState;

  @NonNull
  public final LinearLayout electricPackageLlCoupon;

  @NonNull
  public final LinearLayout electricPackageLlDiscounts;

  @NonNull
  public final TextView electricPackageTxtCoupon;

  @NonNull
  public final TextView electricPackageTxtDiscountPrice;

  @NonNull
  public final TextView electricPackageTxtName;

  @NonNull
  public final TextView electricPackageTxtOrderId;

  @NonNull
  public final TextView electricPackageTxtRealityPrice;

  @NonNull
  public final TextView electricPackageTxtStandardPrice;

  @NonNull
  public final TextView electricPackageTxtState;

  @NonNull
  public final TextView electricPackageTxtTime;

  @NonNull
  public final TextView itemElectricPackageTxtRefund;

  @NonNull
  public final LinearLayout layoutCloseTime;

  @NonNull
  public final LinearLayout layoutPay;

  @NonNull
  public final LinearLayout layoutPayTime;

  @NonNull
  public final LinearLayout layoutRefundPrice;

  @NonNull
  public final LinearLayout layoutRefundTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that instances come only from bind, which passes the views in field order; the
   * arguments are stored as given with no checks of their own.
   */
  private ActivityElectricPackageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView electricPackageImgState, @NonNull LinearLayout electricPackageLlCoupon,
      @NonNull LinearLayout electricPackageLlDiscounts, @NonNull TextView electricPackageTxtCoupon,
      @NonNull TextView electricPackageTxtDiscountPrice, @NonNull TextView electricPackageTxtName,
      @NonNull TextView electricPackageTxtOrderId, @NonNull TextView electricPackageTxtRealityPrice,
      @NonNull TextView electricPackageTxtStandardPrice, @NonNull TextView electricPackageTxtState,
      @NonNull TextView electricPackageTxtTime, @NonNull TextView itemElectricPackageTxtRefund,
      @NonNull LinearLayout layoutCloseTime, @NonNull LinearLayout layoutPay,
      @NonNull LinearLayout layoutPayTime, @NonNull LinearLayout layoutRefundPrice,
      @NonNull LinearLayout layoutRefundTime, @NonNull TextView tvCancel,
      @NonNull TextView tvCloseTime, @NonNull TextView tvCreateTime, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayTitle, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRefundTime, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.electricPackageImgState = electricPackageImgState;
    this.electricPackageLlCoupon = electricPackageLlCoupon;
    this.electricPackageLlDiscounts = electricPackageLlDiscounts;
    this.electricPackageTxtCoupon = electricPackageTxtCoupon;
    this.electricPackageTxtDiscountPrice = electricPackageTxtDiscountPrice;
    this.electricPackageTxtName = electricPackageTxtName;
    this.electricPackageTxtOrderId = electricPackageTxtOrderId;
    this.electricPackageTxtRealityPrice = electricPackageTxtRealityPrice;
    this.electricPackageTxtStandardPrice = electricPackageTxtStandardPrice;
    this.electricPackageTxtState = electricPackageTxtState;
    this.electricPackageTxtTime = electricPackageTxtTime;
    this.itemElectricPackageTxtRefund = itemElectricPackageTxtRefund;
    this.layoutCloseTime = layoutCloseTime;
    this.layoutPay = layoutPay;
    this.layoutPayTime = layoutPayTime;
    this.layoutRefundPrice = layoutRefundPrice;
    this.layoutRefundTime = layoutRefundTime;
    this.tvCancel = tvCancel;
    this.tvCloseTime = tvCloseTime;
    this.tvCreateTime = tvCreateTime;
    this.tvPayTime = tvPayTime;
    this.tvPayTitle = tvPayTitle;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundTime = tvRefundTime;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view passed to bind, so the tree that is shown and the child fields always
    // belong together.
    return rootView;
  }

  @NonNull
  public static ActivityElectricPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller attaches it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root; attachToRoot is
    // false so the call returns the inflated root rather than parent, and bind needs that root,
    // not the container.
    View root = inflater.inflate(R.layout.activity_electric_package_detail, parent, false);
    // Attaching here after inflation gives the same tree as letting the inflater attach while
    // keeping the root in hand; a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricPackageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every lookup sets id before calling findViewById, so when a break leaves the block id still
    // holds the one that failed; lookups run in field order, so if both tv_cancel and tv_submit
    // were absent the message would name tv_cancel.
    missingId: {
      id = R.id.electric_package_img_state;
      // findViewById searches rootView and all its descendants, so a child is found at any depth,
      // not only among direct children.
      ImageView electricPackageImgState = rootView.findViewById(id);
      if (electricPackageImgState == null) {
        break missingId;
      }

      id = R.id.electric_package_ll_coupon;
      LinearLayout electricPackageLlCoupon = rootView.findViewById(id);
      if (electricPackageLlCoupon == null) {
        break missingId;
      }

      id = R.id.electric_package_ll_discounts;
      LinearLayout electricPackageLlDiscounts = rootView.findViewById(id);
      if (electricPackageLlDiscounts == null) {
        break missingId;
      }

      id = R.id.electric_package_txt_coupon;
      TextView electricPackageTxtCoupon = rootView.findViewById(id);
      if (electricPackageTxtCoupon == null) {
        break missingId;
      }

      id = R.id.electric_package_txt_discountPrice;
      TextView electricPackageTxtDiscountPrice = rootView.findViewById(id);
      if (electricPackageTxtDiscountPrice == null) {
        break missingId;
      }

      id = R.id.electric_package_txt_name;
      TextView electricPackageTxtName = rootView.findViewById(id);
      if (electricPackageTxtName == null) {
        break missingId;
      }

      id = R.id.electric_package_txt_orderId;
      TextView electricPackageTxtOrderId = rootView.findViewById(id);
      if (electricPackageTxtOrderId == null) {
        break missingId;
      }

      id = R.id.electric_package_txt_realityPrice;
      TextView electricPackageTxtRealityPrice = rootView.findViewById(id);
      if (electricPackageTxtRealityPrice == null) {
        break missingId;
      }

      id = R.id.electric_package_txt_standardPrice;
      TextView electricPackageTxtStandardPrice = rootView.findViewById(id);
      if (electricPackageTxtStandardPrice == null) {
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

      id = R.id.item_electric_package_txt_refund;
      TextView itemElectricPackageTxtRefund = rootView.findViewById(id);
      if (itemElectricPackageTxtRefund == null) {
        break missingId;
      }

      id = R.id.layout_close_time;
      LinearLayout layoutCloseTime = rootView.findViewById(id);
      if (layoutCloseTime == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      LinearLayout layoutPay = rootView.findViewById(id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_pay_time;
      LinearLayout layoutPayTime = rootView.findViewById(id);
      if (layoutPayTime == null) {
        break missingId;
      }

      id = R.id.layout_refund_price;
      LinearLayout layoutRefundPrice = rootView.findViewById(id);
      if (layoutRefundPrice == null) {
        break missingId;
      }

      id = R.id.layout_refund_time;
      LinearLayout layoutRefundTime = rootView.findViewById(id);
      if (layoutRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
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

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = rootView.findViewById(id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = rootView.findViewById(id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null; the root cast throws
      // ClassCastException if the given view is not a LinearLayout.
      return new ActivityElectricPackageDetailBinding((LinearLayout) rootView,
          electricPackageImgState, electricPackageLlCoupon, electricPackageLlDiscounts,
          electricPackageTxtCoupon, electricPackageTxtDiscountPrice, electricPackageTxtName,
          electricPackageTxtOrderId, electricPackageTxtRealityPrice, electricPackageTxtStandardPrice,
          electricPackageTxtState, electricPackageTxtTime, itemElectricPackageTxtRefund,
          layoutCloseTime, layoutPay, layoutPayTime, layoutRefundPrice, layoutRefundTime, tvCancel,
          tvCloseTime, tvCreateTime, tvPayTime, tvPayTitle, tvRefundPrice, tvRefundTime, tvSubmit);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message, so the NullPointerException reports which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
