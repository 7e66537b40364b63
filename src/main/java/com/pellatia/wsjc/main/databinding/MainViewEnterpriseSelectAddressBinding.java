/*
 * Holds typed references to the views of the main_view_enterprise_select_address layout, so
 * callers need no ID lookups of their own. Both inflate overloads build the view tree from that
 * layout and pass it to bind. bind can also be called directly on a tree inflated elsewhere. It
 * resolves every required child by ID and passes them all to the private constructor, which only
 * stores them. The resulting object never changes, since every field is final and set once. A
 * binding is produced only when all required children exist; otherwise bind throws before any
 * instance is created.
 */
package com.pellatia.wsjc.main.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainViewEnterpriseSelectAddressBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so a layout with another root type cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fastLlAddress;

  @NonNull
  public final LinearLayout fastLlSelectAddress;

  @NonNull
  public final TextView fastMoreOrder;

  @NonNull
  public final RelativeLayout fastRlAddress;

  @NonNull
  public final TextView fastServiceBtnMoreOrders;

  @NonNull
  public final ImageView fastServiceImgArrow;

  @NonNull
  public final ImageView fastServiceImgWeather;

  @NonNull
  public final ImageView fastServiceIvStart;

  @NonNull
  public final LinearLayout fastServiceLlBanner;

  /**
   * Not found by ID: bind stores the cast root view here, so this field and rootView refer to the
   * same RelativeLayout. Changes made through either one are visible through the other.
   */
  @NonNull
  public final RelativeLayout fastServiceLlNowAppointment;

  @NonNull
  public final LinearLayout fastServiceLlSelectTime;

  @NonNull
  public final LinearLayout fastServiceLlWeather;

  @NonNull
  public final RelativeLayout fastServiceRlMoreOrders;

  @NonNull
  public final RelativeLayout fastServiceRlStartLocation;

  @NonNull
  public final TextView fastServiceTvBannerTitle;

  @NonNull
  public final TextView fastServiceTvReplaceCall;

  @NonNull
  public final TextView fastServiceTvStartTip;

  @NonNull
  public final TextView fastServiceTvTime;

  @NonNull
  public final TextView fastServiceTvType;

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

  @NonNull
  public final ImageView ivRedBag;

  @NonNull
  public final Space sMargin;

  /**
   * Private, so instances come only from bind, which has already ensured that every argument is
   * non-null. The constructor itself only stores references and checks nothing.
   */
  private MainViewEnterpriseSelectAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fastLlAddress, @NonNull LinearLayout fastLlSelectAddress,
      @NonNull TextView fastMoreOrder, @NonNull RelativeLayout fastRlAddress,
      @NonNull TextView fastServiceBtnMoreOrders, @NonNull ImageView fastServiceImgArrow,
      @NonNull ImageView fastServiceImgWeather, @NonNull ImageView fastServiceIvStart,
      @NonNull LinearLayout fastServiceLlBanner,
      @NonNull RelativeLayout fastServiceLlNowAppointment,
      @NonNull LinearLayout fastServiceLlSelectTime, @NonNull LinearLayout fastServiceLlWeather,
      @NonNull RelativeLayout fastServiceRlMoreOrders,
      @NonNull RelativeLayout fastServiceRlStartLocation,
      @NonNull TextView fastServiceTvBannerTitle, @NonNull TextView fastServiceTvReplaceCall,
      @NonNull TextView fastServiceTvStartTip, @NonNull TextView fastServiceTvTime,
      @NonNull TextView fastServiceTvType, @NonNull TextView fastServiceTvWeather,
      @NonNull TextView fastServiceTxtEndLocation,
      @NonNull TextView fastServiceTxtMoreOrdersMsg,
      @NonNull TextView fastServiceTxtSelectMakeTime,
      @NonNull TextView fastServiceTxtStartLocation, @NonNull ImageView ivRedBag,
      @NonNull Space sMargin) {
    this.rootView = rootView;
    this.fastLlAddress = fastLlAddress;
    this.fastLlSelectAddress = fastLlSelectAddress;
    this.fastMoreOrder = fastMoreOrder;
    this.fastRlAddress = fastRlAddress;
    this.fastServiceBtnMoreOrders = fastServiceBtnMoreOrders;
    this.fastServiceImgArrow = fastServiceImgArrow;
    this.fastServiceImgWeather = fastServiceImgWeather;
    this.fastServiceIvStart = fastServiceIvStart;
    this.fastServiceLlBanner = fastServiceLlBanner;
    this.fastServiceLlNowAppointment = fastServiceLlNowAppointment;
    this.fastServiceLlSelectTime = fastServiceLlSelectTime;
    this.fastServiceLlWeather = fastServiceLlWeather;
    this.fastServiceRlMoreOrders = fastServiceRlMoreOrders;
    this.fastServiceRlStartLocation = fastServiceRlStartLocation;
    this.fastServiceTvBannerTitle = fastServiceTvBannerTitle;
    this.fastServiceTvReplaceCall = fastServiceTvReplaceCall;
    this.fastServiceTvStartTip = fastServiceTvStartTip;
    this.fastServiceTvTime = fastServiceTvTime;
    this.fastServiceTvType = fastServiceTvType;
    this.fastServiceTvWeather = fastServiceTvWeather;
    this.fastServiceTxtEndLocation = fastServiceTxtEndLocation;
    this.fastServiceTxtMoreOrdersMsg = fastServiceTxtMoreOrdersMsg;
    this.fastServiceTxtSelectMakeTime = fastServiceTxtSelectMakeTime;
    this.fastServiceTxtStartLocation = fastServiceTxtStartLocation;
    this.ivRedBag = ivRedBag;
    this.sMargin = sMargin;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast. It returns the same view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent supplies LayoutParams for the root's layout attributes.
   * The caller must add the returned root to a container itself.
   */
  @NonNull
  public static MainViewEnterpriseSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly;
   * passing null with true throws NullPointerException.
   */
  @NonNull
  public static MainViewEnterpriseSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply LayoutParams for the root, but it makes inflate
    // return the layout's own root rather than parent. bind needs that root to find the children
    // and cast it.
    View root = inflater.inflate(R.layout.main_view_enterprise_select_address, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a required child is missing and bind throws, the
      // inflated view stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewEnterpriseSelectAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks out of this labeled block to the error code after it; only reaching
    // the return inside it yields a binding. id is overwritten before each lookup, so after a
    // break it holds the ID that was not found. For example, if fast_more_order is absent, the
    // first two lookups succeed, id is then set to fast_more_order, the break skips every later
    // lookup, and the message names fast_more_order.
    missingId: {
      id = R.id.fast_ll_address;
      // findChildViewById searches below the root rather than matching the root itself. Its
      // generic result is cast to the declared type, so a view of an unrelated class under this ID
      // throws ClassCastException instead of being reported as missing.
      LinearLayout fastLlAddress = ViewBindings.findChildViewById(rootView, id);
      if (fastLlAddress == null) {
        break missingId;
      }

      id = R.id.fast_ll_select_address;
      LinearLayout fastLlSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (fastLlSelectAddress == null) {
        break missingId;
      }

      id = R.id.fast_more_order;
      TextView fastMoreOrder = ViewBindings.findChildViewById(rootView, id);
      if (fastMoreOrder == null) {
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

      id = R.id.fast_service_iv_start;
      ImageView fastServiceIvStart = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceIvStart == null) {
        break missingId;
      }

      id = R.id.fast_service_ll_banner;
      LinearLayout fastServiceLlBanner = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceLlBanner == null) {
        break missingId;
      }

      // No lookup, no null check and no update to id here: the root itself is cast and reused. A
      // root that is not a RelativeLayout therefore throws ClassCastException at this point, after
      // the first nine lookups have already succeeded.
      RelativeLayout fastServiceLlNowAppointment = (RelativeLayout) rootView;

      id = R.id.fast_service_ll_select_time;
      LinearLayout fastServiceLlSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceLlSelectTime == null) {
        break missingId;
      }

      // The ID keeps its capital W, and resource names are case-sensitive, so the layout must
      // declare fast_service_ll_Weather exactly as written.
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

      id = R.id.fast_service_tv_time;
      TextView fastServiceTvTime = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceTvTime == null) {
        break missingId;
      }

      id = R.id.fast_service_tv_type;
      TextView fastServiceTvType = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceTvType == null) {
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

      id = R.id.fast_service_txt_start_location;
      TextView fastServiceTxtStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceTxtStartLocation == null) {
        break missingId;
      }

      id = R.id.iv_red_bag;
      ImageView ivRedBag = ViewBindings.findChildViewById(rootView, id);
      if (ivRedBag == null) {
        break missingId;
      }

      id = R.id.s_margin;
      Space sMargin = ViewBindings.findChildViewById(rootView, id);
      if (sMargin == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail here, because the same cast already succeeded
      // earlier in the block.
      return new MainViewEnterpriseSelectAddressBinding((RelativeLayout) rootView, fastLlAddress,
          fastLlSelectAddress, fastMoreOrder, fastRlAddress, fastServiceBtnMoreOrders,
          fastServiceImgArrow, fastServiceImgWeather, fastServiceIvStart, fastServiceLlBanner,
          fastServiceLlNowAppointment, fastServiceLlSelectTime, fastServiceLlWeather,
          fastServiceRlMoreOrders, fastServiceRlStartLocation, fastServiceTvBannerTitle,
          fastServiceTvReplaceCall, fastServiceTvStartTip, fastServiceTvTime, fastServiceTvType,
          fastServiceTvWeather, fastServiceTxtEndLocation, fastServiceTxtMoreOrdersMsg,
          fastServiceTxtSelectMakeTime, fastServiceTxtStartLocation, ivRedBag, sMargin);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message, and it throws Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
