/*
 * Wraps one inflated travel_item_car_type_new layout and keeps typed references to its views, so
 * callers can set text and images without repeated id lookups. The inflate methods build the view
 * tree and pass its root to bind. bind looks up fifteen ids in a fixed order and calls the private
 * constructor only when every one is found. The first id that cannot be found stops binding with
 * an exception naming it. All fields are final and set once, so a binding is tied to the single
 * view tree it was built from.
 */
package com.pellatia.wsjc.travel.databinding;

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

import com.pellatia.wsjc.travel.R;

public final class TravelItemCarTypeNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same LinearLayout in fastCartypeRootview as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fastCarTypeImageView;

  /**
   * Never looked up by id: bind casts the root view itself into this field, so it is the very
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout fastCartypeRootview;

  @NonNull
  public final TextView itemCarName;

  @NonNull
  public final TextView itemCarNameDesc;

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
   * Private so that instances come only from bind, which passes views it has already checked for
   * null.
   */
  private TravelItemCarTypeNewBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent, so the root receives no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static TravelItemCarTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemCarTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; a given parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.travel_item_car_type_new, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids one at a time in the order below and stops at the first that is missing. If
   * both item_car_name and item_txt_vip_fee were absent, the lookup breaks at item_car_name and
   * only that id is reported.
   */
  @NonNull
  public static TravelItemCarTypeNewBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error below.
    int id;
    // Control reaches the code after this labeled block only through a break; a full success
    // returns from inside it.
    missingId: {
      id = R.id.fast_car_type_imageView;
      ImageView fastCarTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (fastCarTypeImageView == null) {
        break missingId;
      }

      // The root serves as this field. The cast needs rootView to be a LinearLayout and runs only
      // after the first lookup has succeeded.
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

      // Casting rootView again for the root field yields the same object already held in
      // fastCartypeRootview.
      return new TravelItemCarTypeNewBinding((LinearLayout) rootView, fastCarTypeImageView,
          fastCartypeRootview, itemCarName, itemCarNameDesc, itemCheckBoxRide,
          itemImgEstimateDetails, itemImgMemberVip, itemLlEstimateAll, itemRlCar, itemRlEstimateVip,
          itemTxtDiscountMoney, itemTxtEstimate, itemTxtEventTitle, itemTxtEventYuan,
          itemTxtServiceFee, itemTxtVipFee);
    }
    // getResourceName gives the full name in package:type/entry form, ending in id/item_car_name
    // for example, so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
