/*
 * Binds the views of the fragment_fast_home_new layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up fifteen required descendants by ID, then passes them and the root, cast to
 * ConstraintLayout, to the private constructor. A binding is built only when every lookup finds a
 * view; otherwise bind throws before any instance exists, so a built binding never holds a null
 * field. Instances keep no state beyond these references.
 */
package com.pellatia.wsjc.fast.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.benefit.MemberBenefitView;
import com.pellatia.passenger_adapter.widget.suspendad.SuspendAdView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.travel.view.MainBannerView;
import com.pellatia.wsjc.travel.view.MainSelectAddressView;
import com.pellatia.wsjc.travel.view.MessageTipView;

/**
 * Holds references into one inflated tree, not copies, so changes made through a field apply
 * directly to the views on screen.
 */
public final class FragmentFastHomeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutMapNumber;

  @NonNull
  public final MainBannerView bannerView;

  @NonNull
  public final ConstraintLayout clBottomRoot;

  @NonNull
  public final SecurityCenterView fastFooterSecurityCenterView;

  @NonNull
  public final ImageView fastHomeImgBack;

  @NonNull
  public final MessageTipView fastHomeImgMessage;

  @NonNull
  public final NestedScrollView fastNestedScroll;

  @NonNull
  public final SuspendAdView fastSuspendedView;

  @NonNull
  public final TextView fastTxtTopCitySelect;

  @NonNull
  public final MainSelectAddressView fastViewHomeSelectAddress;

  @NonNull
  public final ImageView ivFooterMapFlag;

  @NonNull
  public final LinearLayout llHeadView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MemberBenefitView memberBenefitView;

  @NonNull
  public final FrameLayout taxiMapFragment;

  private FragmentFastHomeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutMapNumber, @NonNull MainBannerView bannerView,
      @NonNull ConstraintLayout clBottomRoot,
      @NonNull SecurityCenterView fastFooterSecurityCenterView, @NonNull ImageView fastHomeImgBack,
      @NonNull MessageTipView fastHomeImgMessage, @NonNull NestedScrollView fastNestedScroll,
      @NonNull SuspendAdView fastSuspendedView, @NonNull TextView fastTxtTopCitySelect,
      @NonNull MainSelectAddressView fastViewHomeSelectAddress, @NonNull ImageView ivFooterMapFlag,
      @NonNull LinearLayout llHeadView, @NonNull LinearLayout llRoot,
      @NonNull MemberBenefitView memberBenefitView, @NonNull FrameLayout taxiMapFragment) {
    this.rootView = rootView;
    this.aboutMapNumber = aboutMapNumber;
    this.bannerView = bannerView;
    this.clBottomRoot = clBottomRoot;
    this.fastFooterSecurityCenterView = fastFooterSecurityCenterView;
    this.fastHomeImgBack = fastHomeImgBack;
    this.fastHomeImgMessage = fastHomeImgMessage;
    this.fastNestedScroll = fastNestedScroll;
    this.fastSuspendedView = fastSuspendedView;
    this.fastTxtTopCitySelect = fastTxtTopCitySelect;
    this.fastViewHomeSelectAddress = fastViewHomeSelectAddress;
    this.ivFooterMapFlag = ivFooterMapFlag;
    this.llHeadView = llHeadView;
    this.llRoot = llRoot;
    this.memberBenefitView = memberBenefitView;
    this.taxiMapFragment = taxiMapFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params for parent
    // without attaching, and the step below adds the root at most once.
    View root = inflater.inflate(R.layout.fragment_fast_home_new, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastHomeNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any break skips the return and reaches the exception below. Lookups run in field order and
    // stop at the first miss, so if both banner_view and ll_root were absent, only banner_view
    // would be reported.
    missingId: {
      id = R.id.about_map_number;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing with this ID is there.
      TextView aboutMapNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutMapNumber == null) {
        break missingId;
      }

      id = R.id.banner_view;
      MainBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cl_bottom_root;
      ConstraintLayout clBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (clBottomRoot == null) {
        break missingId;
      }

      id = R.id.fast_footer_securityCenterView;
      SecurityCenterView fastFooterSecurityCenterView = ViewBindings.findChildViewById(rootView, id);
      if (fastFooterSecurityCenterView == null) {
        break missingId;
      }

      id = R.id.fast_home_img_back;
      ImageView fastHomeImgBack = ViewBindings.findChildViewById(rootView, id);
      if (fastHomeImgBack == null) {
        break missingId;
      }

      id = R.id.fast_home_img_message;
      MessageTipView fastHomeImgMessage = ViewBindings.findChildViewById(rootView, id);
      if (fastHomeImgMessage == null) {
        break missingId;
      }

      id = R.id.fast_nested_scroll;
      NestedScrollView fastNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (fastNestedScroll == null) {
        break missingId;
      }

      id = R.id.fast_suspended_View;
      SuspendAdView fastSuspendedView = ViewBindings.findChildViewById(rootView, id);
      if (fastSuspendedView == null) {
        break missingId;
      }

      id = R.id.fast_txt_top_city_select;
      TextView fastTxtTopCitySelect = ViewBindings.findChildViewById(rootView, id);
      if (fastTxtTopCitySelect == null) {
        break missingId;
      }

      id = R.id.fast_viewHomeSelectAddress;
      MainSelectAddressView fastViewHomeSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (fastViewHomeSelectAddress == null) {
        break missingId;
      }

      id = R.id.iv_footer_mapFlag;
      ImageView ivFooterMapFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFooterMapFlag == null) {
        break missingId;
      }

      id = R.id.ll_head_view;
      LinearLayout llHeadView = ViewBindings.findChildViewById(rootView, id);
      if (llHeadView == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.member_benefit_view;
      MemberBenefitView memberBenefitView = ViewBindings.findChildViewById(rootView, id);
      if (memberBenefitView == null) {
        break missingId;
      }

      id = R.id.taxi_map_fragment;
      FrameLayout taxiMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (taxiMapFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // and this happens only after all fifteen lookups have succeeded.
      return new FragmentFastHomeNewBinding((ConstraintLayout) rootView, aboutMapNumber, bannerView,
          clBottomRoot, fastFooterSecurityCenterView, fastHomeImgBack, fastHomeImgMessage,
          fastNestedScroll, fastSuspendedView, fastTxtTopCitySelect, fastViewHomeSelectAddress,
          ivFooterMapFlag, llHeadView, llRoot, memberBenefitView, taxiMapFragment);
    }
    // Turns the numeric ID into its resource name, in the form package:type/entry, for the
    // message; this runs only after a break, so id is always set.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, with the resource name, reports a layout that lacks a required view at bind
    // time instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
