/*
 * Wraps the adapter_view_travel_pay layout in an object holding a typed reference to the root
 * LinearLayout and to each of its eleven child views, so callers reach each view through a field
 * instead of repeated ID lookups. The inflate methods inflate the layout and hand its root to
 * bind. bind searches the root's descendants for each ID in declaration order, throws on the first
 * one it cannot find, and otherwise builds the instance through the private constructor, so a
 * returned binding has every field set.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

/**
 * Instances come only from bind; all twelve fields are final and assigned exactly once.
 */
public final class AdapterViewTravelPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterPayTxtTripEnd;

  @NonNull
  public final LinearLayout adapterTravelPayLlDetailed;

  @NonNull
  public final LinearLayout adapterTravelPayLlOrderDiscount;

  /**
   * The only RelativeLayout here; bind's typed assignment requires the element with this ID to be
   * a RelativeLayout, or a ClassCastException is thrown.
   */
  @NonNull
  public final RelativeLayout adapterTravelPayLlPrice;

  @NonNull
  public final TextView adapterTravelPayTvDetailed;

  @NonNull
  public final TextView adapterTravelPayTvOrderDiscount;

  @NonNull
  public final TextView adapterTravelPayTvOrderDiscountBrackets;

  @NonNull
  public final TextView adapterTravelPayTvTripMoney;

  @NonNull
  public final TextView adapterTravelPayTvTripMoneyNeed;

  @NonNull
  public final TextView adapterTravelPayTxtCoupon;

  @NonNull
  public final TextView adapterTvChargerideType;

  /**
   * Does no null checks of its own; bind rejects every missing view before it gets here.
   */
  private AdapterViewTravelPayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterPayTxtTripEnd, @NonNull LinearLayout adapterTravelPayLlDetailed,
      @NonNull LinearLayout adapterTravelPayLlOrderDiscount,
      @NonNull RelativeLayout adapterTravelPayLlPrice, @NonNull TextView adapterTravelPayTvDetailed,
      @NonNull TextView adapterTravelPayTvOrderDiscount,
      @NonNull TextView adapterTravelPayTvOrderDiscountBrackets,
      @NonNull TextView adapterTravelPayTvTripMoney,
      @NonNull TextView adapterTravelPayTvTripMoneyNeed,
      @NonNull TextView adapterTravelPayTxtCoupon, @NonNull TextView adapterTvChargerideType) {
    this.rootView = rootView;
    this.adapterPayTxtTripEnd = adapterPayTxtTripEnd;
    this.adapterTravelPayLlDetailed = adapterTravelPayLlDetailed;
    this.adapterTravelPayLlOrderDiscount = adapterTravelPayLlOrderDiscount;
    this.adapterTravelPayLlPrice = adapterTravelPayLlPrice;
    this.adapterTravelPayTvDetailed = adapterTravelPayTvDetailed;
    this.adapterTravelPayTvOrderDiscount = adapterTravelPayTvOrderDiscount;
    this.adapterTravelPayTvOrderDiscountBrackets = adapterTravelPayTvOrderDiscountBrackets;
    this.adapterTravelPayTvTripMoney = adapterTravelPayTvTripMoney;
    this.adapterTravelPayTvTripMoneyNeed = adapterTravelPayTvTripMoneyNeed;
    this.adapterTravelPayTxtCoupon = adapterTravelPayTxtCoupon;
    this.adapterTvChargerideType = adapterTvChargerideType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static AdapterViewTravelPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewTravelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root rather than parent, while parent, when
    // given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.adapter_view_travel_pay, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it;
    // the view is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if only adapter_travel_pay_txt_coupon is absent, the first nine lookups succeed,
   * the tenth returns null, id keeps that coupon ID after the break, and the thrown
   * NullPointerException names it.
   */
  @NonNull
  public static AdapterViewTravelPayBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break.
    int id;
    // The return at the end is the only normal exit, so falling out of this block always means a
    // lookup found nothing.
    missingId: {
      id = R.id.adapter_pay_txt_trip_end;
      // The typed local casts the generic lookup result, so a view of the wrong class with this ID
      // throws ClassCastException rather than breaking out.
      TextView adapterPayTxtTripEnd = ViewBindings.findChildViewById(rootView, id);
      if (adapterPayTxtTripEnd == null) {
        break missingId;
      }

      id = R.id.adapter_travel_pay_ll_detailed;
      LinearLayout adapterTravelPayLlDetailed = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelPayLlDetailed == null) {
        break missingId;
      }

      id = R.id.adapter_travel_pay_ll_order_discount;
      LinearLayout adapterTravelPayLlOrderDiscount = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelPayLlOrderDiscount == null) {
        break missingId;
      }

      id = R.id.adapter_travel_pay_ll_price;
      RelativeLayout adapterTravelPayLlPrice = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelPayLlPrice == null) {
        break missingId;
      }

      id = R.id.adapter_travel_pay_tv_detailed;
      TextView adapterTravelPayTvDetailed = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelPayTvDetailed == null) {
        break missingId;
      }

      id = R.id.adapter_travel_pay_tv_order_discount;
      TextView adapterTravelPayTvOrderDiscount = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelPayTvOrderDiscount == null) {
        break missingId;
      }

      id = R.id.adapter_travel_pay_tv_order_discount_brackets;
      TextView adapterTravelPayTvOrderDiscountBrackets = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelPayTvOrderDiscountBrackets == null) {
        break missingId;
      }

      id = R.id.adapter_travel_pay_tv_trip_money;
      TextView adapterTravelPayTvTripMoney = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelPayTvTripMoney == null) {
        break missingId;
      }

      id = R.id.adapter_travel_pay_tv_trip_money_need;
      TextView adapterTravelPayTvTripMoneyNeed = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelPayTvTripMoneyNeed == null) {
        break missingId;
      }

      id = R.id.adapter_travel_pay_txt_coupon;
      TextView adapterTravelPayTxtCoupon = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelPayTxtCoupon == null) {
        break missingId;
      }

      id = R.id.adapter_tv_chargeride_type;
      TextView adapterTvChargerideType = ViewBindings.findChildViewById(rootView, id);
      if (adapterTvChargerideType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven lookups succeed, so a wrongly typed
      // root is reported last.
      return new AdapterViewTravelPayBinding((LinearLayout) rootView, adapterPayTxtTripEnd,
          adapterTravelPayLlDetailed, adapterTravelPayLlOrderDiscount, adapterTravelPayLlPrice,
          adapterTravelPayTvDetailed, adapterTravelPayTvOrderDiscount,
          adapterTravelPayTvOrderDiscountBrackets, adapterTravelPayTvTripMoney,
          adapterTravelPayTvTripMoneyNeed, adapterTravelPayTxtCoupon, adapterTvChargerideType);
    }
    // Converts the int ID into its package:type/entry name, so the message identifies which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
