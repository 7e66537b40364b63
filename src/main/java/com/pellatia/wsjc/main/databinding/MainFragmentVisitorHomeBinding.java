/*
 * Binds the main_fragment_visitor_home layout, whose root is a RelativeLayout, to twelve typed
 * fields. These include toolbar containers, message and QR code buttons, a city selector, a map
 * image and two custom views. None of the fields is the root; each comes from a lookup under the
 * inflated root. inflate creates the tree and forwards it to bind. bind walks the ids in a fixed
 * order and either builds the holder or throws with the name of the first id that had no view.
 * getRoot gives back the RelativeLayout that callers add to their screen.
 */
package com.pellatia.wsjc.main.databinding;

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
import com.pellatia.wsjc.fast.view.VisitorFastHomeSelectAddressView;
import com.pellatia.wsjc.main.R;

public final class MainFragmentVisitorHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VisitorFastHomeSelectAddressView fastViewHomeSelectAddressNew;

  @NonNull
  public final ImageView ivMapContent;

  @NonNull
  public final RelativeLayout mainFlToolbarOpenNew;

  @NonNull
  public final FrameLayout mainFlToolbarOpenTitle;

  @NonNull
  public final SecurityCenterView mainFooterSecurityCenterView;

  @NonNull
  public final ImageView mainImgBtnTopMessage;

  @NonNull
  public final ImageView mainImgBtnTopQRCode;

  @NonNull
  public final ImageView mainImgTopMessageRedHot;

  @NonNull
  public final LinearLayout mainLlTopMessage;

  @NonNull
  public final LinearLayout mainLlTopQRCode;

  @NonNull
  public final TextView mainTxtTopCitySelect;

  @NonNull
  public final RelativeLayout rlTopLayout;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * found.
   */
  private MainFragmentVisitorHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull VisitorFastHomeSelectAddressView fastViewHomeSelectAddressNew,
      @NonNull ImageView ivMapContent, @NonNull RelativeLayout mainFlToolbarOpenNew,
      @NonNull FrameLayout mainFlToolbarOpenTitle,
      @NonNull SecurityCenterView mainFooterSecurityCenterView,
      @NonNull ImageView mainImgBtnTopMessage, @NonNull ImageView mainImgBtnTopQRCode,
      @NonNull ImageView mainImgTopMessageRedHot, @NonNull LinearLayout mainLlTopMessage,
      @NonNull LinearLayout mainLlTopQRCode, @NonNull TextView mainTxtTopCitySelect,
      @NonNull RelativeLayout rlTopLayout) {
    this.rootView = rootView;
    this.fastViewHomeSelectAddressNew = fastViewHomeSelectAddressNew;
    this.ivMapContent = ivMapContent;
    this.mainFlToolbarOpenNew = mainFlToolbarOpenNew;
    this.mainFlToolbarOpenTitle = mainFlToolbarOpenTitle;
    this.mainFooterSecurityCenterView = mainFooterSecurityCenterView;
    this.mainImgBtnTopMessage = mainImgBtnTopMessage;
    this.mainImgBtnTopQRCode = mainImgBtnTopQRCode;
    this.mainImgTopMessageRedHot = mainImgTopMessageRedHot;
    this.mainLlTopMessage = mainLlTopMessage;
    this.mainLlTopQRCode = mainLlTopQRCode;
    this.mainTxtTopCitySelect = mainTxtTopCitySelect;
    this.rlTopLayout = rlTopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentVisitorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentVisitorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. The parent, if present,
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.main_fragment_visitor_home, parent, false);
    if (attachToParent) {
      // addView on parent runs only in this branch, so attachToParent true with a null parent
      // fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentVisitorHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups search under rootView. id is updated first so a break leaves it pointing at
      // the view that was not found.
      id = R.id.fast_viewHomeSelectAddress_new;
      // The lookup result is cast to the declared type on assignment. A view with this id but
      // another class causes a ClassCastException rather than the missing-view error.
      VisitorFastHomeSelectAddressView fastViewHomeSelectAddressNew = ViewBindings.findChildViewById(rootView, id);
      if (fastViewHomeSelectAddressNew == null) {
        break missingId;
      }

      id = R.id.iv_map_content;
      ImageView ivMapContent = ViewBindings.findChildViewById(rootView, id);
      if (ivMapContent == null) {
        break missingId;
      }

      id = R.id.main_fl_toolbar_open_new;
      RelativeLayout mainFlToolbarOpenNew = ViewBindings.findChildViewById(rootView, id);
      if (mainFlToolbarOpenNew == null) {
        break missingId;
      }

      id = R.id.main_fl_toolbar_open_title;
      FrameLayout mainFlToolbarOpenTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainFlToolbarOpenTitle == null) {
        break missingId;
      }

      id = R.id.main_footer_securityCenterView;
      SecurityCenterView mainFooterSecurityCenterView = ViewBindings.findChildViewById(rootView, id);
      if (mainFooterSecurityCenterView == null) {
        break missingId;
      }

      id = R.id.main_imgBtn_top_message;
      ImageView mainImgBtnTopMessage = ViewBindings.findChildViewById(rootView, id);
      if (mainImgBtnTopMessage == null) {
        break missingId;
      }

      // The QR code button and its LinearLayout container below are separate lookups. Either can
      // be the id reported if absent.
      id = R.id.main_imgBtn_top_QRCode;
      ImageView mainImgBtnTopQRCode = ViewBindings.findChildViewById(rootView, id);
      if (mainImgBtnTopQRCode == null) {
        break missingId;
      }

      id = R.id.main_img_top_message_red_hot;
      ImageView mainImgTopMessageRedHot = ViewBindings.findChildViewById(rootView, id);
      if (mainImgTopMessageRedHot == null) {
        break missingId;
      }

      id = R.id.main_ll_top_message;
      LinearLayout mainLlTopMessage = ViewBindings.findChildViewById(rootView, id);
      if (mainLlTopMessage == null) {
        break missingId;
      }

      id = R.id.main_ll_top_QRCode;
      LinearLayout mainLlTopQRCode = ViewBindings.findChildViewById(rootView, id);
      if (mainLlTopQRCode == null) {
        break missingId;
      }

      id = R.id.main_txt_top_city_select;
      TextView mainTxtTopCitySelect = ViewBindings.findChildViewById(rootView, id);
      if (mainTxtTopCitySelect == null) {
        break missingId;
      }

      // Last lookup; if every id before it resolved, this is the only one that can still be
      // reported.
      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds. A missing child is
      // therefore reported before a wrong root type is noticed.
      return new MainFragmentVisitorHomeBinding((RelativeLayout) rootView,
          fastViewHomeSelectAddressNew, ivMapContent, mainFlToolbarOpenNew, mainFlToolbarOpenTitle,
          mainFooterSecurityCenterView, mainImgBtnTopMessage, mainImgBtnTopQRCode,
          mainImgTopMessageRedHot, mainLlTopMessage, mainLlTopQRCode, mainTxtTopCitySelect,
          rlTopLayout);
    }
    // The id kept from the failed step becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
