/*
 * Holds typed references to the views of the fragment_bus_befor_pay layout so callers use fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind, which finds each required child by id in a fixed order. bind also wraps the included
 * travel-info section in its own LayoutBaseStartAndEndBinding. If any required view is absent,
 * bind throws instead of returning a binding with null fields. After that, getRoot hands the root
 * view to whoever hosts the layout.
 */
package com.pellatia.wsjc.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.bus.R;
import com.pellatia.wsjc.travel.view.TravelDriverInfoView;
import com.pellatia.wsjc.travel.view.TravelOptionsView;

public final class FragmentBusBeforPayBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout to fill this field, so the layout's top element
   * must be a ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TravelOptionsView carpoolOptionsView;

  @NonNull
  public final View carpoolStatusView;

  @NonNull
  public final TravelDriverInfoView carpoolTravelHead;

  @NonNull
  public final LinearLayout llBeforePayPayInfo;

  /**
   * This is a nested binding rather than a view, so the included section's own children are
   * reached through it, for example llBusBeforePayTravelInfo.getRoot() for its container.
   */
  @NonNull
  public final LayoutBaseStartAndEndBinding llBusBeforePayTravelInfo;

  @NonNull
  public final LinearLayout llBusBottom;

  @NonNull
  public final LinearLayout llCarpoolToolbarImgBack;

  @NonNull
  public final LinearLayout llInstantDetail;

  @NonNull
  public final TextView tvBeforPayTotalAmount;

  @NonNull
  public final TextView tvBeforePayPay;

  @NonNull
  public final TextView tvBeforePayReceiveTime;

  @NonNull
  public final TextView tvBusTitle;

  @NonNull
  public final TextView tvThankfee;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so each public field
   * is non-null for the binding's whole life.
   */
  private FragmentBusBeforPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TravelOptionsView carpoolOptionsView, @NonNull View carpoolStatusView,
      @NonNull TravelDriverInfoView carpoolTravelHead, @NonNull LinearLayout llBeforePayPayInfo,
      @NonNull LayoutBaseStartAndEndBinding llBusBeforePayTravelInfo,
      @NonNull LinearLayout llBusBottom, @NonNull LinearLayout llCarpoolToolbarImgBack,
      @NonNull LinearLayout llInstantDetail, @NonNull TextView tvBeforPayTotalAmount,
      @NonNull TextView tvBeforePayPay, @NonNull TextView tvBeforePayReceiveTime,
      @NonNull TextView tvBusTitle, @NonNull TextView tvThankfee) {
    this.rootView = rootView;
    this.carpoolOptionsView = carpoolOptionsView;
    this.carpoolStatusView = carpoolStatusView;
    this.carpoolTravelHead = carpoolTravelHead;
    this.llBeforePayPayInfo = llBeforePayPayInfo;
    this.llBusBeforePayTravelInfo = llBusBeforePayTravelInfo;
    this.llBusBottom = llBusBottom;
    this.llCarpoolToolbarImgBack = llCarpoolToolbarImgBack;
    this.llInstantDetail = llInstantDetail;
    this.tvBeforPayTotalAmount = tvBeforPayTotalAmount;
    this.tvBeforePayPay = tvBeforePayPay;
    this.tvBeforePayReceiveTime = tvBeforePayReceiveTime;
    this.tvBusTitle = tvBusTitle;
    this.tvThankfee = tvThankfee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusBeforPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusBeforPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root instead of
    // the parent. Passing the parent still lets the inflater create matching layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_bus_befor_pay, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusBeforPayBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup currently being tried, so the code after the labeled
    // block can report exactly which view was missing.
    int id;
    // Each failed lookup breaks out of this block and skips the return inside it. Control then
    // falls through to the throw below, so checks stop at the first missing view in the order
    // written.
    missingId: {
      id = R.id.carpool_options_view;
      TravelOptionsView carpoolOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (carpoolOptionsView == null) {
        break missingId;
      }

      id = R.id.carpool_status_view;
      View carpoolStatusView = ViewBindings.findChildViewById(rootView, id);
      if (carpoolStatusView == null) {
        break missingId;
      }

      id = R.id.carpool_travel_head;
      TravelDriverInfoView carpoolTravelHead = ViewBindings.findChildViewById(rootView, id);
      if (carpoolTravelHead == null) {
        break missingId;
      }

      id = R.id.ll_before_pay_pay_info;
      LinearLayout llBeforePayPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBeforePayPayInfo == null) {
        break missingId;
      }

      id = R.id.ll_bus_before_pay_travel_info;
      View llBusBeforePayTravelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBusBeforePayTravelInfo == null) {
        break missingId;
      }
      // The nested bind looks up its own children and can throw for a view missing inside the
      // included layout, even though the include itself was found.
      LayoutBaseStartAndEndBinding binding_llBusBeforePayTravelInfo = LayoutBaseStartAndEndBinding.bind(llBusBeforePayTravelInfo);

      id = R.id.ll_bus_bottom;
      LinearLayout llBusBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBusBottom == null) {
        break missingId;
      }

      id = R.id.ll_carpool_toolbar_img_back;
      LinearLayout llCarpoolToolbarImgBack = ViewBindings.findChildViewById(rootView, id);
      if (llCarpoolToolbarImgBack == null) {
        break missingId;
      }

      id = R.id.ll_instant_detail;
      LinearLayout llInstantDetail = ViewBindings.findChildViewById(rootView, id);
      if (llInstantDetail == null) {
        break missingId;
      }

      id = R.id.tv_befor_pay_total_amount;
      TextView tvBeforPayTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforPayTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_before_pay_pay;
      TextView tvBeforePayPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforePayPay == null) {
        break missingId;
      }

      id = R.id.tv_before_pay_receive_time;
      TextView tvBeforePayReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforePayReceiveTime == null) {
        break missingId;
      }

      id = R.id.tv_bus_title;
      TextView tvBusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusTitle == null) {
        break missingId;
      }

      // Example: if every earlier view exists but tv_thankfee does not, id still holds
      // R.id.tv_thankfee when the break runs. The message then names tv_thankfee.
      id = R.id.tv_thankfee;
      TextView tvThankfee = ViewBindings.findChildViewById(rootView, id);
      if (tvThankfee == null) {
        break missingId;
      }

      return new FragmentBusBeforPayBinding((ConstraintLayout) rootView, carpoolOptionsView,
          carpoolStatusView, carpoolTravelHead, llBeforePayPayInfo, binding_llBusBeforePayTravelInfo,
          llBusBottom, llCarpoolToolbarImgBack, llInstantDetail, tvBeforPayTotalAmount,
          tvBeforePayPay, tvBeforePayReceiveTime, tvBusTitle, tvThankfee);
    }
    // Reached only through a break, so id is the first required view that was not found. Its full
    // resource name makes the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
