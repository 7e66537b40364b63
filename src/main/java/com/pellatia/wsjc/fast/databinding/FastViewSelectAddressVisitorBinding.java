/*
 * Binds the views of the fast_view_select_address_visitor layout to typed final fields, so callers
 * reach them without repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind directly on a tree they
 * already inflated. bind looks up 24 required children by ID in a fixed order and casts the root
 * to LinearLayout. It builds the object only when every lookup succeeds, and the first absent ID
 * ends the search with a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.tool_weight.pagergridlayout.PagerGridLayoutView;
import com.pellatia.wsjc.fast.R;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so a
 * binding always reflects one inflated view tree and holds no other state.
 */
@SuppressWarnings("unchecked")
public final class FastViewSelectAddressVisitorBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the root view cast to LinearLayout, so a layout whose
   * root is another class fails inside bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fastLlAddress;

  @NonNull
  public final LinearLayout fastLlSelectAddress;

  @NonNull
  public final LinearLayout fastLlTransformersLayout;

  @NonNull
  public final RelativeLayout fastRlAddress;

  @NonNull
  public final TextView fastServiceBtnMoreOrders;

  @NonNull
  public final ImageView fastServiceImgWeather;

  @NonNull
  public final ImageView fastServiceIvStart;

  @NonNull
  public final LinearLayout fastServiceLlBanner;

  /**
   * Holds the root itself, not a child, so changes made through this field, such as visibility,
   * apply to the whole bound layout.
   */
  @NonNull
  public final LinearLayout fastServiceLlNowAppointment;

  @NonNull
  public final LinearLayout fastServiceLlSelectTime;

  @NonNull
  public final LinearLayout fastServiceLlWeather;

  @NonNull
  public final RelativeLayout fastServiceRlMoreOrders;

  @NonNull
  public final RelativeLayout fastServiceRlStartLocation;

  @NonNull
  public final RecyclerView fastServiceRvFooterPromotion;

  @NonNull
  public final RecyclerView fastServiceRvMakeNow;

  /**
   * bind's assignment casts the found view to this library type, so the view under
   * fast_service_transformersLayout must be a PagerGridLayoutView or a subclass.
   */
  @NonNull
  public final PagerGridLayoutView fastServiceTransformersLayout;

  @NonNull
  public final LinearLayout fastServiceTransformersLayoutIndicator;

  @NonNull
  public final TextView fastServiceTvBannerTitle;

  @NonNull
  public final TextView fastServiceTvReplaceCall;

  @NonNull
  public final TextView fastServiceTvStartTip;

  @NonNull
  public final TextView fastServiceTvWeather;

  @NonNull
  public final TextView fastServiceTxtEndLocation;

  @NonNull
  public final TextView fastServiceTxtMoreOrdersMsg;

  @NonNull
  public final TextView fastServiceTxtSelectMakeTime;

  @NonNull
  public final TextView fastServiceTxtStartLocation;

  /**
   * bind must pass arguments positionally in this same order. Many neighbouring parameters share a
   * type (eleven TextViews, for example), so swapping two would still compile but would bind the
   * wrong view to a field.
   */
  private FastViewSelectAddressVisitorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fastLlAddress, @NonNull LinearLayout fastLlSelectAddress,
      @NonNull LinearLayout fastLlTransformersLayout, @NonNull RelativeLayout fastRlAddress,
      @NonNull TextView fastServiceBtnMoreOrders, @NonNull ImageView fastServiceImgWeather,
      @NonNull ImageView fastServiceIvStart, @NonNull LinearLayout fastServiceLlBanner,
      @NonNull LinearLayout fastServiceLlNowAppointment,
      @NonNull LinearLayout fastServiceLlSelectTime, @NonNull LinearLayout fastServiceLlWeather,
      @NonNull RelativeLayout fastServiceRlMoreOrders,
      @NonNull RelativeLayout fastServiceRlStartLocation,
      @NonNull RecyclerView fastServiceRvFooterPromotion, @NonNull RecyclerView fastServiceRvMakeNow,
      @NonNull PagerGridLayoutView fastServiceTransformersLayout,
      @NonNull LinearLayout fastServiceTransformersLayoutIndicator,
      @NonNull TextView fastServiceTvBannerTitle, @NonNull TextView fastServiceTvReplaceCall,
      @NonNull TextView fastServiceTvStartTip, @NonNull TextView fastServiceTvWeather,
      @NonNull TextView fastServiceTxtEndLocation, @NonNull TextView fastServiceTxtMoreOrdersMsg,
      @NonNull TextView fastServiceTxtSelectMakeTime, @NonNull TextView fastServiceTxtStartLocation) {
    this.rootView = rootView;
    this.fastLlAddress = fastLlAddress;
    this.fastLlSelectAddress = fastLlSelectAddress;
    this.fastLlTransformersLayout = fastLlTransformersLayout;
    this.fastRlAddress = fastRlAddress;
    this.fastServiceBtnMoreOrders = fastServiceBtnMoreOrders;
    this.fastServiceImgWeather = fastServiceImgWeather;
    this.fastServiceIvStart = fastServiceIvStart;
    this.fastServiceLlBanner = fastServiceLlBanner;
    this.fastServiceLlNowAppointment = fastServiceLlNowAppointment;
    this.fastServiceLlSelectTime = fastServiceLlSelectTime;
    this.fastServiceLlWeather = fastServiceLlWeather;
    this.fastServiceRlMoreOrders = fastServiceRlMoreOrders;
    this.fastServiceRlStartLocation = fastServiceRlStartLocation;
    this.fastServiceRvFooterPromotion = fastServiceRvFooterPromotion;
    this.fastServiceRvMakeNow = fastServiceRvMakeNow;
    this.fastServiceTransformersLayout = fastServiceTransformersLayout;
    this.fastServiceTransformersLayoutIndicator = fastServiceTransformersLayoutIndicator;
    this.fastServiceTvBannerTitle = fastServiceTvBannerTitle;
    this.fastServiceTvReplaceCall = fastServiceTvReplaceCall;
    this.fastServiceTvStartTip = fastServiceTvStartTip;
    this.fastServiceTvWeather = fastServiceTvWeather;
    this.fastServiceTxtEndLocation = fastServiceTxtEndLocation;
    this.fastServiceTxtMoreOrdersMsg = fastServiceTxtMoreOrdersMsg;
    this.fastServiceTxtSelectMakeTime = fastServiceTxtSelectMakeTime;
    this.fastServiceTxtStartLocation = fastServiceTxtStartLocation;
  }

  /**
   * Returns the root handed to bind; after inflate(inflater) that is the freshly inflated layout,
   * not attached to any parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the view
   * is not attached. Use the three-argument overload when the destination ViewGroup is known.
   */
  @NonNull
  public static FastViewSelectAddressVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastViewSelectAddressVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so a supplied parent is used only to build the root's
    // LayoutParams. Attaching is done separately by the check below.
    View root = inflater.inflate(R.layout.fast_view_select_address_visitor, parent, false);
    // The parent is dereferenced here, so it must be non-null whenever attachToParent is true. The
    // view is added before bind runs, so if a lookup then fails, the view stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout containing every required
   * child ID. It returns a fully populated binding or throws, never a partial one.
   */
  @NonNull
  public static FastViewSelectAddressVisitorBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each step assigns id before looking it up and breaks on null, so only the first missing view
    // is reported. For example, if fast_ll_address is found but fast_ll_select_address is not, id
    // stays R.id.fast_ll_select_address and the later IDs are never checked.
    missingId: {
      id = R.id.fast_ll_address;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment. A
      // view with this ID but another class throws ClassCastException instead of taking the
      // missing-view path.
      LinearLayout fastLlAddress = ViewBindings.findChildViewById(rootView, id);
      if (fastLlAddress == null) {
        break missingId;
      }

      id = R.id.fast_ll_select_address;
      LinearLayout fastLlSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (fastLlSelectAddress == null) {
        break missingId;
      }

      id = R.id.fast_ll_transformersLayout;
      LinearLayout fastLlTransformersLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastLlTransformersLayout == null) {
        break missingId;
      }

      id = R.id.fast_rl_address;
      RelativeLayout fastRlAddress = ViewBindings.findChildViewById(rootView, id);
      if (fastRlAddress == null) {
        break missingId;
      }

      id = R.id.fast_service_btn_more_orders;
      TextView fastServiceBtnMoreOrders = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceBtnMoreOrders == null) {
        break missingId;
      }

      id = R.id.fast_service_img_weather;
      ImageView fastServiceImgWeather = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceImgWeather == null) {
        break missingId;
      }

      id = R.id.fast_service_iv_start;
      ImageView fastServiceIvStart = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceIvStart == null) {
        break missingId;
      }

      // The root cast that follows runs only after these first eight lookups succeed. With a root
      // of another class, an earlier missing ID still yields the NullPointerException; otherwise
      // the cast throws ClassCastException.
      id = R.id.fast_service_ll_banner;
      LinearLayout fastServiceLlBanner = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceLlBanner == null) {
        break missingId;
      }

      // The root layout itself serves as the "now appointment" container
      LinearLayout fastServiceLlNowAppointment = (LinearLayout) rootView;

      id = R.id.fast_service_ll_select_time;
      LinearLayout fastServiceLlSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceLlSelectTime == null) {
        break missingId;
      }

      id = R.id.fast_service_ll_Weather;
      LinearLayout fastServiceLlWeather = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceLlWeather == null) {
        break missingId;
      }

      id = R.id.fast_service_rl_more_orders;
      RelativeLayout fastServiceRlMoreOrders = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceRlMoreOrders == null) {
        break missingId;
      }

      id = R.id.fast_service_rl_start_location;
      RelativeLayout fastServiceRlStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceRlStartLocation == null) {
        break missingId;
      }

      id = R.id.fast_service_rv_footer_promotion;
      RecyclerView fastServiceRvFooterPromotion = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceRvFooterPromotion == null) {
        break missingId;
      }

      id = R.id.fast_service_rv_make_now;
      RecyclerView fastServiceRvMakeNow = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceRvMakeNow == null) {
        break missingId;
      }

      id = R.id.fast_service_transformersLayout;
      PagerGridLayoutView fastServiceTransformersLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceTransformersLayout == null) {
        break missingId;
      }

      id = R.id.fast_service_transformersLayout_indicator;
      LinearLayout fastServiceTransformersLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceTransformersLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.fast_service_tv_banner_title;
      TextView fastServiceTvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceTvBannerTitle == null) {
        break missingId;
      }

      id = R.id.fast_service_tv_replace_call;
      TextView fastServiceTvReplaceCall = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceTvReplaceCall == null) {
        break missingId;
      }

      id = R.id.fast_service_tv_start_tip;
      TextView fastServiceTvStartTip = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceTvStartTip == null) {
        break missingId;
      }

      id = R.id.fast_service_tv_weather;
      TextView fastServiceTvWeather = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceTvWeather == null) {
        break missingId;
      }

      id = R.id.fast_service_txt_end_location;
      TextView fastServiceTxtEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceTxtEndLocation == null) {
        break missingId;
      }

      id = R.id.fast_service_txt_more_orders_msg;
      TextView fastServiceTxtMoreOrdersMsg = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceTxtMoreOrdersMsg == null) {
        break missingId;
      }

      id = R.id.fast_service_txt_select_make_time;
      TextView fastServiceTxtSelectMakeTime = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceTxtSelectMakeTime == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all 24 child views were
      // found.
      id = R.id.fast_service_txt_start_location;
      TextView fastServiceTxtStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceTxtStartLocation == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and again in the tenth position as
      // fastServiceLlNowAppointment, so both fields share one LinearLayout instance.
      return new FastViewSelectAddressVisitorBinding(fastServiceLlNowAppointment, fastLlAddress,
          fastLlSelectAddress, fastLlTransformersLayout, fastRlAddress, fastServiceBtnMoreOrders,
          fastServiceImgWeather, fastServiceIvStart, fastServiceLlBanner, fastServiceLlNowAppointment,
          fastServiceLlSelectTime, fastServiceLlWeather, fastServiceRlMoreOrders,
          fastServiceRlStartLocation, fastServiceRvFooterPromotion, fastServiceRvMakeNow,
          fastServiceTransformersLayout, fastServiceTransformersLayoutIndicator, fastServiceTvBannerTitle,
          fastServiceTvReplaceCall, fastServiceTvStartTip, fastServiceTvWeather,
          fastServiceTxtEndLocation, fastServiceTxtMoreOrdersMsg, fastServiceTxtSelectMakeTime,
          fastServiceTxtStartLocation);
    }
    // Only a break reaches here. getResourceName turns the numeric ID into its package:id/name
    // form, so the message reads, for example, "Missing required view with ID:
    // <package>:id/fast_service_tv_weather".
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no try block, and a mismatch between the
    // layout and this class surfaces when binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
