/*
 * Gives typed access to the children of the layout_travel_driver_detail_view layout. A caller gets
 * an instance from inflate, which inflates that layout and hands the new tree to bind, or from
 * bind alone on a tree it already holds. bind looks up nine child ids in a fixed order and builds
 * the object only when all of them are found. Otherwise it throws, naming the first id that was
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.travel.R;

/**
 * Every field is final and is set once by the private constructor. Only bind calls that
 * constructor, after all nine lookups succeed, so a caller never sees a null view here.
 */
public final class LayoutTravelDriverDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final RoundedImageView imgFastHeadPortrait;

  @NonNull
  public final LinearLayout llDriverInfo;

  @NonNull
  public final LinearLayout llFastCarNumber;

  @NonNull
  public final TextView tvDriverNum;

  @NonNull
  public final TextView tvFastCarColorStyle;

  @NonNull
  public final TextView tvFastDriverCarnum;

  @NonNull
  public final TextView tvFastDriverName;

  @NonNull
  public final View viewHeader;

  private LayoutTravelDriverDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull RoundedImageView imgFastHeadPortrait,
      @NonNull LinearLayout llDriverInfo, @NonNull LinearLayout llFastCarNumber,
      @NonNull TextView tvDriverNum, @NonNull TextView tvFastCarColorStyle,
      @NonNull TextView tvFastDriverCarnum, @NonNull TextView tvFastDriverName,
      @NonNull View viewHeader) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.imgFastHeadPortrait = imgFastHeadPortrait;
    this.llDriverInfo = llDriverInfo;
    this.llFastCarNumber = llFastCarNumber;
    this.tvDriverNum = tvDriverNum;
    this.tvFastCarColorStyle = tvFastCarColorStyle;
    this.tvFastDriverCarnum = tvFastDriverCarnum;
    this.tvFastDriverName = tvFastDriverName;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelDriverDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no parent layout params and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTravelDriverDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params from it, and attaching is left to the explicit addView below, which runs only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_travel_driver_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTravelDriverDetailViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the throw.
    // Lookups run in field order: if the arrow and portrait are found but ll_driver_info is not,
    // id ends as R.id.ll_driver_info and that name is reported.
    missingId: {
      id = R.id.arrow_imageView;
      // A null result means no view under the root has this id. The result is cast to the declared
      // type on assignment, so a view of another class throws ClassCastException rather than
      // taking the break.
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

      id = R.id.tvDriverNum;
      TextView tvDriverNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNum == null) {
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

      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new LayoutTravelDriverDetailViewBinding((ConstraintLayout) rootView, arrowImageView,
          imgFastHeadPortrait, llDriverInfo, llFastCarNumber, tvDriverNum, tvFastCarColorStyle,
          tvFastDriverCarnum, tvFastDriverName, viewHeader);
    }
    // Reached only after a break, so id always holds the failed lookup. getResourceName turns that
    // number into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
