/*
 * Holds references to the views of the carpool home layout so callers can reach them without
 * repeated id lookups. Both inflate overloads inflate the layout and then pass its root to bind,
 * which can also be called directly on an inflated root. bind requires every listed id to be
 * present and builds the instance only then. Otherwise it throws with the name of the first id it
 * could not find. All fields are final and non-null once built.
 */
package com.pellatia.wsjc.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.bus.R;
import com.pellatia.wsjc.travel.view.MainSelectAddressView;

/**
 * A view binding class for the layout file {@code activity_carpool_home.xml}.
 * Use this binding class to access the views defined in the layout file.
 */
public final class ActivityCarpoolHomeBinding implements ViewBinding {
  /**
   * bind casts its input to ConstraintLayout when constructing, so a root of another type fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carpoolHomeAddressBg;

  @NonNull
  public final MainSelectAddressView carpoolHomeAddressView;

  @NonNull
  public final View carpoolHomeBottomView;

  @NonNull
  public final TextView carpoolHomeBtnCall;

  @NonNull
  public final TextView carpoolHomeCount;

  @NonNull
  public final ImageView carpoolHomeImgBack;

  @NonNull
  public final ImageView carpoolHomeImgLogo;

  @NonNull
  public final TextView carpoolHomeRemark;

  @NonNull
  public final SecurityCenterView carpoolHomeSecurity;

  @NonNull
  public final TextView carpoolHomeTime;

  /**
   * Private, so only bind creates instances, after each view has been found. The constructor
   * itself only stores references.
   */
  private ActivityCarpoolHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carpoolHomeAddressBg,
      @NonNull MainSelectAddressView carpoolHomeAddressView, @NonNull View carpoolHomeBottomView,
      @NonNull TextView carpoolHomeBtnCall, @NonNull TextView carpoolHomeCount,
      @NonNull ImageView carpoolHomeImgBack, @NonNull ImageView carpoolHomeImgLogo,
      @NonNull TextView carpoolHomeRemark, @NonNull SecurityCenterView carpoolHomeSecurity,
      @NonNull TextView carpoolHomeTime) {
    this.rootView = rootView;
    this.carpoolHomeAddressBg = carpoolHomeAddressBg;
    this.carpoolHomeAddressView = carpoolHomeAddressView;
    this.carpoolHomeBottomView = carpoolHomeBottomView;
    this.carpoolHomeBtnCall = carpoolHomeBtnCall;
    this.carpoolHomeCount = carpoolHomeCount;
    this.carpoolHomeImgBack = carpoolHomeImgBack;
    this.carpoolHomeImgLogo = carpoolHomeImgLogo;
    this.carpoolHomeRemark = carpoolHomeRemark;
    this.carpoolHomeSecurity = carpoolHomeSecurity;
    this.carpoolHomeTime = carpoolHomeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarpoolHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into LayoutParams
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarpoolHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root rather than the
    // parent, which bind then searches. Passing parent still gives the root LayoutParams of the
    // parent's type.
    View root = inflater.inflate(R.layout.activity_carpool_home, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id below rootView in declaration order. For example, if carpool_home_remark is
   * absent, the seven lookups before it succeed, carpool_home_security and carpool_home_time are
   * never looked up, and the exception names carpool_home_remark.
   */
  @NonNull
  public static ActivityCarpoolHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The first null breaks out of this block with id still set to the failing id. The return
    // inside the block runs only after every check has passed.
    missingId: {
      id = R.id.carpool_home_address_bg;
      ImageView carpoolHomeAddressBg = ViewBindings.findChildViewById(rootView, id);
      if (carpoolHomeAddressBg == null) {
        break missingId;
      }

      id = R.id.carpool_home_address_view;
      MainSelectAddressView carpoolHomeAddressView = ViewBindings.findChildViewById(rootView, id);
      if (carpoolHomeAddressView == null) {
        break missingId;
      }

      id = R.id.carpool_home_bottom_view;
      View carpoolHomeBottomView = ViewBindings.findChildViewById(rootView, id);
      if (carpoolHomeBottomView == null) {
        break missingId;
      }

      id = R.id.carpool_home_btn_call;
      TextView carpoolHomeBtnCall = ViewBindings.findChildViewById(rootView, id);
      if (carpoolHomeBtnCall == null) {
        break missingId;
      }

      id = R.id.carpool_home_count;
      TextView carpoolHomeCount = ViewBindings.findChildViewById(rootView, id);
      if (carpoolHomeCount == null) {
        break missingId;
      }

      id = R.id.carpool_home_img_back;
      ImageView carpoolHomeImgBack = ViewBindings.findChildViewById(rootView, id);
      if (carpoolHomeImgBack == null) {
        break missingId;
      }

      id = R.id.carpool_home_img_logo;
      ImageView carpoolHomeImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (carpoolHomeImgLogo == null) {
        break missingId;
      }

      id = R.id.carpool_home_remark;
      TextView carpoolHomeRemark = ViewBindings.findChildViewById(rootView, id);
      if (carpoolHomeRemark == null) {
        break missingId;
      }

      id = R.id.carpool_home_security;
      SecurityCenterView carpoolHomeSecurity = ViewBindings.findChildViewById(rootView, id);
      if (carpoolHomeSecurity == null) {
        break missingId;
      }

      id = R.id.carpool_home_time;
      TextView carpoolHomeTime = ViewBindings.findChildViewById(rootView, id);
      if (carpoolHomeTime == null) {
        break missingId;
      }

      // Only reached with all views found. rootView is cast to ConstraintLayout here.
      return new ActivityCarpoolHomeBinding((ConstraintLayout) rootView, carpoolHomeAddressBg,
          carpoolHomeAddressView, carpoolHomeBottomView, carpoolHomeBtnCall, carpoolHomeCount,
          carpoolHomeImgBack, carpoolHomeImgLogo, carpoolHomeRemark, carpoolHomeSecurity,
          carpoolHomeTime);
    }
    // getResourceName gives the package:type/entry name of the failing id, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
