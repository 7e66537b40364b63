/*
 * Binds the main_item_record_list layout, a RelativeLayout root with four ImageViews, five
 * LinearLayouts and six TextViews. inflate builds the tree and passes it to bind, which searches
 * for all fifteen children one by one. Only if every search succeeds does bind build the holder
 * with the root. The lookups run in a fixed order, and the first one that finds nothing ends
 * binding with a NullPointerException, so a layout missing several views reports just the earliest
 * one in that order.
 */
package com.pellatia.wsjc.main.databinding;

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

import com.pellatia.wsjc.main.R;

/**
 * Every child reference is final and set once in the constructor, so a holder always points at the
 * views of the one tree it was bound to.
 */
public final class MainItemRecordListBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adapterServiceIvPoint1;

  @NonNull
  public final ImageView adapterServiceIvPoint2;

  @NonNull
  public final ImageView adapterServiceIvStart;

  @NonNull
  public final ImageView imgEndLocation;

  @NonNull
  public final LinearLayout llRecordEnd;

  @NonNull
  public final LinearLayout llRecordPoint1;

  @NonNull
  public final LinearLayout llRecordPoint2;

  @NonNull
  public final LinearLayout llRecordStart;

  @NonNull
  public final LinearLayout llRecordTime;

  @NonNull
  public final TextView tvEndLocation;

  @NonNull
  public final TextView tvStartLocation;

  @NonNull
  public final TextView tvStartPoint1;

  @NonNull
  public final TextView tvStartPoint2;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has found every argument first.
   */
  private MainItemRecordListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adapterServiceIvPoint1, @NonNull ImageView adapterServiceIvPoint2,
      @NonNull ImageView adapterServiceIvStart, @NonNull ImageView imgEndLocation,
      @NonNull LinearLayout llRecordEnd, @NonNull LinearLayout llRecordPoint1,
      @NonNull LinearLayout llRecordPoint2, @NonNull LinearLayout llRecordStart,
      @NonNull LinearLayout llRecordTime, @NonNull TextView tvEndLocation,
      @NonNull TextView tvStartLocation, @NonNull TextView tvStartPoint1,
      @NonNull TextView tvStartPoint2, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.adapterServiceIvPoint1 = adapterServiceIvPoint1;
    this.adapterServiceIvPoint2 = adapterServiceIvPoint2;
    this.adapterServiceIvStart = adapterServiceIvStart;
    this.imgEndLocation = imgEndLocation;
    this.llRecordEnd = llRecordEnd;
    this.llRecordPoint1 = llRecordPoint1;
    this.llRecordPoint2 = llRecordPoint2;
    this.llRecordStart = llRecordStart;
    this.llRecordTime = llRecordTime;
    this.tvEndLocation = tvEndLocation;
    this.tvStartLocation = tvStartLocation;
    this.tvStartPoint1 = tvStartPoint1;
    this.tvStartPoint2 = tvStartPoint2;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row: no parent supplies layout params, and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. The tree is added in the step below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemRecordListBinding bind(@NonNull View rootView) {
    // Tracks the id being searched; it is the only state the error path after the block reads.
    int id;
    missingId: {
      // Image lookups come first, then the LinearLayout containers, then the TextViews. For
      // example, if both ll_record_time and tv_time are absent, ll_record_time is checked earlier
      // and is the one named.
      id = R.id.adapter_service_iv_point1;
      ImageView adapterServiceIvPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceIvPoint1 == null) {
        break missingId;
      }

      id = R.id.adapter_service_iv_point2;
      ImageView adapterServiceIvPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceIvPoint2 == null) {
        break missingId;
      }

      id = R.id.adapter_service_iv_start;
      ImageView adapterServiceIvStart = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceIvStart == null) {
        break missingId;
      }

      id = R.id.img_end_location;
      ImageView imgEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgEndLocation == null) {
        break missingId;
      }

      id = R.id.ll_record_end;
      LinearLayout llRecordEnd = ViewBindings.findChildViewById(rootView, id);
      if (llRecordEnd == null) {
        break missingId;
      }

      id = R.id.ll_record_point1;
      LinearLayout llRecordPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (llRecordPoint1 == null) {
        break missingId;
      }

      id = R.id.ll_record_point2;
      LinearLayout llRecordPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (llRecordPoint2 == null) {
        break missingId;
      }

      id = R.id.ll_record_start;
      LinearLayout llRecordStart = ViewBindings.findChildViewById(rootView, id);
      if (llRecordStart == null) {
        break missingId;
      }

      id = R.id.ll_record_time;
      LinearLayout llRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (llRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_end_location;
      TextView tvEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLocation == null) {
        break missingId;
      }

      id = R.id.tv_start_location;
      TextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tv_start_point1;
      TextView tvStartPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPoint1 == null) {
        break missingId;
      }

      id = R.id.tv_start_point2;
      TextView tvStartPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPoint2 == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after all fifteen searches, so a root of another type
      // fails with a ClassCastException only once every child was found.
      return new MainItemRecordListBinding((RelativeLayout) rootView, adapterServiceIvPoint1,
          adapterServiceIvPoint2, adapterServiceIvStart, imgEndLocation, llRecordEnd,
          llRecordPoint1, llRecordPoint2, llRecordStart, llRecordTime, tvEndLocation, tvStartLocation,
          tvStartPoint1, tvStartPoint2, tvState, tvTime);
    }
    // Reached only through a break, with id naming the failed search. The name comes from the
    // root's resources, so the message carries the full resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
