/*
 * Binds the activity_fast_booking layout, whose root is a RelativeLayout, to typed fields for its
 * nine required children, among them a MainSelectAddressView and a SecurityCenterView. inflate
 * builds the tree without attaching it, optionally adds it to a parent, then calls bind. bind
 * checks the children one by one in a fixed order and throws on the first missing one; when all
 * are present it builds an immutable holder through the private constructor. Callers keep the
 * returned object and read its public final fields instead of calling findViewById.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.travel.view.MainSelectAddressView;

public final class ActivityFastBookingBinding implements ViewBinding {
  /**
   * Private so the root is exposed only through getRoot, typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MainSelectAddressView fastBookingHomeSelectAddressView;

  @NonNull
  public final ImageView fastBookingImgBack;

  @NonNull
  public final LinearLayout fastBookingLlAddress;

  @NonNull
  public final SecurityCenterView fastBookingSecurityCenterView;

  @NonNull
  public final TextView fastBookingSubTextView;

  @NonNull
  public final TextView fastBookingTxtWelcome;

  @NonNull
  public final LinearLayout fastStoreLinearLayout;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView topBgImageView;

  /**
   * Reachable only from bind; the argument order must match the order bind passes the views in.
   */
  private ActivityFastBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull MainSelectAddressView fastBookingHomeSelectAddressView,
      @NonNull ImageView fastBookingImgBack, @NonNull LinearLayout fastBookingLlAddress,
      @NonNull SecurityCenterView fastBookingSecurityCenterView,
      @NonNull TextView fastBookingSubTextView, @NonNull TextView fastBookingTxtWelcome,
      @NonNull LinearLayout fastStoreLinearLayout, @NonNull ImageView ivAppLogo,
      @NonNull ImageView topBgImageView) {
    this.rootView = rootView;
    this.fastBookingHomeSelectAddressView = fastBookingHomeSelectAddressView;
    this.fastBookingImgBack = fastBookingImgBack;
    this.fastBookingLlAddress = fastBookingLlAddress;
    this.fastBookingSecurityCenterView = fastBookingSecurityCenterView;
    this.fastBookingSubTextView = fastBookingSubTextView;
    this.fastBookingTxtWelcome = fastBookingTxtWelcome;
    this.fastStoreLinearLayout = fastStoreLinearLayout;
    this.ivAppLogo = ivAppLogo;
    this.topBgImageView = topBgImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_fast_booking, parent, false);
    // Passing true with a null parent fails at addView, so a parent is required whenever
    // attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastBookingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in a fixed order, so if both fast_booking_img_back and iv_app_logo are missing,
    // only fast_booking_img_back is reported, because it is checked first.
    missingId: {
      id = R.id.fast_booking_homeSelectAddressView;
      // The result is assigned to a MainSelectAddressView, so a view found under this ID that has
      // another type throws ClassCastException rather than returning null.
      MainSelectAddressView fastBookingHomeSelectAddressView = ViewBindings.findChildViewById(rootView, id);
      if (fastBookingHomeSelectAddressView == null) {
        break missingId;
      }

      id = R.id.fast_booking_img_back;
      ImageView fastBookingImgBack = ViewBindings.findChildViewById(rootView, id);
      if (fastBookingImgBack == null) {
        break missingId;
      }

      id = R.id.fast_booking_ll_address;
      LinearLayout fastBookingLlAddress = ViewBindings.findChildViewById(rootView, id);
      if (fastBookingLlAddress == null) {
        break missingId;
      }

      id = R.id.fast_booking_securityCenterView;
      SecurityCenterView fastBookingSecurityCenterView = ViewBindings.findChildViewById(rootView, id);
      if (fastBookingSecurityCenterView == null) {
        break missingId;
      }

      id = R.id.fast_booking_sub_textView;
      TextView fastBookingSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (fastBookingSubTextView == null) {
        break missingId;
      }

      id = R.id.fast_booking_txt_welcome;
      TextView fastBookingTxtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (fastBookingTxtWelcome == null) {
        break missingId;
      }

      id = R.id.fast_store_linearLayout;
      LinearLayout fastStoreLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastStoreLinearLayout == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.top_bg_imageView;
      ImageView topBgImageView = ViewBindings.findChildViewById(rootView, id);
      if (topBgImageView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast needs the bound view to be a
      // RelativeLayout.
      return new ActivityFastBookingBinding((RelativeLayout) rootView,
          fastBookingHomeSelectAddressView, fastBookingImgBack, fastBookingLlAddress,
          fastBookingSecurityCenterView, fastBookingSubTextView, fastBookingTxtWelcome,
          fastStoreLinearLayout, ivAppLogo, topBgImageView);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable name
    // of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
