/*
 * Gives typed access to the views of the activity_fast_enterprise_car layout. inflate turns the
 * layout into a view tree and hands its root to bind, which looks up each required child by id and
 * passes them all to the private constructor. Because bind is the only path to an instance, every
 * field of a returned binding holds a view that was actually found, and the binding keeps no other
 * state. A tree missing any of the fourteen required ids makes bind throw instead of returning a
 * partial binding.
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
import com.pellatia.wsjc.fast.view.EnterpriseSelectAddressView;

public final class ActivityFastEnterpriseCarBinding implements ViewBinding {
  /**
   * The layout's root, kept private and handed out through getRoot; bind casts the given root view
   * to RelativeLayout, so a tree with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once from bind's lookups, so it never changes for the
   * life of the binding and is never null.
   */
  @NonNull
  public final ImageView fastBookingImgBack;

  @NonNull
  public final TextView fastBtnEnterpriseCarConfirm;

  @NonNull
  public final EnterpriseSelectAddressView fastEnterpriseCarHomeSelectAddressView;

  @NonNull
  public final LinearLayout fastEnterpriseCarLlAddress;

  @NonNull
  public final RelativeLayout fastEnterpriseCarRlCarNumber;

  @NonNull
  public final LinearLayout fastEnterpriseCarRlEstimatePrice;

  @NonNull
  public final RelativeLayout fastEnterpriseCarRlMoney;

  @NonNull
  public final LinearLayout fastEnterpriseCarRlMoneyNodata;

  @NonNull
  public final TextView fastEnterpriseCarTvCarBind;

  @NonNull
  public final TextView fastEnterpriseCarTvCarNumber;

  @NonNull
  public final TextView fastEnterpriseCarTvMoney;

  @NonNull
  public final TextView fastEnterpriseCarTvNoData;

  @NonNull
  public final TextView fastEnterpriseCarTvTrip;

  @NonNull
  public final TextView fastEnterpriseCarTvYuan;

  /**
   * Private so that bind is the only way to build an instance; it just stores the references it is
   * given and checks nothing itself.
   */
  private ActivityFastEnterpriseCarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fastBookingImgBack, @NonNull TextView fastBtnEnterpriseCarConfirm,
      @NonNull EnterpriseSelectAddressView fastEnterpriseCarHomeSelectAddressView,
      @NonNull LinearLayout fastEnterpriseCarLlAddress,
      @NonNull RelativeLayout fastEnterpriseCarRlCarNumber,
      @NonNull LinearLayout fastEnterpriseCarRlEstimatePrice,
      @NonNull RelativeLayout fastEnterpriseCarRlMoney,
      @NonNull LinearLayout fastEnterpriseCarRlMoneyNodata,
      @NonNull TextView fastEnterpriseCarTvCarBind, @NonNull TextView fastEnterpriseCarTvCarNumber,
      @NonNull TextView fastEnterpriseCarTvMoney, @NonNull TextView fastEnterpriseCarTvNoData,
      @NonNull TextView fastEnterpriseCarTvTrip, @NonNull TextView fastEnterpriseCarTvYuan) {
    this.rootView = rootView;
    this.fastBookingImgBack = fastBookingImgBack;
    this.fastBtnEnterpriseCarConfirm = fastBtnEnterpriseCarConfirm;
    this.fastEnterpriseCarHomeSelectAddressView = fastEnterpriseCarHomeSelectAddressView;
    this.fastEnterpriseCarLlAddress = fastEnterpriseCarLlAddress;
    this.fastEnterpriseCarRlCarNumber = fastEnterpriseCarRlCarNumber;
    this.fastEnterpriseCarRlEstimatePrice = fastEnterpriseCarRlEstimatePrice;
    this.fastEnterpriseCarRlMoney = fastEnterpriseCarRlMoney;
    this.fastEnterpriseCarRlMoneyNodata = fastEnterpriseCarRlMoneyNodata;
    this.fastEnterpriseCarTvCarBind = fastEnterpriseCarTvCarBind;
    this.fastEnterpriseCarTvCarNumber = fastEnterpriseCarTvCarNumber;
    this.fastEnterpriseCarTvMoney = fastEnterpriseCarTvMoney;
    this.fastEnterpriseCarTvNoData = fastEnterpriseCarTvNoData;
    this.fastEnterpriseCarTvTrip = fastEnterpriseCarTvTrip;
    this.fastEnterpriseCarTvYuan = fastEnterpriseCarTvYuan;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until something adds it to one.
   */
  @NonNull
  public static ActivityFastEnterpriseCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the new root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityFastEnterpriseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // inflate returning the layout's own root rather than parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_fast_enterprise_car, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, yields the same tree as attaching inside inflate, yet the
      // caller still gets a binding for the inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a RelativeLayout and every
   * required id appears below that root.
   */
  @NonNull
  public static ActivityFastEnterpriseCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error code
    // after the block, with id still holding the id that was not found.
    missingId: {
      id = R.id.fast_booking_img_back;
      // Lookups run in a fixed order and stop at the first miss, so only that one is reported: if
      // both tv_money and tv_trip were absent, the message would name tv_money.
      ImageView fastBookingImgBack = ViewBindings.findChildViewById(rootView, id);
      if (fastBookingImgBack == null) {
        break missingId;
      }

      id = R.id.fast_btn_enterprise_car_confirm;
      TextView fastBtnEnterpriseCarConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fastBtnEnterpriseCarConfirm == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_homeSelectAddressView;
      EnterpriseSelectAddressView fastEnterpriseCarHomeSelectAddressView = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarHomeSelectAddressView == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_ll_address;
      LinearLayout fastEnterpriseCarLlAddress = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarLlAddress == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_rl_carNumber;
      RelativeLayout fastEnterpriseCarRlCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarRlCarNumber == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_rl_estimate_price;
      LinearLayout fastEnterpriseCarRlEstimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarRlEstimatePrice == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_rl_money;
      RelativeLayout fastEnterpriseCarRlMoney = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarRlMoney == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_rl_money_nodata;
      LinearLayout fastEnterpriseCarRlMoneyNodata = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarRlMoneyNodata == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_tv_car_bind;
      TextView fastEnterpriseCarTvCarBind = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTvCarBind == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_tv_carNumber;
      TextView fastEnterpriseCarTvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTvCarNumber == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_tv_money;
      TextView fastEnterpriseCarTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTvMoney == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_tv_no_data;
      TextView fastEnterpriseCarTvNoData = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTvNoData == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_tv_trip;
      TextView fastEnterpriseCarTvTrip = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTvTrip == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_tv_yuan;
      TextView fastEnterpriseCarTvYuan = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTvYuan == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their view.
      return new ActivityFastEnterpriseCarBinding((RelativeLayout) rootView, fastBookingImgBack,
          fastBtnEnterpriseCarConfirm, fastEnterpriseCarHomeSelectAddressView,
          fastEnterpriseCarLlAddress, fastEnterpriseCarRlCarNumber,
          fastEnterpriseCarRlEstimatePrice, fastEnterpriseCarRlMoney,
          fastEnterpriseCarRlMoneyNodata, fastEnterpriseCarTvCarBind, fastEnterpriseCarTvCarNumber,
          fastEnterpriseCarTvMoney, fastEnterpriseCarTvNoData, fastEnterpriseCarTvTrip,
          fastEnterpriseCarTvYuan);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
