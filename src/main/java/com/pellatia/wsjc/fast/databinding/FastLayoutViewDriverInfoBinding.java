/*
 * Gives typed access to the 10 views of the fast_layout_view_driver_info layout, rooted at a
 * ConstraintLayout. inflate inflates R.layout.fast_layout_view_driver_info and defers to bind.
 * bind checks each required id in turn and either builds the binding or throws naming the first id
 * it could not find.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.fast.R;

/**
 * Final, with only a private constructor, so bind is the sole source of instances.
 */
public final class FastLayoutViewDriverInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  /**
   * Declared as RoundedImageView, so bind casts the view under img_fast_head_portrait to that
   * class and throws ClassCastException if it is another type.
   */
  @NonNull
  public final RoundedImageView imgFastHeadPortrait;

  @NonNull
  public final LinearLayout llDriverInfo;

  @NonNull
  public final LinearLayout llFastCarNumber;

  @NonNull
  public final TextView tvCallService;

  @NonNull
  public final TextView tvFastCarColorStyle;

  @NonNull
  public final TextView tvFastDriverCarnum;

  @NonNull
  public final TextView tvFastDriverName;

  @NonNull
  public final TextView tvTvCallDriver;

  @NonNull
  public final View viewHeader;

  /**
   * Assigns the root and the 10 views bind found, with no checks of its own.
   */
  private FastLayoutViewDriverInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull RoundedImageView imgFastHeadPortrait,
      @NonNull LinearLayout llDriverInfo, @NonNull LinearLayout llFastCarNumber,
      @NonNull TextView tvCallService, @NonNull TextView tvFastCarColorStyle,
      @NonNull TextView tvFastDriverCarnum, @NonNull TextView tvFastDriverName,
      @NonNull TextView tvTvCallDriver, @NonNull View viewHeader) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.imgFastHeadPortrait = imgFastHeadPortrait;
    this.llDriverInfo = llDriverInfo;
    this.llFastCarNumber = llFastCarNumber;
    this.tvCallService = tvCallService;
    this.tvFastCarColorStyle = tvFastCarColorStyle;
    this.tvFastDriverCarnum = tvFastDriverCarnum;
    this.tvFastDriverName = tvFastDriverName;
    this.tvTvCallDriver = tvTvCallDriver;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastLayoutViewDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root's layout_ attributes with
    // no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastLayoutViewDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params here; attaching is left to the explicit addView that
    // follows.
    View root = inflater.inflate(R.layout.fast_layout_view_driver_info, parent, false);
    if (attachToParent) {
      // Runs before bind, so when a view is missing the root is already inside parent as the
      // exception leaves; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastLayoutViewDriverInfoBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the code after the block can name the id that was missing.
    int id;
    // Control leaves this block early only on a null lookup; a full set of 10 returns from inside
    // it.
    missingId: {
      id = R.id.arrow_imageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.img_fast_head_portrait;
      RoundedImageView imgFastHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgFastHeadPortrait == null) {
        break missingId;
      }

      id = R.id.ll_driver_info;
      LinearLayout llDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDriverInfo == null) {
        break missingId;
      }

      id = R.id.ll_fast_car_number;
      LinearLayout llFastCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (llFastCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_call_service;
      TextView tvCallService = ViewBindings.findChildViewById(rootView, id);
      if (tvCallService == null) {
        break missingId;
      }

      id = R.id.tv_fast_car_color_style;
      TextView tvFastCarColorStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastCarColorStyle == null) {
        break missingId;
      }

      id = R.id.tv_fast_driver_carnum;
      TextView tvFastDriverCarnum = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverCarnum == null) {
        break missingId;
      }

      id = R.id.tv_fast_driver_name;
      TextView tvFastDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverName == null) {
        break missingId;
      }

      id = R.id.tv_tv_call_driver;
      // The field name tvTvCallDriver follows the id tv_tv_call_driver unchanged.
      TextView tvTvCallDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvTvCallDriver == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new FastLayoutViewDriverInfoBinding((ConstraintLayout) rootView, arrowImageView,
          imgFastHeadPortrait, llDriverInfo, llFastCarNumber, tvCallService, tvFastCarColorStyle,
          tvFastDriverCarnum, tvFastDriverName, tvTvCallDriver, viewHeader);
    }
    // Converts the failed id to its package:type/entry name. For example, if the first nine
    // lookups succeed and view_header is absent, the message ends in id/view_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
