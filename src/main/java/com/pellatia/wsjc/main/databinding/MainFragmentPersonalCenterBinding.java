/*
 * Holds typed references to the views of the personal-center fragment layout, so callers reach
 * each child without repeated id lookups. Either inflate overload inflates the layout resource and
 * hands the root to bind, which looks up every required child by id and only then builds the
 * object through the private constructor. The root must be a RelativeLayout, because bind casts it
 * to that type. When a child id is absent, bind stops at the first one in lookup order and throws
 * a NullPointerException naming that resource, so a partly filled binding is never returned. Once
 * built, the object only keeps references; it adds no listeners and manages no lifecycle.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.benefit.MemberBenefitView;
import com.pellatia.passenger_adapter.widget.shadowview.ShadowLayout;
import com.pellatia.tool_weight.pagergridlayout.PagerGridLayoutView;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.widget.view.ElectricChangeBatteryView;
import com.pellatia.wsjc.main.widget.view.MessageTipPersonalView;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the layout; every public
 * field is final and is set once by the constructor, so a binding cannot be repointed at other
 * views after bind.
 */
public final class MainFragmentPersonalCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * RelativeLayout, not a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkDetail;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clVip;

  /**
   * Each field's type must match the view class the layout declares for that id, because
   * findChildViewById returns an unchecked generic type and a mismatch only shows up as a
   * ClassCastException inside bind.
   */
  @NonNull
  public final ElectricChangeBatteryView ecbvView;

  @NonNull
  public final ImageView ivBgPersonalTop;

  @NonNull
  public final ImageView ivCheckDetail;

  @NonNull
  public final ImageView ivPersonSet;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final ImageView ivVipBgLogin;

  @NonNull
  public final ImageView ivVipDot;

  @NonNull
  public final ConstraintLayout llHead;

  @NonNull
  public final LinearLayout llRvOtherFunction;

  @NonNull
  public final LinearLayout llServiceTransformersLayoutIndicator;

  /**
   * One of two Banner fields; this one and shopBanner come from different ids and are independent
   * instances, so configuring one leaves the other untouched.
   */
  @NonNull
  public final Banner mainBanner;

  @NonNull
  public final ConstraintLayout mainClHead;

  @NonNull
  public final ImageView mainDrawerHeadPortrait;

  @NonNull
  public final LinearLayout mainLlStationData;

  @NonNull
  public final LinearLayout mainLlTravelData;

  @NonNull
  public final RecyclerView mainRequestRv;

  @NonNull
  public final RecyclerView mainRvActivity;

  @NonNull
  public final RecyclerView mainRvDrawer;

  @NonNull
  public final RecyclerView mainRvEnterpriseTravel;

  /**
   * Declared as PagerGridLayoutView, unlike the RecyclerView fields with similar names; bind looks
   * it up with this same type, so code that treats it as a RecyclerView would not compile.
   */
  @NonNull
  public final PagerGridLayoutView mainRvOtherFunction;

  @NonNull
  public final RecyclerView mainRvTravelData;

  @NonNull
  public final TextView mainShadowDrawerIsCompany;

  @NonNull
  public final TextView mainShadowDrawerName;

  @NonNull
  public final ImageView mainShadowHeadPortrait;

  @NonNull
  public final TextView mainTvDrawerIsCompany;

  @NonNull
  public final TextView mainTxtDrawerName;

  @NonNull
  public final TextView mainTxtTravelData;

  @NonNull
  public final TextView mainTxtTravelDataLogin;

  @NonNull
  public final MemberBenefitView memberBenefitView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final MessageTipPersonalView personMessageTipView;

  /**
   * Found by id under the root like any other child, so it is a separate view from rootView and
   * the two must not be confused when scrolling or measuring.
   */
  @NonNull
  public final NestedScrollView rootNsv;

  @NonNull
  public final Banner shopBanner;

  @NonNull
  public final TextView shopTitle;

  @NonNull
  public final ShadowLayout slTitle;

  /**
   * Declared as ImageView; code that sets text on it would not compile, so changes to this id in
   * the layout must keep the view class in step with this field.
   */
  @NonNull
  public final ImageView tvLeftName;

  @NonNull
  public final TextView tvRightMore;

  @NonNull
  public final TextView tvVipGrowDesc;

  @NonNull
  public final TextView tvVipGrowValue;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipNext;

  @NonNull
  public final TextView tvVipSee;

  @NonNull
  public final TextView tvVipTotalGrowValue;

  @NonNull
  public final TextView tvVipUnlock;

  /**
   * Private so the only way to obtain an instance is through bind, which has already checked each
   * argument for null; the parameter order matches the argument list in bind exactly, so adding a
   * view means updating the field, this list and that call together.
   */
  private MainFragmentPersonalCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkDetail, @NonNull ConstraintLayout clHelp,
      @NonNull ConstraintLayout clVip, @NonNull ElectricChangeBatteryView ecbvView,
      @NonNull ImageView ivBgPersonalTop, @NonNull ImageView ivCheckDetail,
      @NonNull ImageView ivPersonSet, @NonNull ImageView ivVipBg, @NonNull ImageView ivVipBgLogin,
      @NonNull ImageView ivVipDot, @NonNull ConstraintLayout llHead,
      @NonNull LinearLayout llRvOtherFunction,
      @NonNull LinearLayout llServiceTransformersLayoutIndicator, @NonNull Banner mainBanner,
      @NonNull ConstraintLayout mainClHead, @NonNull ImageView mainDrawerHeadPortrait,
      @NonNull LinearLayout mainLlStationData, @NonNull LinearLayout mainLlTravelData,
      @NonNull RecyclerView mainRequestRv, @NonNull RecyclerView mainRvActivity,
      @NonNull RecyclerView mainRvDrawer, @NonNull RecyclerView mainRvEnterpriseTravel,
      @NonNull PagerGridLayoutView mainRvOtherFunction, @NonNull RecyclerView mainRvTravelData,
      @NonNull TextView mainShadowDrawerIsCompany, @NonNull TextView mainShadowDrawerName,
      @NonNull ImageView mainShadowHeadPortrait, @NonNull TextView mainTvDrawerIsCompany,
      @NonNull TextView mainTxtDrawerName, @NonNull TextView mainTxtTravelData,
      @NonNull TextView mainTxtTravelDataLogin, @NonNull MemberBenefitView memberBenefitView,
      @NonNull ProgressBar pbProgress,
      @NonNull MessageTipPersonalView personMessageTipView, @NonNull NestedScrollView rootNsv,
      @NonNull Banner shopBanner, @NonNull TextView shopTitle, @NonNull ShadowLayout slTitle,
      @NonNull ImageView tvLeftName, @NonNull TextView tvRightMore,
      @NonNull TextView tvVipGrowDesc, @NonNull TextView tvVipGrowValue,
      @NonNull TextView tvVipName, @NonNull TextView tvVipNext, @NonNull TextView tvVipSee,
      @NonNull TextView tvVipTotalGrowValue, @NonNull TextView tvVipUnlock) {
    // No validation happens here; the non-null guarantee rests entirely on the checks in bind, and
    // the order of these assignments has no effect.
    this.rootView = rootView;
    this.checkDetail = checkDetail;
    this.clHelp = clHelp;
    this.clVip = clVip;
    this.ecbvView = ecbvView;
    this.ivBgPersonalTop = ivBgPersonalTop;
    this.ivCheckDetail = ivCheckDetail;
    this.ivPersonSet = ivPersonSet;
    this.ivVipBg = ivVipBg;
    this.ivVipBgLogin = ivVipBgLogin;
    this.ivVipDot = ivVipDot;
    this.llHead = llHead;
    this.llRvOtherFunction = llRvOtherFunction;
    this.llServiceTransformersLayoutIndicator = llServiceTransformersLayoutIndicator;
    this.mainBanner = mainBanner;
    this.mainClHead = mainClHead;
    this.mainDrawerHeadPortrait = mainDrawerHeadPortrait;
    this.mainLlStationData = mainLlStationData;
    this.mainLlTravelData = mainLlTravelData;
    this.mainRequestRv = mainRequestRv;
    this.mainRvActivity = mainRvActivity;
    this.mainRvDrawer = mainRvDrawer;
    this.mainRvEnterpriseTravel = mainRvEnterpriseTravel;
    this.mainRvOtherFunction = mainRvOtherFunction;
    this.mainRvTravelData = mainRvTravelData;
    this.mainShadowDrawerIsCompany = mainShadowDrawerIsCompany;
    this.mainShadowDrawerName = mainShadowDrawerName;
    this.mainShadowHeadPortrait = mainShadowHeadPortrait;
    this.mainTvDrawerIsCompany = mainTvDrawerIsCompany;
    this.mainTxtDrawerName = mainTxtDrawerName;
    this.mainTxtTravelData = mainTxtTravelData;
    this.mainTxtTravelDataLogin = mainTxtTravelDataLogin;
    this.memberBenefitView = memberBenefitView;
    this.pbProgress = pbProgress;
    this.personMessageTipView = personMessageTipView;
    this.rootNsv = rootNsv;
    this.shopBanner = shopBanner;
    this.shopTitle = shopTitle;
    this.slTitle = slTitle;
    this.tvLeftName = tvLeftName;
    this.tvRightMore = tvRightMore;
    this.tvVipGrowDesc = tvVipGrowDesc;
    this.tvVipGrowValue = tvVipGrowValue;
    this.tvVipName = tvVipName;
    this.tvVipNext = tvVipNext;
    this.tvVipSee = tvVipSee;
    this.tvVipTotalGrowValue = tvVipTotalGrowValue;
    this.tvVipUnlock = tvVipUnlock;
  }

  /**
   * Returns the same view bind received, which after either inflate overload is the freshly
   * inflated layout root rather than any parent it was added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the layout root's own layout attributes are not
   * resolved against a parent and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static MainFragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since the attach step calls
   * addView on it directly.
   */
  @NonNull
  public static MainFragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater regardless of attachToParent, so the call returns the
    // layout root itself rather than the parent; the parent, when given, is still used to build
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.main_fragment_personal_center, parent, false);
    // Attaching is done here by hand instead of by the inflater, which keeps the returned view
    // equal to the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a required id is missing the exception is
    // thrown while the root is already attached to the parent.
    return bind(root);
  }

  /**
   * Accepts any view, but only succeeds if it is a RelativeLayout containing every required id; it
   * does not inflate anything, so it can also bind a layout that was inflated elsewhere.
   */
  @NonNull
  public static MainFragmentPersonalCenterBinding bind(@NonNull View rootView) {
    // Every view is required; the first id that cannot be found is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path; id is declared
    // before the block so it still holds the failing id after the break. For example, if
    // check_detail is found but cl_help is not, id is set to R.id.cl_help, the lookup returns
    // null, the break leaves the block and that id is the one reported.
    missingId: {
      // Lookups run in the same order as the fields, and that order decides which id is reported
      // when several are missing at once.
      id = R.id.check_detail;
      TextView checkDetail = ViewBindings.findChildViewById(rootView, id);
      if (checkDetail == null) {
        break missingId;
      }

      id = R.id.cl_help;
      ConstraintLayout clHelp = ViewBindings.findChildViewById(rootView, id);
      if (clHelp == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.ecbv_view;
      ElectricChangeBatteryView ecbvView = ViewBindings.findChildViewById(rootView, id);
      if (ecbvView == null) {
        break missingId;
      }

      id = R.id.iv_bg_personal_top;
      ImageView ivBgPersonalTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgPersonalTop == null) {
        break missingId;
      }

      id = R.id.iv_check_detail;
      ImageView ivCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckDetail == null) {
        break missingId;
      }

      id = R.id.iv_person_set;
      ImageView ivPersonSet = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonSet == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      ImageView ivVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg_login;
      ImageView ivVipBgLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBgLogin == null) {
        break missingId;
      }

      id = R.id.iv_vip_dot;
      ImageView ivVipDot = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDot == null) {
        break missingId;
      }

      id = R.id.ll_head;
      ConstraintLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_rv_other_function;
      LinearLayout llRvOtherFunction = ViewBindings.findChildViewById(rootView, id);
      if (llRvOtherFunction == null) {
        break missingId;
      }

      // Same pattern as every other lookup: assign id first, then look it up, so the error path
      // always names the id that was just tried.
      id = R.id.ll_service_transformersLayout_indicator;
      LinearLayout llServiceTransformersLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llServiceTransformersLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.main_banner;
      Banner mainBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainBanner == null) {
        break missingId;
      }

      id = R.id.main_cl_head;
      ConstraintLayout mainClHead = ViewBindings.findChildViewById(rootView, id);
      if (mainClHead == null) {
        break missingId;
      }

      id = R.id.main_drawer_head_portrait;
      ImageView mainDrawerHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (mainDrawerHeadPortrait == null) {
        break missingId;
      }

      id = R.id.main_ll_station_data;
      LinearLayout mainLlStationData = ViewBindings.findChildViewById(rootView, id);
      if (mainLlStationData == null) {
        break missingId;
      }

      id = R.id.main_ll_travel_data;
      LinearLayout mainLlTravelData = ViewBindings.findChildViewById(rootView, id);
      if (mainLlTravelData == null) {
        break missingId;
      }

      id = R.id.main_request_rv;
      RecyclerView mainRequestRv = ViewBindings.findChildViewById(rootView, id);
      if (mainRequestRv == null) {
        break missingId;
      }

      id = R.id.main_rv_activity;
      RecyclerView mainRvActivity = ViewBindings.findChildViewById(rootView, id);
      if (mainRvActivity == null) {
        break missingId;
      }

      id = R.id.main_rv_drawer;
      RecyclerView mainRvDrawer = ViewBindings.findChildViewById(rootView, id);
      if (mainRvDrawer == null) {
        break missingId;
      }

      id = R.id.main_rv_enterprise_travel;
      RecyclerView mainRvEnterpriseTravel = ViewBindings.findChildViewById(rootView, id);
      if (mainRvEnterpriseTravel == null) {
        break missingId;
      }

      // A non-null result only proves the id exists under the root; the type check against
      // PagerGridLayoutView happens at this assignment.
      id = R.id.main_rv_other_function;
      PagerGridLayoutView mainRvOtherFunction = ViewBindings.findChildViewById(rootView, id);
      if (mainRvOtherFunction == null) {
        break missingId;
      }

      id = R.id.main_rv_travel_data;
      RecyclerView mainRvTravelData = ViewBindings.findChildViewById(rootView, id);
      if (mainRvTravelData == null) {
        break missingId;
      }

      id = R.id.main_shadow_drawer_is_company;
      TextView mainShadowDrawerIsCompany = ViewBindings.findChildViewById(rootView, id);
      if (mainShadowDrawerIsCompany == null) {
        break missingId;
      }

      id = R.id.main_shadow_drawer_name;
      TextView mainShadowDrawerName = ViewBindings.findChildViewById(rootView, id);
      if (mainShadowDrawerName == null) {
        break missingId;
      }

      id = R.id.main_shadow_head_portrait;
      ImageView mainShadowHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (mainShadowHeadPortrait == null) {
        break missingId;
      }

      id = R.id.main_tv_drawer_is_company;
      TextView mainTvDrawerIsCompany = ViewBindings.findChildViewById(rootView, id);
      if (mainTvDrawerIsCompany == null) {
        break missingId;
      }

      id = R.id.main_txt_drawer_name;
      TextView mainTxtDrawerName = ViewBindings.findChildViewById(rootView, id);
      if (mainTxtDrawerName == null) {
        break missingId;
      }

      id = R.id.main_txt_travel_data;
      TextView mainTxtTravelData = ViewBindings.findChildViewById(rootView, id);
      if (mainTxtTravelData == null) {
        break missingId;
      }

      id = R.id.main_txt_travel_data_login;
      TextView mainTxtTravelDataLogin = ViewBindings.findChildViewById(rootView, id);
      if (mainTxtTravelDataLogin == null) {
        break missingId;
      }

      id = R.id.member_benefit_view;
      MemberBenefitView memberBenefitView = ViewBindings.findChildViewById(rootView, id);
      if (memberBenefitView == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.person_message_tipView;
      MessageTipPersonalView personMessageTipView = ViewBindings.findChildViewById(rootView, id);
      if (personMessageTipView == null) {
        break missingId;
      }

      // Looked up beneath the root, so this must be a descendant carrying root_nsv; the root view
      // itself is never matched by these child lookups and is handled by the cast below.
      id = R.id.root_nsv;
      NestedScrollView rootNsv = ViewBindings.findChildViewById(rootView, id);
      if (rootNsv == null) {
        break missingId;
      }

      id = R.id.shop_banner;
      Banner shopBanner = ViewBindings.findChildViewById(rootView, id);
      if (shopBanner == null) {
        break missingId;
      }

      id = R.id.shop_title;
      TextView shopTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopTitle == null) {
        break missingId;
      }

      id = R.id.sl_title;
      ShadowLayout slTitle = ViewBindings.findChildViewById(rootView, id);
      if (slTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      ImageView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_right_more;
      TextView tvRightMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMore == null) {
        break missingId;
      }

      id = R.id.tv_vip_grow_desc;
      TextView tvVipGrowDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGrowDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_grow_value;
      TextView tvVipGrowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGrowValue == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_next;
      TextView tvVipNext = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNext == null) {
        break missingId;
      }

      id = R.id.tv_vip_see;
      TextView tvVipSee = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSee == null) {
        break missingId;
      }

      id = R.id.tv_vip_total_grow_value;
      TextView tvVipTotalGrowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTotalGrowValue == null) {
        break missingId;
      }

      // Last required lookup; if it passes, every local above is non-null and control falls
      // through to the constructor call.
      id = R.id.tv_vip_unlock;
      TextView tvVipUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUnlock == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast to RelativeLayout throws a
      // ClassCastException, not the missing-id error, when the root is some other view type; the
      // arguments follow the constructor's parameter order one for one.
      return new MainFragmentPersonalCenterBinding((RelativeLayout) rootView, checkDetail, clHelp,
          clVip, ecbvView, ivBgPersonalTop, ivCheckDetail, ivPersonSet, ivVipBg, ivVipBgLogin,
          ivVipDot, llHead, llRvOtherFunction, llServiceTransformersLayoutIndicator, mainBanner,
          mainClHead, mainDrawerHeadPortrait, mainLlStationData, mainLlTravelData, mainRequestRv,
          mainRvActivity, mainRvDrawer, mainRvEnterpriseTravel, mainRvOtherFunction,
          mainRvTravelData, mainShadowDrawerIsCompany, mainShadowDrawerName, mainShadowHeadPortrait,
          mainTvDrawerIsCompany, mainTxtDrawerName, mainTxtTravelData, mainTxtTravelDataLogin,
          memberBenefitView, pbProgress, personMessageTipView, rootNsv, shopBanner, shopTitle,
          slTitle, tvLeftName, tvRightMore, tvVipGrowDesc, tvVipGrowValue, tvVipName, tvVipNext,
          tvVipSee, tvVipTotalGrowValue, tvVipUnlock);
    }
    // Reached only through a break, with id still set to the lookup that failed. getResourceName
    // turns the numeric id into its full resource name, in the usual package:type/entry form, so
    // the message reads like "Missing required view with ID: <package>:id/cl_help" rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to signal an absent required view; it is not caught here, so
    // it propagates out of bind and out of both inflate overloads to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
