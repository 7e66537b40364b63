/*
 * Connects the views of the activity_fast_fence_select layout to typed fields: a RelativeLayout
 * root and fourteen required child views. These include the FrameLayout fastFenceSelectAddressMap,
 * several address and confirm TextViews, and the city-select containers. inflate builds the view
 * tree from that layout, optionally adds it to a parent, then hands the root to bind. bind looks
 * up every child by ID in a fixed order and calls the private constructor only when all of them
 * are present. When any lookup fails, bind throws a NullPointerException naming the first missing
 * ID instead of returning a partial binding.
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

import com.pellatia.wsjc.fast.R;

/**
 * Holds one inflated layout instance; every field is final and assigned once, so a binding always
 * refers to the same view objects it was built from.
 */
public final class ActivityFastFenceSelectBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives to that type; getRoot returns
   * it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field comes from a non-null lookup in bind, so holders of a binding may use
   * any of them without a null check. The declared type must match the element in the layout, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView fastFenceSelectAddressIvMovecenter;

  @NonNull
  public final LinearLayout fastFenceSelectAddressLl;

  @NonNull
  public final RelativeLayout fastFenceSelectAddressLlConfirm;

  @NonNull
  public final FrameLayout fastFenceSelectAddressMap;

  @NonNull
  public final RelativeLayout fastFenceSelectAddressRlMapMsg;

  @NonNull
  public final TextView fastFenceSelectAddressSearchContent;

  @NonNull
  public final TextView fastFenceSelectAddressTxtAddress;

  @NonNull
  public final TextView fastFenceSelectAddressTxtConfirm;

  @NonNull
  public final TextView fastFenceSelectClickLocation;

  @NonNull
  public final TextView fastFenceSelectUpcar;

  @NonNull
  public final ImageView fastFenceStartAddressTip;

  @NonNull
  public final LinearLayout mainSearchLlAddressTitle;

  @NonNull
  public final LinearLayout mainSearchLlCitySelect;

  @NonNull
  public final TextView mainSearchTxtCitySelect;

  /**
   * Private, so a binding can only be obtained through bind, which has already checked that every
   * argument was found.
   */
  private ActivityFastFenceSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fastFenceSelectAddressIvMovecenter,
      @NonNull LinearLayout fastFenceSelectAddressLl,
      @NonNull RelativeLayout fastFenceSelectAddressLlConfirm,
      @NonNull FrameLayout fastFenceSelectAddressMap,
      @NonNull RelativeLayout fastFenceSelectAddressRlMapMsg,
      @NonNull TextView fastFenceSelectAddressSearchContent,
      @NonNull TextView fastFenceSelectAddressTxtAddress,
      @NonNull TextView fastFenceSelectAddressTxtConfirm,
      @NonNull TextView fastFenceSelectClickLocation, @NonNull TextView fastFenceSelectUpcar,
      @NonNull ImageView fastFenceStartAddressTip, @NonNull LinearLayout mainSearchLlAddressTitle,
      @NonNull LinearLayout mainSearchLlCitySelect, @NonNull TextView mainSearchTxtCitySelect) {
    this.rootView = rootView;
    this.fastFenceSelectAddressIvMovecenter = fastFenceSelectAddressIvMovecenter;
    this.fastFenceSelectAddressLl = fastFenceSelectAddressLl;
    this.fastFenceSelectAddressLlConfirm = fastFenceSelectAddressLlConfirm;
    this.fastFenceSelectAddressMap = fastFenceSelectAddressMap;
    this.fastFenceSelectAddressRlMapMsg = fastFenceSelectAddressRlMapMsg;
    this.fastFenceSelectAddressSearchContent = fastFenceSelectAddressSearchContent;
    this.fastFenceSelectAddressTxtAddress = fastFenceSelectAddressTxtAddress;
    this.fastFenceSelectAddressTxtConfirm = fastFenceSelectAddressTxtConfirm;
    this.fastFenceSelectClickLocation = fastFenceSelectClickLocation;
    this.fastFenceSelectUpcar = fastFenceSelectUpcar;
    this.fastFenceStartAddressTip = fastFenceStartAddressTip;
    this.mainSearchLlAddressTitle = mainSearchLlAddressTitle;
    this.mainSearchLlCitySelect = mainSearchLlCitySelect;
    this.mainSearchTxtCitySelect = mainSearchTxtCitySelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastFenceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root
    // element's own layout_ attributes are not applied; use the three-argument form when the
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastFenceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root.
    // Attachment is always false here and is handled below, so the same root reaches bind in both
    // cases.
    View root = inflater.inflate(R.layout.activity_fast_fence_select, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; with false, a null
    // parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, but it must be a RelativeLayout containing all
   * fourteen IDs or bind throws.
   */
  @NonNull
  public static ActivityFastFenceSelectBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the ID that was just looked up. For example, if
    // fast_fence_select_address_map and fast_fence_select_upcar are both missing, the fourth
    // lookup breaks first, so only the map ID is reported.
    missingId: {
      id = R.id.fast_fence_select_address_iv_movecenter;
      ImageView fastFenceSelectAddressIvMovecenter = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceSelectAddressIvMovecenter == null) {
        break missingId;
      }

      id = R.id.fast_fence_select_address_ll;
      LinearLayout fastFenceSelectAddressLl = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceSelectAddressLl == null) {
        break missingId;
      }

      id = R.id.fast_fence_select_address_ll_confirm;
      RelativeLayout fastFenceSelectAddressLlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceSelectAddressLlConfirm == null) {
        break missingId;
      }

      id = R.id.fast_fence_select_address_map;
      FrameLayout fastFenceSelectAddressMap = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceSelectAddressMap == null) {
        break missingId;
      }

      id = R.id.fast_fence_select_address_rl_map_msg;
      RelativeLayout fastFenceSelectAddressRlMapMsg = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceSelectAddressRlMapMsg == null) {
        break missingId;
      }

      id = R.id.fast_fence_select_address_search_content;
      TextView fastFenceSelectAddressSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceSelectAddressSearchContent == null) {
        break missingId;
      }

      id = R.id.fast_fence_select_address_txt_address;
      TextView fastFenceSelectAddressTxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceSelectAddressTxtAddress == null) {
        break missingId;
      }

      id = R.id.fast_fence_select_address_txt_confirm;
      TextView fastFenceSelectAddressTxtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceSelectAddressTxtConfirm == null) {
        break missingId;
      }

      id = R.id.fast_fence_select_click_location;
      TextView fastFenceSelectClickLocation = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceSelectClickLocation == null) {
        break missingId;
      }

      id = R.id.fast_fence_select_upcar;
      TextView fastFenceSelectUpcar = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceSelectUpcar == null) {
        break missingId;
      }

      id = R.id.fast_fence_start_address_tip;
      ImageView fastFenceStartAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (fastFenceStartAddressTip == null) {
        break missingId;
      }

      id = R.id.main_search_ll_address_title;
      LinearLayout mainSearchLlAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchLlAddressTitle == null) {
        break missingId;
      }

      id = R.id.main_search_ll_city_select;
      LinearLayout mainSearchLlCitySelect = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchLlCitySelect == null) {
        break missingId;
      }

      id = R.id.main_search_txt_city_select;
      TextView mainSearchTxtCitySelect = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchTxtCitySelect == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null; the cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityFastFenceSelectBinding((RelativeLayout) rootView,
          fastFenceSelectAddressIvMovecenter, fastFenceSelectAddressLl,
          fastFenceSelectAddressLlConfirm, fastFenceSelectAddressMap,
          fastFenceSelectAddressRlMapMsg, fastFenceSelectAddressSearchContent,
          fastFenceSelectAddressTxtAddress, fastFenceSelectAddressTxtConfirm,
          fastFenceSelectClickLocation, fastFenceSelectUpcar, fastFenceStartAddressTip,
          mainSearchLlAddressTitle, mainSearchLlCitySelect, mainSearchTxtCitySelect);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message shows which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
