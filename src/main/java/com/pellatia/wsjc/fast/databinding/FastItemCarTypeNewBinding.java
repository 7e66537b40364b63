/*
 * Binds the fast_item_car_type_new list item, giving typed handles to its car image, name texts,
 * estimate and VIP areas, and fee, discount and event texts. inflate builds the tree and calls
 * bind. bind checks fifteen child IDs in a fixed order, then calls the private constructor with
 * them plus the root. fastCartypeRootview is the root under a second name, so it and getRoot
 * return the same LinearLayout. No field is ever reassigned, so callers can keep the binding and
 * reuse its views.
 */
package com.pellatia.wsjc.fast.databinding;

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

import com.pellatia.wsjc.fast.R;

public final class FastItemCarTypeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fastCarTypeImageView;

  @NonNull
  public final LinearLayout fastCartypeRootview;

  @NonNull
  public final TextView itemCarName;

  @NonNull
  public final TextView itemCarNameDesc;

  /**
   * Typed as ImageView, so bind throws ClassCastException if the view under item_checkBox_ride is
   * of a class outside ImageView, such as a CheckBox.
   */
  @NonNull
  public final ImageView itemCheckBoxRide;

  @NonNull
  public final ImageView itemImgEstimateDetails;

  @NonNull
  public final ImageView itemImgMemberVip;

  @NonNull
  public final LinearLayout itemLlEstimateAll;

  @NonNull
  public final RelativeLayout itemRlCar;

  @NonNull
  public final RelativeLayout itemRlEstimateVip;

  @NonNull
  public final TextView itemTxtDiscountMoney;

  @NonNull
  public final TextView itemTxtEstimate;

  @NonNull
  public final TextView itemTxtEventTitle;

  @NonNull
  public final TextView itemTxtEventYuan;

  @NonNull
  public final TextView itemTxtServiceFee;

  @NonNull
  public final TextView itemTxtVipFee;

  /**
   * Private and unchecked: bind is the only caller and has already null-checked every argument.
   */
  private FastItemCarTypeNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fastCarTypeImageView, @NonNull LinearLayout fastCartypeRootview,
      @NonNull TextView itemCarName, @NonNull TextView itemCarNameDesc,
      @NonNull ImageView itemCheckBoxRide, @NonNull ImageView itemImgEstimateDetails,
      @NonNull ImageView itemImgMemberVip, @NonNull LinearLayout itemLlEstimateAll,
      @NonNull RelativeLayout itemRlCar, @NonNull RelativeLayout itemRlEstimateVip,
      @NonNull TextView itemTxtDiscountMoney, @NonNull TextView itemTxtEstimate,
      @NonNull TextView itemTxtEventTitle, @NonNull TextView itemTxtEventYuan,
      @NonNull TextView itemTxtServiceFee, @NonNull TextView itemTxtVipFee) {
    this.rootView = rootView;
    this.fastCarTypeImageView = fastCarTypeImageView;
    this.fastCartypeRootview = fastCartypeRootview;
    this.itemCarName = itemCarName;
    this.itemCarNameDesc = itemCarNameDesc;
    this.itemCheckBoxRide = itemCheckBoxRide;
    this.itemImgEstimateDetails = itemImgEstimateDetails;
    this.itemImgMemberVip = itemImgMemberVip;
    this.itemLlEstimateAll = itemLlEstimateAll;
    this.itemRlCar = itemRlCar;
    this.itemRlEstimateVip = itemRlEstimateVip;
    this.itemTxtDiscountMoney = itemTxtDiscountMoney;
    this.itemTxtEstimate = itemTxtEstimate;
    this.itemTxtEventTitle = itemTxtEventTitle;
    this.itemTxtEventYuan = itemTxtEventYuan;
    this.itemTxtServiceFee = itemTxtServiceFee;
    this.itemTxtVipFee = itemTxtVipFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastItemCarTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastItemCarTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and addView below attaches the view
    // instead. Both paths return a binding to the same root. With attachToParent true, a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fast_item_car_type_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastItemCarTypeNewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id is overwritten before every lookup, so after a break it holds the first ID that
    // findChildViewById could not find. For example, with item_car_name and item_txt_vip_fee both
    // missing, the message names item_car_name.
    missingId: {
      // Looked up before the root cast below, so a missing image is reported even if the root is
      // the wrong type.
      id = R.id.fast_car_type_imageView;
      ImageView fastCarTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (fastCarTypeImageView == null) {
        break missingId;
      }

      // The root is not among its own children, so findChildViewById could not return it; it is
      // cast instead. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout fastCartypeRootview = (LinearLayout) rootView;

      id = R.id.item_car_name;
      TextView itemCarName = ViewBindings.findChildViewById(rootView, id);
      if (itemCarName == null) {
        break missingId;
      }

      id = R.id.item_car_name_desc;
      TextView itemCarNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemCarNameDesc == null) {
        break missingId;
      }

      id = R.id.item_checkBox_ride;
      ImageView itemCheckBoxRide = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBoxRide == null) {
        break missingId;
      }

      id = R.id.item_img_estimate_details;
      ImageView itemImgEstimateDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemImgEstimateDetails == null) {
        break missingId;
      }

      id = R.id.item_img_member_vip;
      ImageView itemImgMemberVip = ViewBindings.findChildViewById(rootView, id);
      if (itemImgMemberVip == null) {
        break missingId;
      }

      id = R.id.item_ll_estimate_all;
      // The generic return type lets the same call serve both the LinearLayout and RelativeLayout
      // fields. A view of another class under this ID fails with ClassCastException at the
      // assignment, not by breaking out.
      LinearLayout itemLlEstimateAll = ViewBindings.findChildViewById(rootView, id);
      if (itemLlEstimateAll == null) {
        break missingId;
      }

      id = R.id.item_rl_car;
      RelativeLayout itemRlCar = ViewBindings.findChildViewById(rootView, id);
      if (itemRlCar == null) {
        break missingId;
      }

      id = R.id.item_rl_estimate_vip;
      RelativeLayout itemRlEstimateVip = ViewBindings.findChildViewById(rootView, id);
      if (itemRlEstimateVip == null) {
        break missingId;
      }

      id = R.id.item_txt_discount_money;
      TextView itemTxtDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtDiscountMoney == null) {
        break missingId;
      }

      id = R.id.item_txt_estimate;
      TextView itemTxtEstimate = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtEstimate == null) {
        break missingId;
      }

      id = R.id.item_txt_event_title;
      TextView itemTxtEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtEventTitle == null) {
        break missingId;
      }

      id = R.id.item_txt_event_yuan;
      TextView itemTxtEventYuan = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtEventYuan == null) {
        break missingId;
      }

      id = R.id.item_txt_service_fee;
      TextView itemTxtServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtServiceFee == null) {
        break missingId;
      }

      id = R.id.item_txt_vip_fee;
      TextView itemTxtVipFee = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtVipFee == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is passed twice, as rootView and
      // as fastCartypeRootview.
      return new FastItemCarTypeNewBinding((LinearLayout) rootView, fastCarTypeImageView,
          fastCartypeRootview, itemCarName, itemCarNameDesc, itemCheckBoxRide,
          itemImgEstimateDetails, itemImgMemberVip, itemLlEstimateAll, itemRlCar,
          itemRlEstimateVip, itemTxtDiscountMoney, itemTxtEstimate, itemTxtEventTitle,
          itemTxtEventYuan, itemTxtServiceFee, itemTxtVipFee);
    }
    // The resource name, rather than the integer, lets the message identify the view as it is
    // named in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
