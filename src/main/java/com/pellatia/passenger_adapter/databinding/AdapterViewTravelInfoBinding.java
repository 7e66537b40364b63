/*
 * Wraps the view tree of the adapter_view_travel_info layout in an object holding a typed
 * reference to the root LinearLayout and to each of 29 child views. Callers either call an inflate
 * method, which inflates the layout and passes its root to bind, or call bind directly on a root
 * they already have. bind looks up every child by resource ID in a fixed order and throws on the
 * first one it cannot find. A binding that is returned therefore has every field set, and because
 * the fields are final it stays tied to the one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.widget.AlwaysMarqueeTextView;
import com.pellatia.passenger_adapter.widget.travel.TravelCallView;
import com.pellatia.passenger_adapter.widget.travel.TravelHeadView;

/**
 * The constructor is private, so instances come only from bind, which has already checked every
 * view; each public field points to one view in the root's subtree and is never reassigned.
 */
public final class AdapterViewTravelInfoBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adapterTravelLlInfo;

  @NonNull
  public final LinearLayout adapterTravelLlInfoAll;

  @NonNull
  public final LinearLayout adapterTravelLlPayEvaluateInfo;

  @NonNull
  public final LinearLayout adapterTravelLlTravelInfo;

  @NonNull
  public final RecyclerView adapterTravelRvBanner;

  /**
   * Typed as the project's AlwaysMarqueeTextView rather than a plain TextView, so the element with
   * this ID in the layout must be that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final AlwaysMarqueeTextView adapterTravelThisTripText;

  /**
   * Kept as a plain View, so callers who need methods of a more specific widget must cast it
   * themselves.
   */
  @NonNull
  public final View adapterTravelViewAddress;

  @NonNull
  public final TextView adapterViewAddressTxtAddress;

  @NonNull
  public final TextView adapterViewAddressTxtDriver;

  @NonNull
  public final LinearLayout adapterViewLlDriverInfo;

  /**
   * Typed as LinearLayout, as is adapterViewRlGoTime; bind checks the class through the
   * assignment, not through the name, so the layout elements must be LinearLayouts.
   */
  @NonNull
  public final LinearLayout adapterViewRlAddress;

  @NonNull
  public final LinearLayout adapterViewRlGoTime;

  @NonNull
  public final RelativeLayout adapterViewRlNotPay;

  @NonNull
  public final LinearLayout adapterViewTravelContennt;

  /**
   * One of two TravelHeadView fields; the other, adapterViewTravelPayEvaluateHead, is found under
   * a different ID, so the two refer to separate views.
   */
  @NonNull
  public final TravelHeadView adapterViewTravelHead;

  @NonNull
  public final TravelCallView adapterViewTravelPayEvaluateCall;

  @NonNull
  public final LinearLayout adapterViewTravelPayEvaluateContent;

  @NonNull
  public final TravelHeadView adapterViewTravelPayEvaluateHead;

  @NonNull
  public final TextView adapterViewTvLabel;

  @NonNull
  public final TextView adapterViewTvPackageDesc;

  @NonNull
  public final TextView adapterViewTvPackagePay;

  @NonNull
  public final TextView adapterViewTxtGoTime;

  @NonNull
  public final LinearLayout llBackPackage;

  @NonNull
  public final TextView tvBackPay;

  @NonNull
  public final TextView tvBackRenewPackage;

  @NonNull
  public final TextView tvBackRenewTips;

  @NonNull
  public final TextView tvRenewPackage;

  @NonNull
  public final TextView tvRenewTips;

  @NonNull
  public final RelativeLayout viewRenewPackage;

  /**
   * Stores views that are already resolved and does no checks of its own; it relies on bind having
   * rejected every null before calling it.
   */
  private AdapterViewTravelInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterTravelLlInfo, @NonNull LinearLayout adapterTravelLlInfoAll,
      @NonNull LinearLayout adapterTravelLlPayEvaluateInfo,
      @NonNull LinearLayout adapterTravelLlTravelInfo, @NonNull RecyclerView adapterTravelRvBanner,
      @NonNull AlwaysMarqueeTextView adapterTravelThisTripText, @NonNull View adapterTravelViewAddress,
      @NonNull TextView adapterViewAddressTxtAddress, @NonNull TextView adapterViewAddressTxtDriver,
      @NonNull LinearLayout adapterViewLlDriverInfo, @NonNull LinearLayout adapterViewRlAddress,
      @NonNull LinearLayout adapterViewRlGoTime, @NonNull RelativeLayout adapterViewRlNotPay,
      @NonNull LinearLayout adapterViewTravelContennt,
      @NonNull TravelHeadView adapterViewTravelHead,
      @NonNull TravelCallView adapterViewTravelPayEvaluateCall,
      @NonNull LinearLayout adapterViewTravelPayEvaluateContent,
      @NonNull TravelHeadView adapterViewTravelPayEvaluateHead, @NonNull TextView adapterViewTvLabel,
      @NonNull TextView adapterViewTvPackageDesc, @NonNull TextView adapterViewTvPackagePay,
      @NonNull TextView adapterViewTxtGoTime, @NonNull LinearLayout llBackPackage,
      @NonNull TextView tvBackPay, @NonNull TextView tvBackRenewPackage,
      @NonNull TextView tvBackRenewTips, @NonNull TextView tvRenewPackage,
      @NonNull TextView tvRenewTips, @NonNull RelativeLayout viewRenewPackage) {
    this.rootView = rootView;
    this.adapterTravelLlInfo = adapterTravelLlInfo;
    this.adapterTravelLlInfoAll = adapterTravelLlInfoAll;
    this.adapterTravelLlPayEvaluateInfo = adapterTravelLlPayEvaluateInfo;
    this.adapterTravelLlTravelInfo = adapterTravelLlTravelInfo;
    this.adapterTravelRvBanner = adapterTravelRvBanner;
    this.adapterTravelThisTripText = adapterTravelThisTripText;
    this.adapterTravelViewAddress = adapterTravelViewAddress;
    this.adapterViewAddressTxtAddress = adapterViewAddressTxtAddress;
    this.adapterViewAddressTxtDriver = adapterViewAddressTxtDriver;
    this.adapterViewLlDriverInfo = adapterViewLlDriverInfo;
    this.adapterViewRlAddress = adapterViewRlAddress;
    this.adapterViewRlGoTime = adapterViewRlGoTime;
    this.adapterViewRlNotPay = adapterViewRlNotPay;
    this.adapterViewTravelContennt = adapterViewTravelContennt;
    this.adapterViewTravelHead = adapterViewTravelHead;
    this.adapterViewTravelPayEvaluateCall = adapterViewTravelPayEvaluateCall;
    this.adapterViewTravelPayEvaluateContent = adapterViewTravelPayEvaluateContent;
    this.adapterViewTravelPayEvaluateHead = adapterViewTravelPayEvaluateHead;
    this.adapterViewTvLabel = adapterViewTvLabel;
    this.adapterViewTvPackageDesc = adapterViewTvPackageDesc;
    this.adapterViewTvPackagePay = adapterViewTvPackagePay;
    this.adapterViewTxtGoTime = adapterViewTxtGoTime;
    this.llBackPackage = llBackPackage;
    this.tvBackPay = tvBackPay;
    this.tvBackRenewPackage = tvBackRenewPackage;
    this.tvBackRenewTips = tvBackRenewTips;
    this.tvRenewPackage = tvRenewPackage;
    this.tvRenewTips = tvRenewTips;
    this.viewRenewPackage = viewRenewPackage;
  }

  /**
   * Returns the same view that was passed to bind, which is the layout root that inflate created,
   * not any parent it was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached to nothing.
   */
  @NonNull
  public static AdapterViewTravelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewTravelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view, so it returns the layout's own
    // root instead of parent, while a non-null parent still supplies layout params for that root;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.adapter_view_travel_info, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a lookup fails the exception is thrown with the
    // view already added to parent.
    return bind(root);
  }

  /**
   * Resolves each child with ViewBindings.findChildViewById, which searches the root's
   * descendants, and keeps each result in a typed local until all are found. For example, if the
   * layout lacks adapter_view_tv_label, the first eighteen lookups succeed, the nineteenth returns
   * null, id still holds R.id.adapter_view_tv_label, the break skips the return, and the method
   * throws with that ID's name.
   */
  @NonNull
  public static AdapterViewTravelInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, for the error message.
    int id;
    // Every break jumps past the block, and the return at its end is the only other way out, so
    // reaching the code after it means some lookup returned null.
    missingId: {
      id = R.id.adapter_travel_ll_info;
      // findChildViewById is generic, so assigning its result to a LinearLayout local casts the
      // found view; a view with the right ID but a different class throws ClassCastException
      // instead of taking the break.
      LinearLayout adapterTravelLlInfo = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelLlInfo == null) {
        break missingId;
      }

      id = R.id.adapter_travel_ll_info_all;
      LinearLayout adapterTravelLlInfoAll = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelLlInfoAll == null) {
        break missingId;
      }

      id = R.id.adapter_travel_ll_pay_evaluate_info;
      LinearLayout adapterTravelLlPayEvaluateInfo = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelLlPayEvaluateInfo == null) {
        break missingId;
      }

      id = R.id.adapter_travel_ll_travel_info;
      LinearLayout adapterTravelLlTravelInfo = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelLlTravelInfo == null) {
        break missingId;
      }

      id = R.id.adapter_travel_rv_banner;
      RecyclerView adapterTravelRvBanner = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelRvBanner == null) {
        break missingId;
      }

      id = R.id.adapter_travel_this_trip_text;
      AlwaysMarqueeTextView adapterTravelThisTripText = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelThisTripText == null) {
        break missingId;
      }

      id = R.id.adapter_travel_view_address;
      View adapterTravelViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelViewAddress == null) {
        break missingId;
      }

      id = R.id.adapter_view_address_txt_address;
      TextView adapterViewAddressTxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewAddressTxtAddress == null) {
        break missingId;
      }

      id = R.id.adapter_view_address_txt_driver;
      TextView adapterViewAddressTxtDriver = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewAddressTxtDriver == null) {
        break missingId;
      }

      id = R.id.adapter_view_ll_driver_info;
      LinearLayout adapterViewLlDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewLlDriverInfo == null) {
        break missingId;
      }

      id = R.id.adapter_view_rl_address;
      LinearLayout adapterViewRlAddress = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewRlAddress == null) {
        break missingId;
      }

      id = R.id.adapter_view_rl_go_time;
      LinearLayout adapterViewRlGoTime = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewRlGoTime == null) {
        break missingId;
      }

      id = R.id.adapter_view_rl_not_pay;
      RelativeLayout adapterViewRlNotPay = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewRlNotPay == null) {
        break missingId;
      }

      id = R.id.adapter_view_travel_contennt;
      LinearLayout adapterViewTravelContennt = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewTravelContennt == null) {
        break missingId;
      }

      id = R.id.adapter_view_travel_head;
      TravelHeadView adapterViewTravelHead = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewTravelHead == null) {
        break missingId;
      }

      id = R.id.adapter_view_travel_pay_evaluate_call;
      TravelCallView adapterViewTravelPayEvaluateCall = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewTravelPayEvaluateCall == null) {
        break missingId;
      }

      id = R.id.adapter_view_travel_pay_evaluate_content;
      LinearLayout adapterViewTravelPayEvaluateContent = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewTravelPayEvaluateContent == null) {
        break missingId;
      }

      id = R.id.adapter_view_travel_pay_evaluate_head;
      TravelHeadView adapterViewTravelPayEvaluateHead = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewTravelPayEvaluateHead == null) {
        break missingId;
      }

      id = R.id.adapter_view_tv_label;
      TextView adapterViewTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewTvLabel == null) {
        break missingId;
      }

      id = R.id.adapter_view_tv_package_desc;
      TextView adapterViewTvPackageDesc = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewTvPackageDesc == null) {
        break missingId;
      }

      id = R.id.adapter_view_tv_package_pay;
      TextView adapterViewTvPackagePay = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewTvPackagePay == null) {
        break missingId;
      }

      id = R.id.adapter_view_txt_go_time;
      TextView adapterViewTxtGoTime = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewTxtGoTime == null) {
        break missingId;
      }

      id = R.id.ll_back_package;
      LinearLayout llBackPackage = ViewBindings.findChildViewById(rootView, id);
      if (llBackPackage == null) {
        break missingId;
      }

      id = R.id.tv_back_pay;
      TextView tvBackPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBackPay == null) {
        break missingId;
      }

      id = R.id.tv_back_renew_package;
      TextView tvBackRenewPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvBackRenewPackage == null) {
        break missingId;
      }

      id = R.id.tv_back_renew_tips;
      TextView tvBackRenewTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBackRenewTips == null) {
        break missingId;
      }

      id = R.id.tv_renew_package;
      TextView tvRenewPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewPackage == null) {
        break missingId;
      }

      id = R.id.tv_renew_tips;
      TextView tvRenewTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewTips == null) {
        break missingId;
      }

      id = R.id.view_renew_package;
      RelativeLayout viewRenewPackage = ViewBindings.findChildViewById(rootView, id);
      if (viewRenewPackage == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all 29 lookups succeed, so a root of the wrong
      // type is reported only once every child has been found.
      return new AdapterViewTravelInfoBinding((LinearLayout) rootView, adapterTravelLlInfo,
          adapterTravelLlInfoAll, adapterTravelLlPayEvaluateInfo, adapterTravelLlTravelInfo,
          adapterTravelRvBanner, adapterTravelThisTripText, adapterTravelViewAddress,
          adapterViewAddressTxtAddress, adapterViewAddressTxtDriver, adapterViewLlDriverInfo,
          adapterViewRlAddress, adapterViewRlGoTime, adapterViewRlNotPay, adapterViewTravelContennt,
          adapterViewTravelHead, adapterViewTravelPayEvaluateCall, adapterViewTravelPayEvaluateContent,
          adapterViewTravelPayEvaluateHead, adapterViewTvLabel, adapterViewTvPackageDesc,
          adapterViewTvPackagePay, adapterViewTxtGoTime, llBackPackage, tvBackPay, tvBackRenewPackage,
          tvBackRenewTips, tvRenewPackage, tvRenewTips, viewRenewPackage);
    }
    // getResources().getResourceName turns the stored int ID into its full package:type/entry
    // name, so the message points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, when the binding is built, stops a layout and binding that do not match from
    // showing up later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
