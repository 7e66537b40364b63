/*
 * Maps the free-service detail layout onto typed, final view fields, so callers can reach its
 * widgets without doing their own id lookups. Both inflate overloads end in bind, and a caller
 * that already has the inflated root can call bind directly. bind resolves each child id in a
 * fixed order. It either returns an instance whose fields are all non-null or throws a
 * NullPointerException naming the first id it could not find. The private constructor is called
 * only from bind and stores each view unchanged.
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

public final class ActivityElectricServiceFreeDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; bind fills it by casting the view
   * it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, matching what bind assigns from the lookup of
   * electric_package_txt_discounts, so callers get container methods here, not TextView ones.
   */
  @NonNull
  public final LinearLayout electricPackageTxtDiscounts;

  @NonNull
  public final ImageView electricServiceFreeDetailImgState;

  @NonNull
  public final LinearLayout electricServiceFreeDetailLlPayTime;

  @NonNull
  public final RelativeLayout electricServiceFreeDetailRlAllPrice;

  @NonNull
  public final TextView electricServiceFreeDetailTxtAll;

  @NonNull
  public final TextView electricServiceFreeDetailTxtAllPrice;

  @NonNull
  public final TextView electricServiceFreeDetailTxtCreateTime;

  @NonNull
  public final TextView electricServiceFreeDetailTxtFreeExplain;

  @NonNull
  public final TextView electricServiceFreeDetailTxtHint;

  @NonNull
  public final TextView electricServiceFreeDetailTxtOldTimeEnd;

  @NonNull
  public final TextView electricServiceFreeDetailTxtOrderId;

  @NonNull
  public final TextView electricServiceFreeDetailTxtOverdueTime;

  @NonNull
  public final TextView electricServiceFreeDetailTxtPay;

  @NonNull
  public final TextView electricServiceFreeDetailTxtPayTime;

  @NonNull
  public final TextView electricServiceFreeDetailTxtPrice;

  @NonNull
  public final TextView electricServiceFreeDetailTxtState;

  @NonNull
  public final TextView electricServiceFreeDetailTxtTime;

  @NonNull
  public final TextView tvOverTimeLabel;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked
   * against null.
   */
  private ActivityElectricServiceFreeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout electricPackageTxtDiscounts,
      @NonNull ImageView electricServiceFreeDetailImgState,
      @NonNull LinearLayout electricServiceFreeDetailLlPayTime,
      @NonNull RelativeLayout electricServiceFreeDetailRlAllPrice,
      @NonNull TextView electricServiceFreeDetailTxtAll,
      @NonNull TextView electricServiceFreeDetailTxtAllPrice,
      @NonNull TextView electricServiceFreeDetailTxtCreateTime,
      @NonNull TextView electricServiceFreeDetailTxtFreeExplain,
      @NonNull TextView electricServiceFreeDetailTxtHint,
      @NonNull TextView electricServiceFreeDetailTxtOldTimeEnd,
      @NonNull TextView electricServiceFreeDetailTxtOrderId,
      @NonNull TextView electricServiceFreeDetailTxtOverdueTime,
      @NonNull TextView electricServiceFreeDetailTxtPay,
      @NonNull TextView electricServiceFreeDetailTxtPayTime,
      @NonNull TextView electricServiceFreeDetailTxtPrice,
      @NonNull TextView electricServiceFreeDetailTxtState,
      @NonNull TextView electricServiceFreeDetailTxtTime, @NonNull TextView tvOverTimeLabel) {
    this.rootView = rootView;
    this.electricPackageTxtDiscounts = electricPackageTxtDiscounts;
    this.electricServiceFreeDetailImgState = electricServiceFreeDetailImgState;
    this.electricServiceFreeDetailLlPayTime = electricServiceFreeDetailLlPayTime;
    this.electricServiceFreeDetailRlAllPrice = electricServiceFreeDetailRlAllPrice;
    this.electricServiceFreeDetailTxtAll = electricServiceFreeDetailTxtAll;
    this.electricServiceFreeDetailTxtAllPrice = electricServiceFreeDetailTxtAllPrice;
    this.electricServiceFreeDetailTxtCreateTime = electricServiceFreeDetailTxtCreateTime;
    this.electricServiceFreeDetailTxtFreeExplain = electricServiceFreeDetailTxtFreeExplain;
    this.electricServiceFreeDetailTxtHint = electricServiceFreeDetailTxtHint;
    this.electricServiceFreeDetailTxtOldTimeEnd = electricServiceFreeDetailTxtOldTimeEnd;
    this.electricServiceFreeDetailTxtOrderId = electricServiceFreeDetailTxtOrderId;
    this.electricServiceFreeDetailTxtOverdueTime = electricServiceFreeDetailTxtOverdueTime;
    this.electricServiceFreeDetailTxtPay = electricServiceFreeDetailTxtPay;
    this.electricServiceFreeDetailTxtPayTime = electricServiceFreeDetailTxtPayTime;
    this.electricServiceFreeDetailTxtPrice = electricServiceFreeDetailTxtPrice;
    this.electricServiceFreeDetailTxtState = electricServiceFreeDetailTxtState;
    this.electricServiceFreeDetailTxtTime = electricServiceFreeDetailTxtTime;
    this.tvOverTimeLabel = tvOverTimeLabel;
  }

  /**
   * Returns the exact RelativeLayout given to bind, typed as RelativeLayout instead of View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes are not resolved against any container, and
   * nothing is attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityElectricServiceFreeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricServiceFreeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from parent. Attachment is left to the explicit addView below, so root is the layout's own
    // root and not parent.
    View root = inflater.inflate(R.layout.activity_electric_service_free_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing, the root is already inside parent
    // when bind throws.
    return bind(root);
  }

  /**
   * Looks up each child under rootView with findViewById, which also checks rootView itself, in
   * the same order as the fields. Because findViewById is generic, each result is cast on
   * assignment, so a view of the wrong class under a listed id throws ClassCastException rather
   * than taking the missing-id path. rootView must also be a RelativeLayout, or the final cast
   * throws even when every child is found.
   */
  @NonNull
  public static ActivityElectricServiceFreeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so it still holds the failing id when a break leaves the
    // block. For example, if the first four lookups succeed but
    // electric_service_free_detail_txt_all returns null, control jumps past the return with id set
    // to that resource and reaches the throw.
    missingId: {
      id = R.id.electric_package_txt_discounts;
      LinearLayout electricPackageTxtDiscounts = rootView.findViewById(id);
      if (electricPackageTxtDiscounts == null) {
        break missingId;
      }

      id = R.id.electric_service_free_detail_img_state;
      ImageView electricServiceFreeDetailImgState = rootView.findViewById(id);
      if (electricServiceFreeDetailImgState == null) {
        break missingId;
      }

      id = R.id.electric_service_free_detail_ll_pay_time;
      LinearLayout electricServiceFreeDetailLlPayTime = rootView.findViewById(id);
      if (electricServiceFreeDetailLlPayTime == null) {
        break missingId;
      }

      id = R.id.electric_service_free_detail_rl_all_price;
      RelativeLayout electricServiceFreeDetailRlAllPrice = rootView.findViewById(id);
      if (electricServiceFreeDetailRlAllPrice == null) {
        break missingId;
      }

      id = R.id.electric_service_free_detail_txt_all;
      TextView electricServiceFreeDetailTxtAll = rootView.findViewById(id);
      if (electricServiceFreeDetailTxtAll == null) {
        break missingId;
      }

      id = R.id.electric_service_free_detail_txt_all_price;
      TextView electricServiceFreeDetailTxtAllPrice = rootView.findViewById(id);
      if (electricServiceFreeDetailTxtAllPrice == null) {
        break missingId;
      }

      id = R.id.electric_service_free_detail_txt_create_time;
      TextView electricServiceFreeDetailTxtCreateTime = rootView.findViewById(id);
      if (electricServiceFreeDetailTxtCreateTime == null) {
        break missingId;
      }

      id = R.id.electric_service_free_detail_txt_free_explain;
      TextView electricServiceFreeDetailTxtFreeExplain = rootView.findViewById(id);
      if (electricServiceFreeDetailTxtFreeExplain == null) {
        break missingId;
      }

      id = R.id.electric_service_free_detail_txt_hint;
      TextView electricServiceFreeDetailTxtHint = rootView.findViewById(id);
      if (electricServiceFreeDetailTxtHint == null) {
        break missingId;
      }

      id = R.id.electric_service_free_detail_txt_old_time_end;
      TextView electricServiceFreeDetailTxtOldTimeEnd = rootView.findViewById(id);
      if (electricServiceFreeDetailTxtOldTimeEnd == null) {
        break missingId;
      }

      // This id and electric_service_free_detail_txt_Price below are spelled with capitals in the
      // layout, so a rename there must keep the exact case or this lookup breaks.
      id = R.id.electric_service_free_detail_txt_orderId;
      TextView electricServiceFreeDetailTxtOrderId = rootView.findViewById(id);
      if (electricServiceFreeDetailTxtOrderId == null) {
        break missingId;
      }

      id = R.id.electric_service_free_detail_txt_overdue_time;
      TextView electricServiceFreeDetailTxtOverdueTime = rootView.findViewById(id);
      if (electricServiceFreeDetailTxtOverdueTime == null) {
        break missingId;
      }

      id = R.id.electric_service_free_detail_txt_pay;
      TextView electricServiceFreeDetailTxtPay = rootView.findViewById(id);
      if (electricServiceFreeDetailTxtPay == null) {
        break missingId;
      }

      id = R.id.electric_service_free_detail_txt_pay_time;
      TextView electricServiceFreeDetailTxtPayTime = rootView.findViewById(id);
      if (electricServiceFreeDetailTxtPayTime == null) {
        break missingId;
      }

      id = R.id.electric_service_free_detail_txt_Price;
      TextView electricServiceFreeDetailTxtPrice = rootView.findViewById(id);
      if (electricServiceFreeDetailTxtPrice == null) {
        break missingId;
      }

      id = R.id.electric_service_free_detail_txt_state;
      TextView electricServiceFreeDetailTxtState = rootView.findViewById(id);
      if (electricServiceFreeDetailTxtState == null) {
        break missingId;
      }

      id = R.id.electric_service_free_detail_txt_time;
      TextView electricServiceFreeDetailTxtTime = rootView.findViewById(id);
      if (electricServiceFreeDetailTxtTime == null) {
        break missingId;
      }

      id = R.id.tv_over_time_label;
      TextView tvOverTimeLabel = rootView.findViewById(id);
      if (tvOverTimeLabel == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; returning here skips the throw below.
      return new ActivityElectricServiceFreeDetailBinding((RelativeLayout) rootView,
          electricPackageTxtDiscounts, electricServiceFreeDetailImgState,
          electricServiceFreeDetailLlPayTime, electricServiceFreeDetailRlAllPrice,
          electricServiceFreeDetailTxtAll, electricServiceFreeDetailTxtAllPrice,
          electricServiceFreeDetailTxtCreateTime, electricServiceFreeDetailTxtFreeExplain,
          electricServiceFreeDetailTxtHint, electricServiceFreeDetailTxtOldTimeEnd,
          electricServiceFreeDetailTxtOrderId, electricServiceFreeDetailTxtOverdueTime,
          electricServiceFreeDetailTxtPay, electricServiceFreeDetailTxtPayTime,
          electricServiceFreeDetailTxtPrice, electricServiceFreeDetailTxtState,
          electricServiceFreeDetailTxtTime, tvOverTimeLabel);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of storing null, which keeps the @NonNull
    // promise on every field of any binding that is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
