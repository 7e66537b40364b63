/*
 * Binds the main_fragment layout, whose root is a LinearLayout, to twenty typed descendants, most
 * of them custom views from this module and from the travel and passenger_adapter packages.
 * inflate builds the tree and hands it to bind, which resolves the twenty ids one after another
 * and returns a binding only if all of them resolved. The first missing id ends the lookup, and
 * its resource name becomes the exception message. Every field is final and non-null in any built
 * binding, so callers can use each view without null checks.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.AdapterSlideTipView;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.suspendad.SuspendAdView;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.widget.view.MainAdvertView;
import com.pellatia.wsjc.main.widget.view.MainLocationView;
import com.pellatia.wsjc.main.widget.view.MainMemberView;
import com.pellatia.wsjc.main.widget.view.MainPagerGridView;
import com.pellatia.wsjc.main.widget.view.MainRunningOrderView;
import com.pellatia.wsjc.main.widget.view.MainTopView;
import com.pellatia.wsjc.travel.view.MainBannerView;
import com.pellatia.wsjc.travel.view.MainSelectAddressView;

public final class MainFragmentBinding implements ViewBinding {
  /**
   * The root LinearLayout given to bind and returned by getRoot; it is cast, not found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutMapNumber;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MainAdvertView mainAdvertView;

  @NonNull
  public final MainBannerView mainBannerView;

  @NonNull
  public final FrameLayout mainContentFrame;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayoutNew;

  @NonNull
  public final LinearLayout mainFlHome;

  @NonNull
  public final ImageView mainFooterMapFlag;

  @NonNull
  public final SecurityCenterView mainFooterSecurityCenterView;

  @NonNull
  public final MainLocationView mainLocationView;

  @NonNull
  public final MainMemberView mainMemberView;

  @NonNull
  public final NestedScrollView mainNestScroll;

  @NonNull
  public final LinearLayout mainNestedHeadView;

  @NonNull
  public final MainPagerGridView mainPagerGridView;

  /**
   * mainRuning and mainRunningTop share the type MainRunningOrderView but come from the distinct
   * ids main_runing and main_running_top; bind checks only that each id is present and of that
   * type, so it cannot tell the two apart by role.
   */
  @NonNull
  public final MainRunningOrderView mainRuning;

  @NonNull
  public final MainRunningOrderView mainRunningTop;

  @NonNull
  public final MainSelectAddressView mainSelectAddressView;

  @NonNull
  public final SuspendAdView mainSuspendedView;

  @NonNull
  public final MainTopView mainTopView;

  @NonNull
  public final AdapterSlideTipView slideLookMoreImageView;

  /**
   * The parameter order matches both the lookup order in bind and the argument list at its return,
   * so adding or removing a view means changing the field, this signature, the assignments and
   * bind together.
   */
  private MainFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutMapNumber,
      @NonNull FrameLayout flContainer, @NonNull MainAdvertView mainAdvertView,
      @NonNull MainBannerView mainBannerView, @NonNull FrameLayout mainContentFrame,
      @NonNull CoordinatorLayout mainCoordinatorLayoutNew, @NonNull LinearLayout mainFlHome,
      @NonNull ImageView mainFooterMapFlag,
      @NonNull SecurityCenterView mainFooterSecurityCenterView,
      @NonNull MainLocationView mainLocationView, @NonNull MainMemberView mainMemberView,
      @NonNull NestedScrollView mainNestScroll, @NonNull LinearLayout mainNestedHeadView,
      @NonNull MainPagerGridView mainPagerGridView, @NonNull MainRunningOrderView mainRuning,
      @NonNull MainRunningOrderView mainRunningTop,
      @NonNull MainSelectAddressView mainSelectAddressView,
      @NonNull SuspendAdView mainSuspendedView, @NonNull MainTopView mainTopView,
      @NonNull AdapterSlideTipView slideLookMoreImageView) {
    this.rootView = rootView;
    this.aboutMapNumber = aboutMapNumber;
    this.flContainer = flContainer;
    this.mainAdvertView = mainAdvertView;
    this.mainBannerView = mainBannerView;
    this.mainContentFrame = mainContentFrame;
    this.mainCoordinatorLayoutNew = mainCoordinatorLayoutNew;
    this.mainFlHome = mainFlHome;
    this.mainFooterMapFlag = mainFooterMapFlag;
    this.mainFooterSecurityCenterView = mainFooterSecurityCenterView;
    this.mainLocationView = mainLocationView;
    this.mainMemberView = mainMemberView;
    this.mainNestScroll = mainNestScroll;
    this.mainNestedHeadView = mainNestedHeadView;
    this.mainPagerGridView = mainPagerGridView;
    this.mainRuning = mainRuning;
    this.mainRunningTop = mainRunningTop;
    this.mainSelectAddressView = mainSelectAddressView;
    this.mainSuspendedView = mainSuspendedView;
    this.mainTopView = mainTopView;
    this.slideLookMoreImageView = slideLookMoreImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout's root, which bind casts,
    // rather than parent.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Each of the twenty null checks breaks out of this block to the throw, so no partly filled
    // binding is ever built.
    missingId: {
      id = R.id.about_map_number;
      // findChildViewById is generic: if the view under an id has a different class from the
      // declared local, the assignment throws ClassCastException instead of reaching the null
      // check.
      TextView aboutMapNumber = ViewBindings.findChildViewById(rootView, id);
      if (aboutMapNumber == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // R.id names are case-sensitive Java fields, so main_advert_View here is a different
      // constant from any main_advert_view.
      id = R.id.main_advert_View;
      MainAdvertView mainAdvertView = ViewBindings.findChildViewById(rootView, id);
      if (mainAdvertView == null) {
        break missingId;
      }

      id = R.id.main_banner_view;
      MainBannerView mainBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerView == null) {
        break missingId;
      }

      id = R.id.main_content_frame;
      FrameLayout mainContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainContentFrame == null) {
        break missingId;
      }

      id = R.id.main_CoordinatorLayout_new;
      // The CoordinatorLayout is found as a descendant like any other view; only the LinearLayout
      // root is taken without a lookup.
      CoordinatorLayout mainCoordinatorLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (mainCoordinatorLayoutNew == null) {
        break missingId;
      }

      id = R.id.main_fl_home;
      LinearLayout mainFlHome = ViewBindings.findChildViewById(rootView, id);
      if (mainFlHome == null) {
        break missingId;
      }

      id = R.id.main_footer_mapFlag;
      ImageView mainFooterMapFlag = ViewBindings.findChildViewById(rootView, id);
      if (mainFooterMapFlag == null) {
        break missingId;
      }

      id = R.id.main_footer_securityCenterView;
      // Custom view types such as SecurityCenterView are matched by class, so the layout must
      // declare this id on that class or a subclass.
      SecurityCenterView mainFooterSecurityCenterView = ViewBindings.findChildViewById(rootView, id);
      if (mainFooterSecurityCenterView == null) {
        break missingId;
      }

      id = R.id.main_location_view;
      MainLocationView mainLocationView = ViewBindings.findChildViewById(rootView, id);
      if (mainLocationView == null) {
        break missingId;
      }

      id = R.id.main_member_View;
      MainMemberView mainMemberView = ViewBindings.findChildViewById(rootView, id);
      if (mainMemberView == null) {
        break missingId;
      }

      id = R.id.main_nest_scroll;
      NestedScrollView mainNestScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainNestScroll == null) {
        break missingId;
      }

      id = R.id.main_nested_headView;
      LinearLayout mainNestedHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mainNestedHeadView == null) {
        break missingId;
      }

      id = R.id.main_pager_gridView;
      MainPagerGridView mainPagerGridView = ViewBindings.findChildViewById(rootView, id);
      if (mainPagerGridView == null) {
        break missingId;
      }

      id = R.id.main_runing;
      MainRunningOrderView mainRuning = ViewBindings.findChildViewById(rootView, id);
      if (mainRuning == null) {
        break missingId;
      }

      id = R.id.main_running_top;
      MainRunningOrderView mainRunningTop = ViewBindings.findChildViewById(rootView, id);
      if (mainRunningTop == null) {
        break missingId;
      }

      id = R.id.main_selectAddressView;
      MainSelectAddressView mainSelectAddressView = ViewBindings.findChildViewById(rootView, id);
      if (mainSelectAddressView == null) {
        break missingId;
      }

      id = R.id.main_suspended_View;
      SuspendAdView mainSuspendedView = ViewBindings.findChildViewById(rootView, id);
      if (mainSuspendedView == null) {
        break missingId;
      }

      id = R.id.main_top_View;
      MainTopView mainTopView = ViewBindings.findChildViewById(rootView, id);
      if (mainTopView == null) {
        break missingId;
      }

      id = R.id.slide_look_more_imageView;
      AdapterSlideTipView slideLookMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (slideLookMoreImageView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; if the layout's root is another class, this cast throws
      // ClassCastException after all twenty lookups have passed.
      return new MainFragmentBinding((LinearLayout) rootView, aboutMapNumber, flContainer,
          mainAdvertView, mainBannerView, mainContentFrame, mainCoordinatorLayoutNew, mainFlHome,
          mainFooterMapFlag, mainFooterSecurityCenterView, mainLocationView, mainMemberView,
          mainNestScroll, mainNestedHeadView, mainPagerGridView, mainRuning, mainRunningTop,
          mainSelectAddressView, mainSuspendedView, mainTopView, slideLookMoreImageView);
    }
    // If several ids are absent, only the first in lookup order is named; for example, with
    // main_nest_scroll missing, the first eleven lookups pass, id holds R.id.main_nest_scroll, and
    // the message ends with a name of the form package:id/main_nest_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
