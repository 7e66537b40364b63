/*
 * Wraps the activity_change_start_point layout, rooted at a ConstraintLayout, and exposes fourteen
 * of its children as final typed fields: a map container, two images, three linear layouts, a
 * spacer and seven text views. inflate builds the view tree from the layout resource and passes it
 * to bind. bind can also be called directly on a tree inflated elsewhere. bind resolves each child
 * by id and returns an instance only when every one exists. Otherwise it throws, naming the first
 * id it could not find.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class ActivityChangeStartPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final ImageView imgChangeAddressMoveCenter;

  @NonNull
  public final ImageView imgChangeStartAddressTip;

  @NonNull
  public final LinearLayout llChangeAddress;

  @NonNull
  public final LinearLayout llChangeAddressInside;

  @NonNull
  public final LinearLayout llChangeCitySelect;

  /**
   * The Space widget draws nothing, yet it is looked up like the rest and must be present for bind
   * to succeed.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvChangeAddressConfirm;

  @NonNull
  public final TextView tvChangeAddressOutInside;

  @NonNull
  public final TextView tvChangeAddressRuleTip;

  @NonNull
  public final TextView tvChangeAddressTitleTip;

  @NonNull
  public final TextView tvChangeCitySelect;

  @NonNull
  public final TextView tvChangeSelectAddressSearchContent;

  /**
   * Private so that the only way to get an instance is through bind. That way no field can be
   * null, matching the NonNull annotations.
   */
  private ActivityChangeStartPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flMap, @NonNull ImageView imgChangeAddressMoveCenter,
      @NonNull ImageView imgChangeStartAddressTip, @NonNull LinearLayout llChangeAddress,
      @NonNull LinearLayout llChangeAddressInside, @NonNull LinearLayout llChangeCitySelect,
      @NonNull Space spacer, @NonNull TextView tvChangeAddress,
      @NonNull TextView tvChangeAddressConfirm, @NonNull TextView tvChangeAddressOutInside,
      @NonNull TextView tvChangeAddressRuleTip, @NonNull TextView tvChangeAddressTitleTip,
      @NonNull TextView tvChangeCitySelect, @NonNull TextView tvChangeSelectAddressSearchContent) {
    this.rootView = rootView;
    this.flMap = flMap;
    this.imgChangeAddressMoveCenter = imgChangeAddressMoveCenter;
    this.imgChangeStartAddressTip = imgChangeStartAddressTip;
    this.llChangeAddress = llChangeAddress;
    this.llChangeAddressInside = llChangeAddressInside;
    this.llChangeCitySelect = llChangeCitySelect;
    this.spacer = spacer;
    this.tvChangeAddress = tvChangeAddress;
    this.tvChangeAddressConfirm = tvChangeAddressConfirm;
    this.tvChangeAddressOutInside = tvChangeAddressOutInside;
    this.tvChangeAddressRuleTip = tvChangeAddressRuleTip;
    this.tvChangeAddressTitleTip = tvChangeAddressTitleTip;
    this.tvChangeCitySelect = tvChangeCitySelect;
    this.tvChangeSelectAddressSearchContent = tvChangeSelectAddressSearchContent;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use
   * constraint-specific API on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeStartPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. The caller decides where the root goes, and no parent
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeStartPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that inflate returns the layout's own root. Attaching, when
    // asked, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_change_start_point, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, the addView call
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeStartPointBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one not found breaks out with its id.
    int id;
    // Labeled block holding all lookups. Any break skips the return and reaches the exception
    // code, with id still set to the view that was not found.
    missingId: {
      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.img_change_address_move_center;
      ImageView imgChangeAddressMoveCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeAddressMoveCenter == null) {
        break missingId;
      }

      id = R.id.img_change_start_address_tip;
      ImageView imgChangeStartAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeStartAddressTip == null) {
        break missingId;
      }

      // The three LinearLayout lookups share the ll_change_ prefix but are independent ids. Each
      // one must resolve separately.
      id = R.id.ll_change_address;
      LinearLayout llChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (llChangeAddress == null) {
        break missingId;
      }

      id = R.id.ll_change_address_inside;
      LinearLayout llChangeAddressInside = ViewBindings.findChildViewById(rootView, id);
      if (llChangeAddressInside == null) {
        break missingId;
      }

      id = R.id.ll_change_city_select;
      LinearLayout llChangeCitySelect = ViewBindings.findChildViewById(rootView, id);
      if (llChangeCitySelect == null) {
        break missingId;
      }

      // The spacer is checked in alphabetical field order between the layouts and the text views.
      // For example, if both spacer and tv_change_address are missing, spacer is reported.
      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tv_change_address;
      TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tv_change_address_confirm;
      TextView tvChangeAddressConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddressConfirm == null) {
        break missingId;
      }

      id = R.id.tv_change_address_out_inside;
      TextView tvChangeAddressOutInside = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddressOutInside == null) {
        break missingId;
      }

      id = R.id.tv_change_address_rule_tip;
      TextView tvChangeAddressRuleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddressRuleTip == null) {
        break missingId;
      }

      id = R.id.tv_change_address_title_tip;
      TextView tvChangeAddressTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddressTitleTip == null) {
        break missingId;
      }

      id = R.id.tv_change_city_select;
      TextView tvChangeCitySelect = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCitySelect == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all fourteen children were found.
      id = R.id.tv_change_select_address_search_content;
      TextView tvChangeSelectAddressSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSelectAddressSearchContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; bind called on a tree with
      // another root type throws ClassCastException here.
      return new ActivityChangeStartPointBinding((ConstraintLayout) rootView, flMap,
          imgChangeAddressMoveCenter, imgChangeStartAddressTip, llChangeAddress,
          llChangeAddressInside, llChangeCitySelect, spacer, tvChangeAddress,
          tvChangeAddressConfirm, tvChangeAddressOutInside, tvChangeAddressRuleTip,
          tvChangeAddressTitleTip, tvChangeCitySelect, tvChangeSelectAddressSearchContent);
    }
    // Converts the numeric id to its package:id/name resource name so the message identifies the
    // absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller either gets a fully bound object or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
