/*
 * Turns the home select address layout, a RelativeLayout root, into one object holding typed
 * references to thirty views, twenty-nine of them found below the root by ID and one being the
 * root itself. Both inflate overloads build the tree and pass it to bind. bind resolves each ID in
 * a fixed order, shares a single id variable across the lookups, and returns only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first missing ID. All
 * fields are final and set once in the private constructor, so a binding never changes which views
 * it points to.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.widget.benefit.MemberBenefitView;
import com.pellatia.wswidget.marquee.SimpleMarqueeView;

public final class AdapterViewHomeSelectAddressBinding implements ViewBinding {
  /**
   * Same object as adapterServiceLlNowAppointment; exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adapterLlAddress;

  @NonNull
  public final LinearLayout adapterLlSelectAddress;

  @NonNull
  public final TextView adapterServiceBtnMoreOrders;

  @NonNull
  public final ImageView adapterServiceIvStart;

  @NonNull
  public final LinearLayout adapterServiceLlBanner;

  @NonNull
  public final LinearLayout adapterServiceLlEndLocation;

  /**
   * Holds the root RelativeLayout itself, not a descendant, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout adapterServiceLlNowAppointment;

  @NonNull
  public final LinearLayout adapterServiceLlReplaceCall;

  @NonNull
  public final LinearLayout adapterServiceLlSelectTime;

  @NonNull
  public final RelativeLayout adapterServiceRlMoreOrders;

  @NonNull
  public final RelativeLayout adapterServiceRlStartLocation;

  /**
   * This class only finds the RecyclerView; it never sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView adapterServiceRvFooterPromotion;

  @NonNull
  public final RecyclerView adapterServiceRvMakeNow;

  @NonNull
  public final SimpleMarqueeView adapterServiceTvBannerTitle;

  @NonNull
  public final TextView adapterServiceTvReplaceCall;

  @NonNull
  public final TextView adapterServiceTvStartTip;

  @NonNull
  public final TextView adapterServiceTxtEndLocation;

  @NonNull
  public final TextView adapterServiceTxtMoreOrdersMsg;

  @NonNull
  public final TextView adapterServiceTxtSelectMakeTime;

  @NonNull
  public final TextView adapterServiceTxtStartLocation;

  /**
   * Typed only as View, so any view class with this ID is accepted, and callers get just the base
   * View methods without casting.
   */
  @NonNull
  public final View adapterViewAddress;

  @NonNull
  public final View adapterViewAddress2;

  @NonNull
  public final ImageView fastServiceImgArrow;

  @NonNull
  public final ImageView fastServiceImgWeather;

  @NonNull
  public final LinearLayout fastServiceLlWeather;

  @NonNull
  public final TextView fastServiceTvWeather;

  @NonNull
  public final ImageView ivRedBag;

  /**
   * The declared type is a custom view, so the layout must use that exact class for the typed
   * lookup to succeed.
   */
  @NonNull
  public final MemberBenefitView memberBenefitView;

  @NonNull
  public final RelativeLayout rlNoticeBanner;

  @NonNull
  public final Space sMargin;

  /**
   * Private, so bind is the only way to build an instance, which is what keeps every field
   * non-null as annotated. Parameters are positional; swapping two of the same type would still
   * compile but would bind the wrong views.
   */
  private AdapterViewHomeSelectAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adapterLlAddress, @NonNull LinearLayout adapterLlSelectAddress,
      @NonNull TextView adapterServiceBtnMoreOrders, @NonNull ImageView adapterServiceIvStart,
      @NonNull LinearLayout adapterServiceLlBanner,
      @NonNull LinearLayout adapterServiceLlEndLocation,
      @NonNull RelativeLayout adapterServiceLlNowAppointment,
      @NonNull LinearLayout adapterServiceLlReplaceCall,
      @NonNull LinearLayout adapterServiceLlSelectTime,
      @NonNull RelativeLayout adapterServiceRlMoreOrders,
      @NonNull RelativeLayout adapterServiceRlStartLocation,
      @NonNull RecyclerView adapterServiceRvFooterPromotion,
      @NonNull RecyclerView adapterServiceRvMakeNow,
      @NonNull SimpleMarqueeView adapterServiceTvBannerTitle,
      @NonNull TextView adapterServiceTvReplaceCall, @NonNull TextView adapterServiceTvStartTip,
      @NonNull TextView adapterServiceTxtEndLocation,
      @NonNull TextView adapterServiceTxtMoreOrdersMsg,
      @NonNull TextView adapterServiceTxtSelectMakeTime,
      @NonNull TextView adapterServiceTxtStartLocation, @NonNull View adapterViewAddress,
      @NonNull View adapterViewAddress2, @NonNull ImageView fastServiceImgArrow,
      @NonNull ImageView fastServiceImgWeather, @NonNull LinearLayout fastServiceLlWeather,
      @NonNull TextView fastServiceTvWeather, @NonNull ImageView ivRedBag,
      @NonNull MemberBenefitView memberBenefitView, @NonNull RelativeLayout rlNoticeBanner,
      @NonNull Space sMargin) {
    this.rootView = rootView;
    this.adapterLlAddress = adapterLlAddress;
    this.adapterLlSelectAddress = adapterLlSelectAddress;
    this.adapterServiceBtnMoreOrders = adapterServiceBtnMoreOrders;
    this.adapterServiceIvStart = adapterServiceIvStart;
    this.adapterServiceLlBanner = adapterServiceLlBanner;
    this.adapterServiceLlEndLocation = adapterServiceLlEndLocation;
    this.adapterServiceLlNowAppointment = adapterServiceLlNowAppointment;
    this.adapterServiceLlReplaceCall = adapterServiceLlReplaceCall;
    this.adapterServiceLlSelectTime = adapterServiceLlSelectTime;
    this.adapterServiceRlMoreOrders = adapterServiceRlMoreOrders;
    this.adapterServiceRlStartLocation = adapterServiceRlStartLocation;
    this.adapterServiceRvFooterPromotion = adapterServiceRvFooterPromotion;
    this.adapterServiceRvMakeNow = adapterServiceRvMakeNow;
    this.adapterServiceTvBannerTitle = adapterServiceTvBannerTitle;
    this.adapterServiceTvReplaceCall = adapterServiceTvReplaceCall;
    this.adapterServiceTvStartTip = adapterServiceTvStartTip;
    this.adapterServiceTxtEndLocation = adapterServiceTxtEndLocation;
    this.adapterServiceTxtMoreOrdersMsg = adapterServiceTxtMoreOrdersMsg;
    this.adapterServiceTxtSelectMakeTime = adapterServiceTxtSelectMakeTime;
    this.adapterServiceTxtStartLocation = adapterServiceTxtStartLocation;
    this.adapterViewAddress = adapterViewAddress;
    this.adapterViewAddress2 = adapterViewAddress2;
    this.fastServiceImgArrow = fastServiceImgArrow;
    this.fastServiceImgWeather = fastServiceImgWeather;
    this.fastServiceLlWeather = fastServiceLlWeather;
    this.fastServiceTvWeather = fastServiceTvWeather;
    this.ivRedBag = ivRedBag;
    this.memberBenefitView = memberBenefitView;
    this.rlNoticeBanner = rlNoticeBanner;
    this.sMargin = sMargin;
  }

  /**
   * Returns RelativeLayout rather than View, so callers can use the root's layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewHomeSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewHomeSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.adapter_view_home_select_address, parent, false);
    if (attachToParent) {
      // Manual attachment needs a non-null parent; passing true with null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewHomeSelectAddressBinding bind(@NonNull View rootView) {
    // Shared by every lookup below and written just before each one, so after a break it holds the
    // ID that failed.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw, skipping the
    // remaining lookups and the return; only a fully successful pass reaches the constructor.
    missingId: {
      id = R.id.adapter_ll_address;
      // findChildViewById searches the views under rootView, not rootView itself, so nested views
      // are found but the root can never match.
      LinearLayout adapterLlAddress = ViewBindings.findChildViewById(rootView, id);
      if (adapterLlAddress == null) {
        break missingId;
      }

      id = R.id.adapter_ll_select_address;
      LinearLayout adapterLlSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (adapterLlSelectAddress == null) {
        break missingId;
      }

      id = R.id.adapter_service_btn_more_orders;
      TextView adapterServiceBtnMoreOrders = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceBtnMoreOrders == null) {
        break missingId;
      }

      id = R.id.adapter_service_iv_start;
      ImageView adapterServiceIvStart = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceIvStart == null) {
        break missingId;
      }

      id = R.id.adapter_service_ll_banner;
      LinearLayout adapterServiceLlBanner = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceLlBanner == null) {
        break missingId;
      }

      id = R.id.adapter_service_ll_end_location;
      LinearLayout adapterServiceLlEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceLlEndLocation == null) {
        break missingId;
      }

      // No lookup here: this field is the root, cast in place. It runs only after the six lookups
      // above succeed, and a root that is not a RelativeLayout throws ClassCastException at this
      // point.
      RelativeLayout adapterServiceLlNowAppointment = (RelativeLayout) rootView;

      id = R.id.adapter_service_ll_replace_call;
      LinearLayout adapterServiceLlReplaceCall = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceLlReplaceCall == null) {
        break missingId;
      }

      id = R.id.adapter_service_ll_select_time;
      LinearLayout adapterServiceLlSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceLlSelectTime == null) {
        break missingId;
      }

      id = R.id.adapter_service_rl_more_orders;
      RelativeLayout adapterServiceRlMoreOrders = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceRlMoreOrders == null) {
        break missingId;
      }

      id = R.id.adapter_service_rl_start_location;
      RelativeLayout adapterServiceRlStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceRlStartLocation == null) {
        break missingId;
      }

      id = R.id.adapter_service_rv_footer_promotion;
      RecyclerView adapterServiceRvFooterPromotion = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceRvFooterPromotion == null) {
        break missingId;
      }

      id = R.id.adapter_service_rv_make_now;
      RecyclerView adapterServiceRvMakeNow = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceRvMakeNow == null) {
        break missingId;
      }

      id = R.id.adapter_service_tv_banner_title;
      // The lookup's result is cast to the declared type on assignment, so a view with this ID but
      // a different class fails with ClassCastException rather than the missing-ID error.
      SimpleMarqueeView adapterServiceTvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceTvBannerTitle == null) {
        break missingId;
      }

      id = R.id.adapter_service_tv_replace_call;
      TextView adapterServiceTvReplaceCall = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceTvReplaceCall == null) {
        break missingId;
      }

      id = R.id.adapter_service_tv_start_tip;
      TextView adapterServiceTvStartTip = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceTvStartTip == null) {
        break missingId;
      }

      id = R.id.adapter_service_txt_end_location;
      TextView adapterServiceTxtEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceTxtEndLocation == null) {
        break missingId;
      }

      id = R.id.adapter_service_txt_more_orders_msg;
      TextView adapterServiceTxtMoreOrdersMsg = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceTxtMoreOrdersMsg == null) {
        break missingId;
      }

      id = R.id.adapter_service_txt_select_make_time;
      TextView adapterServiceTxtSelectMakeTime = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceTxtSelectMakeTime == null) {
        break missingId;
      }

      id = R.id.adapter_service_txt_start_location;
      TextView adapterServiceTxtStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceTxtStartLocation == null) {
        break missingId;
      }

      id = R.id.adapter_view_address;
      // Declared as plain View, so this lookup and the next one succeed for any view class
      // carrying these IDs.
      View adapterViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewAddress == null) {
        break missingId;
      }

      id = R.id.adapter_view_address2;
      View adapterViewAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewAddress2 == null) {
        break missingId;
      }

      id = R.id.fast_service_img_arrow;
      ImageView fastServiceImgArrow = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceImgArrow == null) {
        break missingId;
      }

      id = R.id.fast_service_img_weather;
      ImageView fastServiceImgWeather = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceImgWeather == null) {
        break missingId;
      }

      id = R.id.fast_service_ll_Weather;
      LinearLayout fastServiceLlWeather = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceLlWeather == null) {
        break missingId;
      }

      id = R.id.fast_service_tv_weather;
      TextView fastServiceTvWeather = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceTvWeather == null) {
        break missingId;
      }

      id = R.id.iv_red_bag;
      ImageView ivRedBag = ViewBindings.findChildViewById(rootView, id);
      if (ivRedBag == null) {
        break missingId;
      }

      id = R.id.member_benefit_view;
      MemberBenefitView memberBenefitView = ViewBindings.findChildViewById(rootView, id);
      if (memberBenefitView == null) {
        break missingId;
      }

      id = R.id.rl_notice_banner;
      RelativeLayout rlNoticeBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlNoticeBanner == null) {
        break missingId;
      }

      id = R.id.s_margin;
      // Last lookup; reaching the return below means all twenty-nine IDs were found. Each call to
      // bind repeats every one of these searches, so keeping the returned binding avoids doing
      // them again.
      Space sMargin = ViewBindings.findChildViewById(rootView, id);
      if (sMargin == null) {
        break missingId;
      }

      // Repeats the root cast from adapterServiceLlNowAppointment; arguments must follow the
      // constructor's parameter order exactly.
      return new AdapterViewHomeSelectAddressBinding((RelativeLayout) rootView, adapterLlAddress,
          adapterLlSelectAddress, adapterServiceBtnMoreOrders, adapterServiceIvStart,
          adapterServiceLlBanner, adapterServiceLlEndLocation, adapterServiceLlNowAppointment,
          adapterServiceLlReplaceCall, adapterServiceLlSelectTime, adapterServiceRlMoreOrders,
          adapterServiceRlStartLocation, adapterServiceRvFooterPromotion, adapterServiceRvMakeNow,
          adapterServiceTvBannerTitle, adapterServiceTvReplaceCall, adapterServiceTvStartTip,
          adapterServiceTxtEndLocation, adapterServiceTxtMoreOrdersMsg,
          adapterServiceTxtSelectMakeTime, adapterServiceTxtStartLocation, adapterViewAddress,
          adapterViewAddress2, fastServiceImgArrow, fastServiceImgWeather, fastServiceLlWeather,
          fastServiceTvWeather, ivRedBag, memberBenefitView, rlNoticeBanner, sMargin);
    }
    // Example: if every lookup through fast_service_tv_weather succeeds but iv_red_bag is absent,
    // id holds R.id.iv_red_bag and the message becomes "Missing required view with ID: " followed
    // by its package:id/iv_red_bag name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
