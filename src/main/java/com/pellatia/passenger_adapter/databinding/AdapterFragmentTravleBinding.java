/*
 * Binds the adapter_fragment_travle layout to typed view references, including a TravelInfoView
 * and a SecurityCenterView. inflate builds the tree and passes its root to bind. bind checks six
 * required descendants in a fixed order and returns a binding holding all of them, or throws
 * NullPointerException naming the first missing ID. The root CoordinatorLayout is exposed both
 * through getRoot and as travelCoordinatorLayout, so both refer to the same object.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_adapter.widget.travel.TravelInfoView;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind,
 * either directly or through inflate.
 */
public final class AdapterFragmentTravleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout adapterTravelTopLlGuideTips;

  @NonNull
  public final TextView adapterTravelTopTxtStartMsg;

  @NonNull
  public final TravelInfoView adapterViewTravelInfo;

  @NonNull
  public final LinearLayout fastTravelImgBack;

  @NonNull
  public final CoordinatorLayout travelCoordinatorLayout;

  @NonNull
  public final NestedScrollView travelFooterNestedScrollView;

  @NonNull
  public final SecurityCenterView travelFooterSecurityCenterView;

  private AdapterFragmentTravleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout adapterTravelTopLlGuideTips,
      @NonNull TextView adapterTravelTopTxtStartMsg, @NonNull TravelInfoView adapterViewTravelInfo,
      @NonNull LinearLayout fastTravelImgBack, @NonNull CoordinatorLayout travelCoordinatorLayout,
      @NonNull NestedScrollView travelFooterNestedScrollView,
      @NonNull SecurityCenterView travelFooterSecurityCenterView) {
    this.rootView = rootView;
    this.adapterTravelTopLlGuideTips = adapterTravelTopLlGuideTips;
    this.adapterTravelTopTxtStartMsg = adapterTravelTopTxtStartMsg;
    this.adapterViewTravelInfo = adapterViewTravelInfo;
    this.fastTravelImgBack = fastTravelImgBack;
    this.travelCoordinatorLayout = travelCoordinatorLayout;
    this.travelFooterNestedScrollView = travelFooterNestedScrollView;
    this.travelFooterSecurityCenterView = travelFooterSecurityCenterView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFragmentTravleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent. The inflated root gets no layout parameters from a parent and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFragmentTravleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false on purpose, and addView below does the
    // attaching. This keeps the returned view the layout root rather than the parent; a true flag
    // with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.adapter_fragment_travle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFragmentTravleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id and then breaks out on null. When control reaches the
    // code after the block, id names exactly the view that was missing.
    missingId: {
      id = R.id.adapter_travel_top_ll_guide_tips;
      LinearLayout adapterTravelTopLlGuideTips = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelTopLlGuideTips == null) {
        break missingId;
      }

      id = R.id.adapter_travel_top_txt_start_msg;
      TextView adapterTravelTopTxtStartMsg = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelTopTxtStartMsg == null) {
        break missingId;
      }

      id = R.id.adapter_view_TravelInfo;
      // The lookup's result type comes from the local variable. A view found under this ID that is
      // not a TravelInfoView fails with ClassCastException instead of the missing-ID message.
      TravelInfoView adapterViewTravelInfo = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewTravelInfo == null) {
        break missingId;
      }

      id = R.id.fast_travel_img_back;
      LinearLayout fastTravelImgBack = ViewBindings.findChildViewById(rootView, id);
      if (fastTravelImgBack == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so this step can never take the break. id is
      // left as it is until the next lookup sets it.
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

      return new AdapterFragmentTravleBinding((CoordinatorLayout) rootView,
          adapterTravelTopLlGuideTips, adapterTravelTopTxtStartMsg, adapterViewTravelInfo,
          fastTravelImgBack, travelCoordinatorLayout, travelFooterNestedScrollView,
          travelFooterSecurityCenterView);
    }
    // Example: if adapter_view_TravelInfo is absent, the first two lookups pass, id is set to
    // R.id.adapter_view_TravelInfo, and the break fires. The message then ends with that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
