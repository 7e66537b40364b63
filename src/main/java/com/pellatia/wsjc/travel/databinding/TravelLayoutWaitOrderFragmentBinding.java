/*
 * Binds the screen layout whose root is a CoordinatorLayout to typed fields for twenty-five views.
 * These include plain Android views, the app's own view classes and views from the passenger
 * adapter widget module. inflate turns the layout resource into a detached root, optionally adds
 * it to a parent, and passes it to bind. bind looks up twenty-four children by id in a fixed
 * order, takes the root itself as the twenty-fifth, and stops at the first absent child with a
 * NullPointerException naming it. Only when every lookup succeeds does the private constructor
 * run, so all public fields are non-null and final once an instance exists.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.AdapterSlideTipView;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.benefit.MemberBenefitView;
import com.pellatia.passenger_adapter.widget.suspendad.SuspendAdView;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.view.DriverAndCarInfoView;
import com.pellatia.wsjc.travel.view.DriverNearViewNew;
import com.pellatia.wsjc.travel.view.TravelAdvertView;
import com.pellatia.wsjc.travel.view.TravelCarTypeBottomView;
import com.pellatia.wsjc.travel.view.TravelCarTypesView;
import com.pellatia.wsjc.travel.view.TravelRentalUnPayView;
import com.pellatia.wsjc.travel.view.TravelWaitCarTypesView;
import com.pellatia.wsjc.travel.view.TravelWaitInfoView;
import com.pellatia.wsjc.travel.view.TravelWaitPayMoneyTipView;
import com.pellatia.wsjc.travel.view.TravelWaitPrePayTipView;
import com.pellatia.wsjc.travel.view.TravelWaitTipView;

public final class TravelLayoutWaitOrderFragmentBinding implements ViewBinding {
  /**
   * Holds the same object as travelCoordinatorLayout; both are set from the root view passed to
   * bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView aboutMapNumber;

  @NonNull
  public final LinearLayout fastInstantImgBack;

  @NonNull
  public final ConstraintLayout fastTopConstraintlayout;

  @NonNull
  public final FrameLayout flFragmentWaitAward;

  @NonNull
  public final ImageView ivFooterMapFlag;

  @NonNull
  public final LinearLayout llAllTypeViews;

  @NonNull
  public final ConstraintLayout llAllView;

  @NonNull
  public final AdapterSlideTipView slideLookMoreImageView;

  @NonNull
  public final TravelCarTypeBottomView travelCarTypeBottomView;

  /**
   * Not a child lookup: bind fills this field by casting the root. Reading it is equivalent to
   * calling getRoot().
   */
  @NonNull
  public final CoordinatorLayout travelCoordinatorLayout;

  @NonNull
  public final NestedScrollView travelFooterNestedScrollView;

  @NonNull
  public final SecurityCenterView travelFooterSecurityCenterView;

  @NonNull
  public final TravelRentalUnPayView travelRentralUnpayView;

  @NonNull
  public final TextView travelTopTxtTitle;

  @NonNull
  public final TravelAdvertView travelWaitAdvertView;

  @NonNull
  public final TravelCarTypesView travelWaitAppendCartypesView;

  @NonNull
  public final TravelWaitCarTypesView travelWaitCartypesView;

  @NonNull
  public final DriverNearViewNew travelWaitDriverNearView;

  @NonNull
  public final DriverAndCarInfoView travelWaitDriverandcarinfoView;

  @NonNull
  public final TravelWaitInfoView travelWaitInfoView;

  @NonNull
  public final MemberBenefitView travelWaitMemberBenifitView;

  @NonNull
  public final TravelWaitPayMoneyTipView travelWaitPayMoneyTipView;

  @NonNull
  public final TravelWaitPrePayTipView travelWaitPrePayTipView;

  @NonNull
  public final TravelWaitTipView travelWaitTipView;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * assignment in bind.
   */
  @NonNull
  public final View travelWaitTopView;

  @NonNull
  public final SuspendAdView waitOrderSuspendedView;

  private TravelLayoutWaitOrderFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView aboutMapNumber, @NonNull LinearLayout fastInstantImgBack,
      @NonNull ConstraintLayout fastTopConstraintlayout, @NonNull FrameLayout flFragmentWaitAward,
      @NonNull ImageView ivFooterMapFlag, @NonNull LinearLayout llAllTypeViews,
      @NonNull ConstraintLayout llAllView, @NonNull AdapterSlideTipView slideLookMoreImageView,
      @NonNull TravelCarTypeBottomView travelCarTypeBottomView,
      @NonNull CoordinatorLayout travelCoordinatorLayout,
      @NonNull NestedScrollView travelFooterNestedScrollView,
      @NonNull SecurityCenterView travelFooterSecurityCenterView,
      @NonNull TravelRentalUnPayView travelRentralUnpayView, @NonNull TextView travelTopTxtTitle,
      @NonNull TravelAdvertView travelWaitAdvertView,
      @NonNull TravelCarTypesView travelWaitAppendCartypesView,
      @NonNull TravelWaitCarTypesView travelWaitCartypesView,
      @NonNull DriverNearViewNew travelWaitDriverNearView,
      @NonNull DriverAndCarInfoView travelWaitDriverandcarinfoView,
      @NonNull TravelWaitInfoView travelWaitInfoView,
      @NonNull MemberBenefitView travelWaitMemberBenifitView,
      @NonNull TravelWaitPayMoneyTipView travelWaitPayMoneyTipView,
      @NonNull TravelWaitPrePayTipView travelWaitPrePayTipView,
      @NonNull TravelWaitTipView travelWaitTipView, @NonNull View travelWaitTopView,
      @NonNull SuspendAdView waitOrderSuspendedView) {
    this.rootView = rootView;
    this.aboutMapNumber = aboutMapNumber;
    this.fastInstantImgBack = fastInstantImgBack;
    this.fastTopConstraintlayout = fastTopConstraintlayout;
    this.flFragmentWaitAward = flFragmentWaitAward;
    this.ivFooterMapFlag = ivFooterMapFlag;
    this.llAllTypeViews = llAllTypeViews;
    this.llAllView = llAllView;
    this.slideLookMoreImageView = slideLookMoreImageView;
    this.travelCarTypeBottomView = travelCarTypeBottomView;
    this.travelCoordinatorLayout = travelCoordinatorLayout;
    this.travelFooterNestedScrollView = travelFooterNestedScrollView;
    this.travelFooterSecurityCenterView = travelFooterSecurityCenterView;
    this.travelRentralUnpayView = travelRentralUnpayView;
    this.travelTopTxtTitle = travelTopTxtTitle;
    this.travelWaitAdvertView = travelWaitAdvertView;
    this.travelWaitAppendCartypesView = travelWaitAppendCartypesView;
    this.travelWaitCartypesView = travelWaitCartypesView;
    this.travelWaitDriverNearView = travelWaitDriverNearView;
    this.travelWaitDriverandcarinfoView = travelWaitDriverandcarinfoView;
    this.travelWaitInfoView = travelWaitInfoView;
    this.travelWaitMemberBenifitView = travelWaitMemberBenifitView;
    this.travelWaitPayMoneyTipView = travelWaitPayMoneyTipView;
    this.travelWaitPrePayTipView = travelWaitPrePayTipView;
    this.travelWaitTipView = travelWaitTipView;
    this.travelWaitTopView = travelWaitTopView;
    this.waitOrderSuspendedView = waitOrderSuspendedView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root that bind received. It is the view to add to a fragment or window when the
    // two-argument form of inflate was not used to attach it.
    return rootView;
  }

  @NonNull
  public static TravelLayoutWaitOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's own layout attributes have no
    // parent to be resolved against. The caller must add getRoot() to a container before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutWaitOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching still lets the inflater build layout params for the
    // root from it. The attach, if any, is left to the next step.
    View root = inflater.inflate(R.layout.travel_layout_wait_order_fragment, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must be non-null there or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutWaitOrderFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and reports it.
    int id;
    // id is reassigned before each lookup, so it always identifies the most recent child searched
    // for. That is the value the code after this block reports.
    missingId: {
      id = R.id.about_map_number;
      // findChildViewById is generic, so the cast to the field's type happens at this assignment.
      // A view with this id but of another class throws ClassCastException here rather than being
      // reported as missing.
      TextView aboutMapNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutMapNumber == null) {
        break missingId;
      }

      id = R.id.fast_instant_img_back;
      LinearLayout fastInstantImgBack = ViewBindings.findChildViewById(rootView, id);
      if (fastInstantImgBack == null) {
        break missingId;
      }

      id = R.id.fast_top_constraintlayout;
      ConstraintLayout fastTopConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (fastTopConstraintlayout == null) {
        break missingId;
      }

      id = R.id.fl_fragment_wait_award;
      FrameLayout flFragmentWaitAward = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentWaitAward == null) {
        break missingId;
      }

      // The id mixes underscores and camel case (iv_footer_mapFlag). It must match the layout's id
      // exactly, since lookups compare resource ids, not names.
      id = R.id.iv_footer_mapFlag;
      ImageView ivFooterMapFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterMapFlag == null) {
        break missingId;
      }

      id = R.id.ll_all_type_views;
      LinearLayout llAllTypeViews = ViewBindings.findChildViewById(rootView, id);
      if (llAllTypeViews == null) {
        break missingId;
      }

      id = R.id.ll_all_view;
      ConstraintLayout llAllView = ViewBindings.findChildViewById(rootView, id);
      if (llAllView == null) {
        break missingId;
      }

      id = R.id.slide_look_more_imageView;
      // This type comes from the passenger adapter widget module. The layout must therefore
      // declare that exact class, or a subclass, for this id.
      AdapterSlideTipView slideLookMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (slideLookMoreImageView == null) {
        break missingId;
      }

      id = R.id.travel_car_type_bottomView;
      TravelCarTypeBottomView travelCarTypeBottomView = ViewBindings.findChildViewById(rootView, id);
      if (travelCarTypeBottomView == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, because that lookup searches only
      // below rootView. It is taken by a cast instead, and id is left unchanged because this step
      // cannot fail.
      CoordinatorLayout travelCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.travel_footer_NestedScrollView;
      NestedScrollView travelFooterNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (travelFooterNestedScrollView == null) {
        break missingId;
      }

      id = R.id.travel_footer_securityCenterView;
      SecurityCenterView travelFooterSecurityCenterView = ViewBindings.findChildViewById(rootView, id);
      if (travelFooterSecurityCenterView == null) {
        break missingId;
      }

      // travel_rentral_unpay_View is spelled with "rentral". The field name follows that spelling,
      // and the layout id must keep it for this lookup to succeed.
      id = R.id.travel_rentral_unpay_View;
      TravelRentalUnPayView travelRentralUnpayView = ViewBindings.findChildViewById(rootView, id);
      if (travelRentralUnpayView == null) {
        break missingId;
      }

      id = R.id.travel_top_txt_title;
      TextView travelTopTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelTopTxtTitle == null) {
        break missingId;
      }

      id = R.id.travel_wait_advertView;
      TravelAdvertView travelWaitAdvertView = ViewBindings.findChildViewById(rootView, id);
      if (travelWaitAdvertView == null) {
        break missingId;
      }

      id = R.id.travel_wait_append_cartypes_view;
      TravelCarTypesView travelWaitAppendCartypesView = ViewBindings.findChildViewById(rootView, id);
      if (travelWaitAppendCartypesView == null) {
        break missingId;
      }

      id = R.id.travel_wait_cartypes_view;
      TravelWaitCarTypesView travelWaitCartypesView = ViewBindings.findChildViewById(rootView, id);
      if (travelWaitCartypesView == null) {
        break missingId;
      }

      id = R.id.travel_wait_driver_nearView;
      DriverNearViewNew travelWaitDriverNearView = ViewBindings.findChildViewById(rootView, id);
      if (travelWaitDriverNearView == null) {
        break missingId;
      }

      id = R.id.travel_wait_driverandcarinfoView;
      DriverAndCarInfoView travelWaitDriverandcarinfoView = ViewBindings.findChildViewById(rootView, id);
      if (travelWaitDriverandcarinfoView == null) {
        break missingId;
      }

      id = R.id.travel_wait_info_view;
      TravelWaitInfoView travelWaitInfoView = ViewBindings.findChildViewById(rootView, id);
      if (travelWaitInfoView == null) {
        break missingId;
      }

      // The id keeps the spelling benifit, while the field's type is MemberBenefitView. Only the
      // id has to match the layout.
      id = R.id.travel_wait_member_benifit_View;
      MemberBenefitView travelWaitMemberBenifitView = ViewBindings.findChildViewById(rootView, id);
      if (travelWaitMemberBenifitView == null) {
        break missingId;
      }

      id = R.id.travel_wait_pay_moneyTipView;
      TravelWaitPayMoneyTipView travelWaitPayMoneyTipView = ViewBindings.findChildViewById(rootView, id);
      if (travelWaitPayMoneyTipView == null) {
        break missingId;
      }

      id = R.id.travel_wait_prePay_tipView;
      TravelWaitPrePayTipView travelWaitPrePayTipView = ViewBindings.findChildViewById(rootView, id);
      if (travelWaitPrePayTipView == null) {
        break missingId;
      }

      id = R.id.travel_wait_tip_View;
      TravelWaitTipView travelWaitTipView = ViewBindings.findChildViewById(rootView, id);
      if (travelWaitTipView == null) {
        break missingId;
      }

      id = R.id.travel_wait_top_view;
      // Because the target type is View, this lookup can fail only by absence, never by a class
      // mismatch.
      View travelWaitTopView = ViewBindings.findChildViewById(rootView, id);
      if (travelWaitTopView == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor call below means all twenty-four ids
      // were found.
      id = R.id.wait_order_suspended_View;
      SuspendAdView waitOrderSuspendedView = ViewBindings.findChildViewById(rootView, id);
      if (waitOrderSuspendedView == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as travelCoordinatorLayout. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      return new TravelLayoutWaitOrderFragmentBinding((CoordinatorLayout) rootView, aboutMapNumber,
          fastInstantImgBack, fastTopConstraintlayout, flFragmentWaitAward, ivFooterMapFlag,
          llAllTypeViews, llAllView, slideLookMoreImageView, travelCarTypeBottomView,
          travelCoordinatorLayout, travelFooterNestedScrollView, travelFooterSecurityCenterView,
          travelRentralUnpayView, travelTopTxtTitle, travelWaitAdvertView,
          travelWaitAppendCartypesView, travelWaitCartypesView, travelWaitDriverNearView,
          travelWaitDriverandcarinfoView, travelWaitInfoView, travelWaitMemberBenifitView,
          travelWaitPayMoneyTipView, travelWaitPrePayTipView, travelWaitTipView, travelWaitTopView,
          waitOrderSuspendedView);
    }
    // Suppose every lookup through travel_wait_tip_View succeeds but travel_wait_top_view is
    // absent. Then id equals R.id.travel_wait_top_view here, the message names that resource, and
    // wait_order_suspended_View is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
