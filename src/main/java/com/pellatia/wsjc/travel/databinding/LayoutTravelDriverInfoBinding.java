/*
 * Gives typed access to the eighteen child views of the layout_travel_driver_info layout, plus its
 * ConstraintLayout root. inflate builds the tree from that layout and passes it to bind, and bind
 * can also be called directly on a tree that was inflated elsewhere. bind resolves each id in
 * declaration order and returns an instance only if every lookup succeeds. The first missing id
 * aborts the whole binding with a NullPointerException that names it, so a layout edit that drops
 * or renames a view fails at bind time, not later when a field is used.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.passenger_adapter.widget.RoundTextView;
import com.pellatia.wsjc.travel.R;

/**
 * Fields are final and assigned only by the private constructor. bind calls it once all eighteen
 * views are found, so none of the public fields can be null.
 */
public final class LayoutTravelDriverInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adapterTravelHeadCarModel;

  @NonNull
  public final LinearLayout adapterTravelHeadDriverAchievement;

  @NonNull
  public final RoundImageView adapterTravelHeadHeadportrait;

  @NonNull
  public final LinearLayout adapterTravelHeadLlCarNumber;

  @NonNull
  public final TextView adapterTravelHeadSpecialCarTv;

  @NonNull
  public final TextView adapterTravelHeadTvCarColor;

  /**
   * Typed as the custom RoundTextView, so the view with this id in the layout must be that class.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView adapterTravelHeadTvCarColorValue;

  @NonNull
  public final TextView adapterTravelHeadTvCarStyle;

  @NonNull
  public final TextView adapterTravelHeadTvDriverCarnum;

  @NonNull
  public final TextView adapterTravelHeadTvDriverName;

  @NonNull
  public final TextView adapterTravelHeadTvOrderNum;

  @NonNull
  public final TextView adapterTravelHeadTvScore;

  @NonNull
  public final ImageView imgHeaderNext;

  /**
   * A nested ConstraintLayout inside the root, not the root itself. It is found by id like the
   * other children.
   */
  @NonNull
  public final ConstraintLayout rlTravelHeadPortrait;

  /**
   * Only the RecyclerView reference is held here. This class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvTravelDriverLabel;

  @NonNull
  public final ImageView travelHeadImgDriverCar;

  /**
   * R.id.tvDriverNum is the same id constant that LayoutTravelDriverDetailViewBinding looks up.
   * Each binding searches only under its own root, so the two layouts do not interfere.
   */
  @NonNull
  public final TextView tvDriverNum;

  @NonNull
  public final View viewId;

  private LayoutTravelDriverInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adapterTravelHeadCarModel,
      @NonNull LinearLayout adapterTravelHeadDriverAchievement,
      @NonNull RoundImageView adapterTravelHeadHeadportrait,
      @NonNull LinearLayout adapterTravelHeadLlCarNumber,
      @NonNull TextView adapterTravelHeadSpecialCarTv, @NonNull TextView adapterTravelHeadTvCarColor,
      @NonNull RoundTextView adapterTravelHeadTvCarColorValue,
      @NonNull TextView adapterTravelHeadTvCarStyle,
      @NonNull TextView adapterTravelHeadTvDriverCarnum,
      @NonNull TextView adapterTravelHeadTvDriverName,
      @NonNull TextView adapterTravelHeadTvOrderNum, @NonNull TextView adapterTravelHeadTvScore,
      @NonNull ImageView imgHeaderNext, @NonNull ConstraintLayout rlTravelHeadPortrait,
      @NonNull RecyclerView rvTravelDriverLabel, @NonNull ImageView travelHeadImgDriverCar,
      @NonNull TextView tvDriverNum, @NonNull View viewId) {
    this.rootView = rootView;
    this.adapterTravelHeadCarModel = adapterTravelHeadCarModel;
    this.adapterTravelHeadDriverAchievement = adapterTravelHeadDriverAchievement;
    this.adapterTravelHeadHeadportrait = adapterTravelHeadHeadportrait;
    this.adapterTravelHeadLlCarNumber = adapterTravelHeadLlCarNumber;
    this.adapterTravelHeadSpecialCarTv = adapterTravelHeadSpecialCarTv;
    this.adapterTravelHeadTvCarColor = adapterTravelHeadTvCarColor;
    this.adapterTravelHeadTvCarColorValue = adapterTravelHeadTvCarColorValue;
    this.adapterTravelHeadTvCarStyle = adapterTravelHeadTvCarStyle;
    this.adapterTravelHeadTvDriverCarnum = adapterTravelHeadTvDriverCarnum;
    this.adapterTravelHeadTvDriverName = adapterTravelHeadTvDriverName;
    this.adapterTravelHeadTvOrderNum = adapterTravelHeadTvOrderNum;
    this.adapterTravelHeadTvScore = adapterTravelHeadTvScore;
    this.imgHeaderNext = imgHeaderNext;
    this.rlTravelHeadPortrait = rlTravelHeadPortrait;
    this.rvTravelDriverLabel = rvTravelDriverLabel;
    this.travelHeadImgDriverCar = travelHeadImgDriverCar;
    this.tvDriverNum = tvDriverNum;
    this.viewId = viewId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the returned root unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTravelDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so that attaching
    // depends solely on attachToParent below.
    View root = inflater.inflate(R.layout.layout_travel_driver_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTravelDriverInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block before the constructor is reached. For example,
    // if the first twelve views exist but img_header_next does not, id is R.id.img_header_next
    // when control reaches the throw, and later ids are never looked up.
    missingId: {
      id = R.id.adapter_travel_head_car_model;
      // findChildViewById searches under rootView and returns null when the id is absent. That
      // null check is the only way the missing-id path is taken.
      LinearLayout adapterTravelHeadCarModel = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelHeadCarModel == null) {
        break missingId;
      }

      id = R.id.adapter_travel_head_driver_achievement;
      LinearLayout adapterTravelHeadDriverAchievement = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelHeadDriverAchievement == null) {
        break missingId;
      }

      id = R.id.adapter_travel_head_headportrait;
      RoundImageView adapterTravelHeadHeadportrait = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelHeadHeadportrait == null) {
        break missingId;
      }

      id = R.id.adapter_travel_head_ll_car_number;
      LinearLayout adapterTravelHeadLlCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelHeadLlCarNumber == null) {
        break missingId;
      }

      id = R.id.adapter_travel_head_special_car_tv;
      TextView adapterTravelHeadSpecialCarTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelHeadSpecialCarTv == null) {
        break missingId;
      }

      id = R.id.adapter_travel_head_tv_car_color;
      TextView adapterTravelHeadTvCarColor = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelHeadTvCarColor == null) {
        break missingId;
      }

      id = R.id.adapter_travel_head_tv_car_color_value;
      // The generic result is cast to RoundTextView at this assignment. A plain TextView with this
      // id would throw ClassCastException here instead of producing the missing-view message.
      RoundTextView adapterTravelHeadTvCarColorValue = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelHeadTvCarColorValue == null) {
        break missingId;
      }

      id = R.id.adapter_travel_head_tv_car_style;
      TextView adapterTravelHeadTvCarStyle = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelHeadTvCarStyle == null) {
        break missingId;
      }

      id = R.id.adapter_travel_head_tv_driver_carnum;
      TextView adapterTravelHeadTvDriverCarnum = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelHeadTvDriverCarnum == null) {
        break missingId;
      }

      id = R.id.adapter_travel_head_tv_driver_name;
      TextView adapterTravelHeadTvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelHeadTvDriverName == null) {
        break missingId;
      }

      id = R.id.adapter_travel_head_tv_order_num;
      TextView adapterTravelHeadTvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelHeadTvOrderNum == null) {
        break missingId;
      }

      id = R.id.adapter_travel_head_tv_score;
      TextView adapterTravelHeadTvScore = ViewBindings.findChildViewById(rootView, id);
      if (adapterTravelHeadTvScore == null) {
        break missingId;
      }

      id = R.id.img_header_next;
      ImageView imgHeaderNext = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderNext == null) {
        break missingId;
      }

      id = R.id.rl_travel_head_portrait;
      // This lookup searches the root's descendants, so it finds the nested ConstraintLayout and
      // never matches the root even though both have the same class.
      ConstraintLayout rlTravelHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rlTravelHeadPortrait == null) {
        break missingId;
      }

      id = R.id.rv_travel_driver_label;
      RecyclerView rvTravelDriverLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelDriverLabel == null) {
        break missingId;
      }

      id = R.id.travel_head_img_driver_car;
      ImageView travelHeadImgDriverCar = ViewBindings.findChildViewById(rootView, id);
      if (travelHeadImgDriverCar == null) {
        break missingId;
      }

      id = R.id.tvDriverNum;
      TextView tvDriverNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNum == null) {
        break missingId;
      }

      id = R.id.view_id;
      View viewId = ViewBindings.findChildViewById(rootView, id);
      if (viewId == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast requires the inflated layout's
      // top element to be a ConstraintLayout.
      return new LayoutTravelDriverInfoBinding((ConstraintLayout) rootView,
          adapterTravelHeadCarModel, adapterTravelHeadDriverAchievement,
          adapterTravelHeadHeadportrait, adapterTravelHeadLlCarNumber,
          adapterTravelHeadSpecialCarTv, adapterTravelHeadTvCarColor,
          adapterTravelHeadTvCarColorValue, adapterTravelHeadTvCarStyle,
          adapterTravelHeadTvDriverCarnum, adapterTravelHeadTvDriverName,
          adapterTravelHeadTvOrderNum, adapterTravelHeadTvScore, imgHeaderNext,
          rlTravelHeadPortrait, rvTravelDriverLabel, travelHeadImgDriverCar, tvDriverNum, viewId);
    }
    // Runs only after a break, so id names the first failing lookup. getResourceName converts it
    // to a package:type/entry string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
