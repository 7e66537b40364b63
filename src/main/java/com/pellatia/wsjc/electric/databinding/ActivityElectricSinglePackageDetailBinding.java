/*
 * Maps the single-package detail layout onto typed, final view fields: a RelativeLayout root
 * holding an image, text views, LinearLayout rows and a NetworkLayout. Both inflate overloads end
 * in bind. bind looks up every child by id in field order and either returns a binding with no
 * null fields or throws NullPointerException naming the first id it could not find. Instances
 * exist only through bind, which calls the private constructor once all lookups pass.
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

public final class ActivityElectricSinglePackageDetailBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; bind fills it by casting its argument to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView electricPackageImgState;

  @NonNull
  public final TextView electricPackageTxtOrderId;

  @NonNull
  public final TextView electricPackageTxtState;

  @NonNull
  public final TextView electricPackageTxtTime;

  @NonNull
  public final LinearLayout layoutCloseTime;

  @NonNull
  public final LinearLayout layoutCreateTime;

  @NonNull
  public final LinearLayout layoutPay;

  @NonNull
  public final LinearLayout layoutPayTime;

  @NonNull
  public final LinearLayout layoutRefundPrice;

  @NonNull
  public final LinearLayout layoutRefundTime;

  /**
   * Typed as NetworkLayout from com.pellatia.wswidget; the view under R.id.networkLayout must be
   * of that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPackageMoney;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private and reached only from bind, after each argument has passed a null check; values are
   * stored unchanged.
   */
  private ActivityElectricSinglePackageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView electricPackageImgState, @NonNull TextView electricPackageTxtOrderId,
      @NonNull TextView electricPackageTxtState, @NonNull TextView electricPackageTxtTime,
      @NonNull LinearLayout layoutCloseTime, @NonNull LinearLayout layoutCreateTime,
      @NonNull LinearLayout layoutPay, @NonNull LinearLayout layoutPayTime,
      @NonNull LinearLayout layoutRefundPrice, @NonNull LinearLayout layoutRefundTime,
      @NonNull NetworkLayout networkLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvCloseTime, @NonNull TextView tvCreateTime, @NonNull TextView tvName,
      @NonNull TextView tvPackageMoney, @NonNull TextView tvPayTime,
      @NonNull TextView tvRefundPrice, @NonNull TextView tvRefundTime,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.electricPackageImgState = electricPackageImgState;
    this.electricPackageTxtOrderId = electricPackageTxtOrderId;
    this.electricPackageTxtState = electricPackageTxtState;
    this.electricPackageTxtTime = electricPackageTxtTime;
    this.layoutCloseTime = layoutCloseTime;
    this.layoutCreateTime = layoutCreateTime;
    this.layoutPay = layoutPay;
    this.layoutPayTime = layoutPayTime;
    this.layoutRefundPrice = layoutRefundPrice;
    this.layoutRefundTime = layoutRefundTime;
    this.networkLayout = networkLayout;
    this.tvCancel = tvCancel;
    this.tvCloseTime = tvCloseTime;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
    this.tvPackageMoney = tvPackageMoney;
    this.tvPayTime = tvPayTime;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundTime = tvRefundTime;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Hands back the same RelativeLayout that bind received, typed as RelativeLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller must place getRoot() in a view
   * hierarchy.
   */
  @NonNull
  public static ActivityElectricSinglePackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricSinglePackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout parameters. Attaching is done separately
    // below, so root is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_electric_single_package_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView, including rootView itself, for each id in a fixed order. The first null
   * result ends the search, so when several views are missing, only the earliest one in this order
   * is reported.
   */
  @NonNull
  public static ActivityElectricSinglePackageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup so the throw below names the right view. If this first
      // lookup fails, the message names electric_package_img_state and no later view is checked.
      id = R.id.electric_package_img_state;
      ImageView electricPackageImgState = rootView.findViewById(id);
      if (electricPackageImgState == null) {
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

      // findViewById is generic, so its result is cast to NetworkLayout on assignment. A view of
      // another class under this id throws ClassCastException here instead of reaching the
      // missing-id message.
      id = R.id.networkLayout;
      NetworkLayout networkLayout = rootView.findViewById(id);
      if (networkLayout == null) {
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

      // The root cast runs only after every child is found; a root that is not a RelativeLayout
      // then throws ClassCastException.
      return new ActivityElectricSinglePackageDetailBinding((RelativeLayout) rootView,
          electricPackageImgState, electricPackageTxtOrderId, electricPackageTxtState,
          electricPackageTxtTime, layoutCloseTime, layoutCreateTime, layoutPay, layoutPayTime,
          layoutRefundPrice, layoutRefundTime, networkLayout, tvCancel, tvCloseTime, tvCreateTime,
          tvName, tvPackageMoney, tvPayTime, tvRefundPrice, tvRefundTime, tvSubmit);
    }
    // Converts the int id held at the break into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every field of a returned binding non-null, as the annotations promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
