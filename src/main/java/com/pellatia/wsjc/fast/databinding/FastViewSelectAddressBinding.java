/*
 * Holds typed references to the views of the fast_view_select_address layout, whose top view is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or call bind directly on a root that was already inflated. bind looks up
 * each required child by its R.id in a fixed order and builds one instance through the private
 * constructor. It throws as soon as any id has no view. All fields are final, so the references
 * set at construction never change; the root is reached through getRoot.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.pellatia.passenger_adapter.widget.benefit.MemberBenefitView;
import com.pellatia.tool_weight.pagergridlayout.PagerGridLayoutView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wswidget.marquee.SimpleMarqueeView;

/**
 * Instances come only from bind, since the constructor is private, so every instance has passed
 * the full lookup and none of its view fields is null.
 */
public final class FastViewSelectAddressBinding implements ViewBinding {
  /**
   * The same object that bind received and that getRoot returns; it is also stored a second time
   * in fastServiceLlNowAppointment.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view found under the matching id in bind. Its declared type is the
   * type bind expects, so a layout change that gives the id a different class makes bind fail with
   * ClassCastException instead of returning a binding.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout fastLlAddress;

  @NonNull
  public final LinearLayout fastLlSelectAddress;

  @NonNull
  public final LinearLayout fastLlTransformersLayout;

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
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot() refer to one
   * RelativeLayout, and a change made through either one acts on the whole layout.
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
  public final RecyclerView fastServiceRvFooterPromotion;

  @NonNull
  public final RecyclerView fastServiceRvMakeNow;

  @NonNull
  public final PagerGridLayoutView fastServiceTransformersLayout;

  @NonNull
  public final LinearLayout fastServiceTransformersLayoutIndicator;

  @NonNull
  public final SimpleMarqueeView fastServiceTvBannerTitle;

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

  /**
   * Typed as plain View, so bind accepts any view class under this id; callers must cast it
   * themselves if they need a subtype.
   */
  @NonNull
  public final View fastViewAddress;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView ivRedBag;

  @NonNull
  public final MemberBenefitView memberBenefitView;

  @NonNull
  public final RelativeLayout rlNoLocation;

  @NonNull
  public final RelativeLayout rlTopBanner;

  @NonNull
  public final Space sMargin;

  /**
   * Plain View like fastViewAddress, so bind only checks that the view is present, not what class
   * it is.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOpenLocation;

  /**
   * Only bind calls this. Arguments must arrive in exactly this order, because many neighbouring
   * parameters share a type, such as the long run of TextView ones, and swapping two would still
   * compile but put views in the wrong fields.
   */
  private FastViewSelectAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull LinearLayout fastLlAddress,
      @NonNull LinearLayout fastLlSelectAddress, @NonNull LinearLayout fastLlTransformersLayout,
      @NonNull TextView fastMoreOrder, @NonNull RelativeLayout fastRlAddress,
      @NonNull TextView fastServiceBtnMoreOrders, @NonNull ImageView fastServiceImgArrow,
      @NonNull ImageView fastServiceImgWeather, @NonNull ImageView fastServiceIvStart,
      @NonNull LinearLayout fastServiceLlBanner,
      @NonNull RelativeLayout fastServiceLlNowAppointment,
      @NonNull LinearLayout fastServiceLlSelectTime, @NonNull LinearLayout fastServiceLlWeather,
      @NonNull RelativeLayout fastServiceRlMoreOrders,
      @NonNull RelativeLayout fastServiceRlStartLocation,
      @NonNull RecyclerView fastServiceRvFooterPromotion,
      @NonNull RecyclerView fastServiceRvMakeNow,
      @NonNull PagerGridLayoutView fastServiceTransformersLayout,
      @NonNull LinearLayout fastServiceTransformersLayoutIndicator,
      @NonNull SimpleMarqueeView fastServiceTvBannerTitle,
      @NonNull TextView fastServiceTvReplaceCall, @NonNull TextView fastServiceTvStartTip,
      @NonNull TextView fastServiceTvTime, @NonNull TextView fastServiceTvType,
      @NonNull TextView fastServiceTvWeather, @NonNull TextView fastServiceTxtEndLocation,
      @NonNull TextView fastServiceTxtMoreOrdersMsg,
      @NonNull TextView fastServiceTxtSelectMakeTime,
      @NonNull TextView fastServiceTxtStartLocation, @NonNull View fastViewAddress,
      @NonNull ImageView imgLocation, @NonNull ImageView ivRedBag,
      @NonNull MemberBenefitView memberBenefitView, @NonNull RelativeLayout rlNoLocation,
      @NonNull RelativeLayout rlTopBanner, @NonNull Space sMargin, @NonNull View spaceView,
      @NonNull TextView tvLocation, @NonNull TextView tvOpenLocation) {
    // Plain assignments with no null checks, because bind has already rejected every missing view
    // before it calls the constructor.
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.fastLlAddress = fastLlAddress;
    this.fastLlSelectAddress = fastLlSelectAddress;
    this.fastLlTransformersLayout = fastLlTransformersLayout;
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
    this.fastServiceRvFooterPromotion = fastServiceRvFooterPromotion;
    this.fastServiceRvMakeNow = fastServiceRvMakeNow;
    this.fastServiceTransformersLayout = fastServiceTransformersLayout;
    this.fastServiceTransformersLayoutIndicator = fastServiceTransformersLayoutIndicator;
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
    this.fastViewAddress = fastViewAddress;
    this.imgLocation = imgLocation;
    this.ivRedBag = ivRedBag;
    this.memberBenefitView = memberBenefitView;
    this.rlNoLocation = rlNoLocation;
    this.rlTopBanner = rlTopBanner;
    this.sMargin = sMargin;
    this.spaceView = spaceView;
    this.tvLocation = tvLocation;
    this.tvOpenLocation = tvOpenLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes from XML are not turned into
   * LayoutParams, because LayoutInflater needs a parent to do that.
   */
  @NonNull
  public static FastViewSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static FastViewSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching, because LayoutInflater would otherwise return
    // parent instead of the inflated root, and bind needs the layout's own RelativeLayout. Passing
    // parent still lets the root's layout_ attributes produce LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.fast_view_select_address, parent, false);
    // Attaching is done by hand after inflation, which appends root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any root that holds this layout, including one produced by the inflate overloads
   * above. It fails with NullPointerException naming the first id, in this method's order, that
   * has no view under rootView. It fails with ClassCastException if rootView is not a
   * RelativeLayout or a found view has an unexpected class.
   */
  @NonNull
  public static FastViewSelectAddressBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is updated before every check, so after a break
    // it names the exact view that was missing.
    int id;
    // Labeled block: each failed lookup jumps to its end with break and skips the constructor
    // call, so the error path is written once after the block instead of once per view. Reaching
    // the return means every lookup succeeded.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById is generic, and its result type comes from the variable it is assigned
      // to, so a view of another class under this id raises ClassCastException here instead of
      // returning null.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Example: if the layout lacks fast_ll_address, ad_container is found first, then id becomes
      // R.id.fast_ll_address and the lookup returns null. The break leaves the block, the message
      // names fast_ll_address, and no later id is tried.
      id = R.id.fast_ll_address;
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

      // The root view itself is the "now appointment" layout.
      RelativeLayout fastServiceLlNowAppointment = (RelativeLayout) rootView;

      // The root cast just above does not update id, so a failure from here on still reports the
      // right id. That cast cannot fail as a missing view, only as a ClassCastException if the
      // root is another layout type.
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
      // Library widget types are matched by class just like platform ones, so under this id only a
      // PagerGridLayoutView or a subclass passes.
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
      SimpleMarqueeView fastServiceTvBannerTitle = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.fast_view_address;
      // Only presence is checked here, since the target type is View and any view class is
      // assignable to it.
      View fastViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (fastViewAddress == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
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

      id = R.id.rl_no_location;
      RelativeLayout rlNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlNoLocation == null) {
        break missingId;
      }

      id = R.id.rl_top_banner;
      RelativeLayout rlTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBanner == null) {
        break missingId;
      }

      id = R.id.s_margin;
      Space sMargin = ViewBindings.findChildViewById(rootView, id);
      if (sMargin == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_open_location;
      TextView tvOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLocation == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout a second time here. Both casts act on the same object,
      // so they succeed or fail together.
      return new FastViewSelectAddressBinding((RelativeLayout) rootView, adContainer, fastLlAddress,
          fastLlSelectAddress, fastLlTransformersLayout, fastMoreOrder, fastRlAddress,
          fastServiceBtnMoreOrders, fastServiceImgArrow, fastServiceImgWeather, fastServiceIvStart,
          fastServiceLlBanner, fastServiceLlNowAppointment, fastServiceLlSelectTime, fastServiceLlWeather,
          fastServiceRlMoreOrders, fastServiceRlStartLocation, fastServiceRvFooterPromotion,
          fastServiceRvMakeNow, fastServiceTransformersLayout,
          fastServiceTransformersLayoutIndicator, fastServiceTvBannerTitle,
          fastServiceTvReplaceCall, fastServiceTvStartTip, fastServiceTvTime, fastServiceTvType,
          fastServiceTvWeather, fastServiceTxtEndLocation, fastServiceTxtMoreOrdersMsg,
          fastServiceTxtSelectMakeTime, fastServiceTxtStartLocation, fastViewAddress, imgLocation,
          ivRedBag, memberBenefitView, rlNoLocation, rlTopBanner, sMargin, spaceView, tvLocation,
          tvOpenLocation);
    }
    // Reached only through a break, so id is the lookup that returned null. getResourceName turns
    // the numeric id into its package:type/entry name, so the message ends with something like the
    // package followed by :id/tv_open_location instead of a bare number. It throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as NullPointerException, in keeping with the @NonNull contract
    // on every field; a caller that treats this layout as optional has to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
