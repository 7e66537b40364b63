/*
 * Gives typed access to the views of the activity_fast_enterprise_car_travel layout, including a
 * FrameLayout, a SecurityCenterView and several text and image views. Data flows one way: inflate
 * builds the tree from the layout resource, bind searches that tree for fourteen ids in a fixed
 * order, and the private constructor stores what bind found. A binding exists only after every
 * lookup succeeded, so callers never see a null field. When any id is absent, bind throws with
 * that id's resource name instead of returning.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.fast.R;

public final class ActivityFastEnterpriseCarTravelBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is not looked up by id but taken as the view passed to bind
   * and cast to RelativeLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and filled only by bind, so each reference stays fixed and
   * non-null for as long as the binding is kept.
   */
  @NonNull
  public final ImageView fastEnterpriseCarTravelImgBack;

  @NonNull
  public final ImageView fastEnterpriseCarTravelImgNavigation;

  @NonNull
  public final LinearLayout fastEnterpriseCarTravelLlTime;

  @NonNull
  public final FrameLayout fastEnterpriseCarTravelMap;

  @NonNull
  public final RelativeLayout fastEnterpriseCarTravelRlKilometreTime;

  @NonNull
  public final RelativeLayout fastEnterpriseCarTravelRlStart;

  @NonNull
  public final RelativeLayout fastEnterpriseCarTravelRlTime;

  /**
   * Typed as the custom SecurityCenterView, so bind's lookup for this id yields that type directly
   * and callers need no cast.
   */
  @NonNull
  public final SecurityCenterView fastEnterpriseCarTravelSecurityCenter;

  @NonNull
  public final TextView fastEnterpriseCarTravelTvConfirm;

  @NonNull
  public final TextView fastEnterpriseCarTravelTvGo;

  @NonNull
  public final TextView fastEnterpriseCarTravelTvKilometreTime;

  @NonNull
  public final TextView fastEnterpriseCarTravelTvStart;

  @NonNull
  public final TextView fastEnterpriseCarTravelTvTime;

  @NonNull
  public final TextView fastEnterpriseCarTravelTxtCancel;

  /**
   * Private so no caller can build a binding with missing views; it does nothing beyond assigning
   * each argument to its field.
   */
  private ActivityFastEnterpriseCarTravelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fastEnterpriseCarTravelImgBack,
      @NonNull ImageView fastEnterpriseCarTravelImgNavigation,
      @NonNull LinearLayout fastEnterpriseCarTravelLlTime,
      @NonNull FrameLayout fastEnterpriseCarTravelMap,
      @NonNull RelativeLayout fastEnterpriseCarTravelRlKilometreTime,
      @NonNull RelativeLayout fastEnterpriseCarTravelRlStart,
      @NonNull RelativeLayout fastEnterpriseCarTravelRlTime,
      @NonNull SecurityCenterView fastEnterpriseCarTravelSecurityCenter,
      @NonNull TextView fastEnterpriseCarTravelTvConfirm,
      @NonNull TextView fastEnterpriseCarTravelTvGo,
      @NonNull TextView fastEnterpriseCarTravelTvKilometreTime,
      @NonNull TextView fastEnterpriseCarTravelTvStart,
      @NonNull TextView fastEnterpriseCarTravelTvTime,
      @NonNull TextView fastEnterpriseCarTravelTxtCancel) {
    this.rootView = rootView;
    this.fastEnterpriseCarTravelImgBack = fastEnterpriseCarTravelImgBack;
    this.fastEnterpriseCarTravelImgNavigation = fastEnterpriseCarTravelImgNavigation;
    this.fastEnterpriseCarTravelLlTime = fastEnterpriseCarTravelLlTime;
    this.fastEnterpriseCarTravelMap = fastEnterpriseCarTravelMap;
    this.fastEnterpriseCarTravelRlKilometreTime = fastEnterpriseCarTravelRlKilometreTime;
    this.fastEnterpriseCarTravelRlStart = fastEnterpriseCarTravelRlStart;
    this.fastEnterpriseCarTravelRlTime = fastEnterpriseCarTravelRlTime;
    this.fastEnterpriseCarTravelSecurityCenter = fastEnterpriseCarTravelSecurityCenter;
    this.fastEnterpriseCarTravelTvConfirm = fastEnterpriseCarTravelTvConfirm;
    this.fastEnterpriseCarTravelTvGo = fastEnterpriseCarTravelTvGo;
    this.fastEnterpriseCarTravelTvKilometreTime = fastEnterpriseCarTravelTvKilometreTime;
    this.fastEnterpriseCarTravelTvStart = fastEnterpriseCarTravelTvStart;
    this.fastEnterpriseCarTravelTvTime = fastEnterpriseCarTravelTvTime;
    this.fastEnterpriseCarTravelTxtCancel = fastEnterpriseCarTravelTxtCancel;
  }

  /**
   * Returns the same RelativeLayout every time, typed more narrowly than ViewBinding requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the result is a
   * detached tree.
   */
  @NonNull
  public static ActivityFastEnterpriseCarTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the inflated root is then added to it
   * directly.
   */
  @NonNull
  public static ActivityFastEnterpriseCarTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, so it returns the layout's own root; with true it
    // would return parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_fast_enterprise_car_travel, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation, so the tree the caller gets back is rooted at the
      // layout's view, not at parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree that was inflated elsewhere, provided its root is a RelativeLayout and
   * all fourteen ids are present below it.
   */
  @NonNull
  public static ActivityFastEnterpriseCarTravelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block, skipping the return, so control reaches the
    // throw with id set to the first id that was not found.
    missingId: {
      id = R.id.fast_enterprise_car_travel_img_back;
      // Each lookup is typed by its target variable; the order here decides which id gets
      // reported, for example missing both tv_go and txt_cancel names only tv_go.
      ImageView fastEnterpriseCarTravelImgBack = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTravelImgBack == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_travel_img_navigation;
      ImageView fastEnterpriseCarTravelImgNavigation = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTravelImgNavigation == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_travel_ll_time;
      LinearLayout fastEnterpriseCarTravelLlTime = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTravelLlTime == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_travel_map;
      FrameLayout fastEnterpriseCarTravelMap = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTravelMap == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_travel_rl_kilometre_time;
      RelativeLayout fastEnterpriseCarTravelRlKilometreTime = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTravelRlKilometreTime == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_travel_rl_start;
      RelativeLayout fastEnterpriseCarTravelRlStart = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTravelRlStart == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_travel_rl_time;
      RelativeLayout fastEnterpriseCarTravelRlTime = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTravelRlTime == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_travel_security_center;
      SecurityCenterView fastEnterpriseCarTravelSecurityCenter = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTravelSecurityCenter == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_travel_tv_confirm;
      TextView fastEnterpriseCarTravelTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTravelTvConfirm == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_travel_tv_go;
      TextView fastEnterpriseCarTravelTvGo = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTravelTvGo == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_travel_tv_kilometre_time;
      TextView fastEnterpriseCarTravelTvKilometreTime = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTravelTvKilometreTime == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_travel_tv_start;
      TextView fastEnterpriseCarTravelTvStart = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTravelTvStart == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_travel_tv_time;
      TextView fastEnterpriseCarTravelTvTime = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTravelTvTime == null) {
        break missingId;
      }

      id = R.id.fast_enterprise_car_travel_txt_cancel;
      TextView fastEnterpriseCarTravelTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (fastEnterpriseCarTravelTxtCancel == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block, so every argument passed here is
      // non-null.
      return new ActivityFastEnterpriseCarTravelBinding((RelativeLayout) rootView,
          fastEnterpriseCarTravelImgBack, fastEnterpriseCarTravelImgNavigation,
          fastEnterpriseCarTravelLlTime, fastEnterpriseCarTravelMap,
          fastEnterpriseCarTravelRlKilometreTime, fastEnterpriseCarTravelRlStart,
          fastEnterpriseCarTravelRlTime, fastEnterpriseCarTravelSecurityCenter,
          fastEnterpriseCarTravelTvConfirm, fastEnterpriseCarTravelTvGo,
          fastEnterpriseCarTravelTvKilometreTime, fastEnterpriseCarTravelTvStart,
          fastEnterpriseCarTravelTvTime, fastEnterpriseCarTravelTxtCancel);
    }
    // Converts the failing numeric id into its package:type/name string, so the message points at
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the failure, so callers see a missing view as an exception
    // from bind and never receive a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
