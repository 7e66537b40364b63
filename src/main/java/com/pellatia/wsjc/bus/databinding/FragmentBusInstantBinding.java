/*
 * Gives typed access to the fragment_bus_instant layout: a title bar, a refreshable RecyclerView
 * of drivers, a tip area, a driver-count label and two included sections. inflate produces the
 * view tree and bind collects every required child in a fixed order. bind wraps the thank-fee and
 * travel-info includes in their own bindings. The first missing view stops the process with a
 * NullPointerException naming its id, so a returned binding never has null fields.
 */
package com.pellatia.wsjc.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pellatia.wsjc.bus.R;
import com.pellatia.wsjc.bus.view.CarpoolMsgTipView;

public final class FragmentBusInstantBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View carpoolStatusView;

  /**
   * A nested binding for an included layout; its children are reached through this object rather
   * than through fields on this class.
   */
  @NonNull
  public final CarpoolViewAddThankFeeBinding clCarpoolThankFee;

  @NonNull
  public final FrameLayout frBusTip;

  @NonNull
  public final ImageView ivCarpoolTitleBack;

  @NonNull
  public final CarpoolMsgTipView ivCarpoolTitleIm;

  @NonNull
  public final ImageView ivCarpoolTitleMore;

  /**
   * Uses the same LayoutBaseStartAndEndBinding type that other screens use for their start-and-end
   * sections, so code written against that binding can work with this one.
   */
  @NonNull
  public final LayoutBaseStartAndEndBinding llBusInstantTravelInfo;

  @NonNull
  public final SmartRefreshLayout refreshInstantLayout;

  @NonNull
  public final RecyclerView rvInstantDrivers;

  @NonNull
  public final TextView tvBusTip;

  @NonNull
  public final TextView tvCarpoolDriversNum;

  /**
   * Private so that bind, which has already checked every view, is the only way to build a
   * binding.
   */
  private FragmentBusInstantBinding(@NonNull ConstraintLayout rootView,
      @NonNull View carpoolStatusView, @NonNull CarpoolViewAddThankFeeBinding clCarpoolThankFee,
      @NonNull FrameLayout frBusTip, @NonNull ImageView ivCarpoolTitleBack,
      @NonNull CarpoolMsgTipView ivCarpoolTitleIm, @NonNull ImageView ivCarpoolTitleMore,
      @NonNull LayoutBaseStartAndEndBinding llBusInstantTravelInfo,
      @NonNull SmartRefreshLayout refreshInstantLayout, @NonNull RecyclerView rvInstantDrivers,
      @NonNull TextView tvBusTip, @NonNull TextView tvCarpoolDriversNum) {
    this.rootView = rootView;
    this.carpoolStatusView = carpoolStatusView;
    this.clCarpoolThankFee = clCarpoolThankFee;
    this.frBusTip = frBusTip;
    this.ivCarpoolTitleBack = ivCarpoolTitleBack;
    this.ivCarpoolTitleIm = ivCarpoolTitleIm;
    this.ivCarpoolTitleMore = ivCarpoolTitleMore;
    this.llBusInstantTravelInfo = llBusInstantTravelInfo;
    this.refreshInstantLayout = refreshInstantLayout;
    this.rvInstantDrivers = rvInstantDrivers;
    this.tvBusTip = tvBusTip;
    this.tvCarpoolDriversNum = tvCarpoolDriversNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusInstantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusInstantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bus_instant, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusInstantBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path below knows which id was being searched for.
    int id;
    missingId: {
      id = R.id.carpool_status_view;
      View carpoolStatusView = ViewBindings.findChildViewById(rootView, id);
      if (carpoolStatusView == null) {
        break missingId;
      }

      id = R.id.cl_carpool_thank_fee;
      View clCarpoolThankFee = ViewBindings.findChildViewById(rootView, id);
      if (clCarpoolThankFee == null) {
        break missingId;
      }
      // The include is first found as a plain View and then handed to its binding's bind. That
      // call may throw for a missing child inside the included layout.
      CarpoolViewAddThankFeeBinding binding_clCarpoolThankFee = CarpoolViewAddThankFeeBinding.bind(clCarpoolThankFee);

      id = R.id.fr_bus_tip;
      FrameLayout frBusTip = ViewBindings.findChildViewById(rootView, id);
      if (frBusTip == null) {
        break missingId;
      }

      id = R.id.iv_carpool_title_back;
      ImageView ivCarpoolTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCarpoolTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_carpool_title_im;
      CarpoolMsgTipView ivCarpoolTitleIm = ViewBindings.findChildViewById(rootView, id);
      if (ivCarpoolTitleIm == null) {
        break missingId;
      }

      id = R.id.iv_carpool_title_more;
      ImageView ivCarpoolTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCarpoolTitleMore == null) {
        break missingId;
      }

      id = R.id.ll_bus_instant_travel_info;
      View llBusInstantTravelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBusInstantTravelInfo == null) {
        break missingId;
      }
      // Same two-step pattern as the thank-fee section: the include is located, then wrapped, and
      // either step can end the method with an exception.
      LayoutBaseStartAndEndBinding binding_llBusInstantTravelInfo = LayoutBaseStartAndEndBinding.bind(llBusInstantTravelInfo);

      id = R.id.refresh_instant_layout;
      SmartRefreshLayout refreshInstantLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshInstantLayout == null) {
        break missingId;
      }

      id = R.id.rv_instant_drivers;
      RecyclerView rvInstantDrivers = ViewBindings.findChildViewById(rootView, id);
      if (rvInstantDrivers == null) {
        break missingId;
      }

      id = R.id.tv_bus_tip;
      TextView tvBusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBusTip == null) {
        break missingId;
      }

      // Last check: reaching the return below means all twelve references, root included, were
      // obtained.
      id = R.id.tv_carpool_drivers_num;
      TextView tvCarpoolDriversNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolDriversNum == null) {
        break missingId;
      }

      // The cast to ConstraintLayout here is what makes the root's type a requirement of the
      // layout.
      return new FragmentBusInstantBinding((ConstraintLayout) rootView, carpoolStatusView,
          binding_clCarpoolThankFee, frBusTip, ivCarpoolTitleBack, ivCarpoolTitleIm,
          ivCarpoolTitleMore, binding_llBusInstantTravelInfo, refreshInstantLayout,
          rvInstantDrivers, tvBusTip, tvCarpoolDriversNum);
    }
    // Example: if iv_carpool_title_im is absent, the break leaves id at R.id.iv_carpool_title_im,
    // and the message reports that name. Later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
