/*
 * Wraps the views of the travel_layout_designated_driver_respond_order layout so callers reach
 * each child through a typed field instead of repeated lookups. Either inflate overload creates
 * the view tree from that layout and hands its root to bind. bind finds each required child by id
 * in a fixed order and passes them all to the private constructor. bind throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every public
 * field set to a non-null view. getRoot returns the layout's root for the caller to place on
 * screen.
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

import com.pellatia.passenger_adapter.widget.InstantLoadingView;
import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.wsjc.travel.R;

public final class TravelLayoutDesignatedDriverRespondOrderBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; its type is ConstraintLayout because bind
   * casts the given root to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDriveInfoCall;

  @NonNull
  public final ImageView imgRespondOrderEnd;

  @NonNull
  public final ImageView imgRespondOrderStart;

  @NonNull
  public final ImageView imgRespondOrderTime;

  /**
   * findChildViewById is generic, so the check that the package_loading view really is an
   * InstantLoadingView happens at the assignment in bind; a view of another class there fails with
   * a ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final InstantLoadingView packageLoading;

  @NonNull
  public final RoundImageView roundImgDriveInfoHead;

  /**
   * Although its name starts like the image field above, this is a TextView, so only text methods
   * apply to it without a cast.
   */
  @NonNull
  public final TextView roundImgDriveInfoType;

  @NonNull
  public final TextView tvDriveInfoCall;

  @NonNull
  public final TextView tvDriveInfoCarNumber;

  @NonNull
  public final TextView tvDriveInfoCarShape;

  @NonNull
  public final TextView tvDriveInfoDriver;

  @NonNull
  public final TextView tvDriveInfoOrderCount;

  @NonNull
  public final TextView tvRespondOrderCancelOrder;

  @NonNull
  public final TextView tvRespondOrderDateMake;

  @NonNull
  public final TextView tvRespondOrderEnd;

  @NonNull
  public final TextView tvRespondOrderMoney;

  @NonNull
  public final TextView tvRespondOrderMoneyTip;

  @NonNull
  public final TextView tvRespondOrderStart;

  @NonNull
  public final TextView tvRespondOrderTip;

  @NonNull
  public final View viewBgDriveInfo;

  /**
   * Typed as LinearLayout, while viewBgDriveInfo and viewBgStartEndInfo are plain Views, so only
   * this one offers LinearLayout methods without a cast.
   */
  @NonNull
  public final LinearLayout viewBgDriveInfoCall;

  @NonNull
  public final View viewBgStartEndInfo;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores each
   * argument as given and does no checks of its own.
   */
  private TravelLayoutDesignatedDriverRespondOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDriveInfoCall, @NonNull ImageView imgRespondOrderEnd,
      @NonNull ImageView imgRespondOrderStart, @NonNull ImageView imgRespondOrderTime,
      @NonNull InstantLoadingView packageLoading, @NonNull RoundImageView roundImgDriveInfoHead,
      @NonNull TextView roundImgDriveInfoType, @NonNull TextView tvDriveInfoCall,
      @NonNull TextView tvDriveInfoCarNumber, @NonNull TextView tvDriveInfoCarShape,
      @NonNull TextView tvDriveInfoDriver, @NonNull TextView tvDriveInfoOrderCount,
      @NonNull TextView tvRespondOrderCancelOrder, @NonNull TextView tvRespondOrderDateMake,
      @NonNull TextView tvRespondOrderEnd, @NonNull TextView tvRespondOrderMoney,
      @NonNull TextView tvRespondOrderMoneyTip, @NonNull TextView tvRespondOrderStart,
      @NonNull TextView tvRespondOrderTip, @NonNull View viewBgDriveInfo,
      @NonNull LinearLayout viewBgDriveInfoCall, @NonNull View viewBgStartEndInfo) {
    this.rootView = rootView;
    this.imgDriveInfoCall = imgDriveInfoCall;
    this.imgRespondOrderEnd = imgRespondOrderEnd;
    this.imgRespondOrderStart = imgRespondOrderStart;
    this.imgRespondOrderTime = imgRespondOrderTime;
    this.packageLoading = packageLoading;
    this.roundImgDriveInfoHead = roundImgDriveInfoHead;
    this.roundImgDriveInfoType = roundImgDriveInfoType;
    this.tvDriveInfoCall = tvDriveInfoCall;
    this.tvDriveInfoCarNumber = tvDriveInfoCarNumber;
    this.tvDriveInfoCarShape = tvDriveInfoCarShape;
    this.tvDriveInfoDriver = tvDriveInfoDriver;
    this.tvDriveInfoOrderCount = tvDriveInfoOrderCount;
    this.tvRespondOrderCancelOrder = tvRespondOrderCancelOrder;
    this.tvRespondOrderDateMake = tvRespondOrderDateMake;
    this.tvRespondOrderEnd = tvRespondOrderEnd;
    this.tvRespondOrderMoney = tvRespondOrderMoney;
    this.tvRespondOrderMoneyTip = tvRespondOrderMoneyTip;
    this.tvRespondOrderStart = tvRespondOrderStart;
    this.tvRespondOrderTip = tvRespondOrderTip;
    this.viewBgDriveInfo = viewBgDriveInfo;
    this.viewBgDriveInfoCall = viewBgDriveInfoCall;
    this.viewBgStartEndInfo = viewBgStartEndInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, which is the view to add to a parent when inflate was
    // called without attaching.
    return rootView;
  }

  @NonNull
  public static TravelLayoutDesignatedDriverRespondOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout parameters for the root element, so any
    // layout_ attributes on it are ignored and the caller's later addView decides the size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutDesignatedDriverRespondOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout_ attributes be read against parent while
    // attaching stays under this method's control; it also makes inflate return the layout's own
    // root rather than parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.travel_layout_designated_driver_respond_order, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The child lookups happen only now, so a layout lacking a required id fails after inflation,
    // and with attachToParent true the root has already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static TravelLayoutDesignatedDriverRespondOrderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; only passing every
    // check reaches the return inside it. Because the checks run in the listed order, when several
    // views are missing only the first one is reported.
    missingId: {
      id = R.id.img_drive_info_call;
      ImageView imgDriveInfoCall = ViewBindings.findChildViewById(rootView, id);
      if (imgDriveInfoCall == null) {
        break missingId;
      }

      id = R.id.img_respond_order_end;
      ImageView imgRespondOrderEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgRespondOrderEnd == null) {
        break missingId;
      }

      id = R.id.img_respond_order_start;
      ImageView imgRespondOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (imgRespondOrderStart == null) {
        break missingId;
      }

      id = R.id.img_respond_order_time;
      ImageView imgRespondOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (imgRespondOrderTime == null) {
        break missingId;
      }

      // Example: if the four ImageViews above are found but package_loading is not, the break
      // leaves id at R.id.package_loading, the lookups below never run, and the message names that
      // resource.
      id = R.id.package_loading;
      InstantLoadingView packageLoading = ViewBindings.findChildViewById(rootView, id);
      if (packageLoading == null) {
        break missingId;
      }

      id = R.id.round_img_drive_info_head;
      RoundImageView roundImgDriveInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (roundImgDriveInfoHead == null) {
        break missingId;
      }

      id = R.id.round_img_drive_info_type;
      TextView roundImgDriveInfoType = ViewBindings.findChildViewById(rootView, id);
      if (roundImgDriveInfoType == null) {
        break missingId;
      }

      id = R.id.tv_drive_info_call;
      TextView tvDriveInfoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveInfoCall == null) {
        break missingId;
      }

      id = R.id.tv_drive_info_car_number;
      TextView tvDriveInfoCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveInfoCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_drive_info_car_shape;
      TextView tvDriveInfoCarShape = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveInfoCarShape == null) {
        break missingId;
      }

      id = R.id.tv_drive_info_driver;
      TextView tvDriveInfoDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveInfoDriver == null) {
        break missingId;
      }

      id = R.id.tv_drive_info_order_count;
      TextView tvDriveInfoOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveInfoOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_respond_order_cancel_order;
      TextView tvRespondOrderCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRespondOrderCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_respond_order_date_make;
      TextView tvRespondOrderDateMake = ViewBindings.findChildViewById(rootView, id);
      if (tvRespondOrderDateMake == null) {
        break missingId;
      }

      id = R.id.tv_respond_order_end;
      TextView tvRespondOrderEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvRespondOrderEnd == null) {
        break missingId;
      }

      id = R.id.tv_respond_order_money;
      TextView tvRespondOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRespondOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_respond_order_money_tip;
      TextView tvRespondOrderMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRespondOrderMoneyTip == null) {
        break missingId;
      }

      id = R.id.tv_respond_order_start;
      TextView tvRespondOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRespondOrderStart == null) {
        break missingId;
      }

      id = R.id.tv_respond_order_tip;
      TextView tvRespondOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRespondOrderTip == null) {
        break missingId;
      }

      id = R.id.view_bg_drive_info;
      View viewBgDriveInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewBgDriveInfo == null) {
        break missingId;
      }

      id = R.id.view_bg_drive_info_call;
      LinearLayout viewBgDriveInfoCall = ViewBindings.findChildViewById(rootView, id);
      if (viewBgDriveInfoCall == null) {
        break missingId;
      }

      id = R.id.view_bg_start_end_info;
      View viewBgStartEndInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewBgStartEndInfo == null) {
        break missingId;
      }

      // Reached only when all twenty-two children were found. The cast requires the layout root to
      // be a ConstraintLayout; a root of another type throws ClassCastException here, after all
      // lookups have passed.
      return new TravelLayoutDesignatedDriverRespondOrderBinding((ConstraintLayout) rootView,
          imgDriveInfoCall, imgRespondOrderEnd, imgRespondOrderStart, imgRespondOrderTime,
          packageLoading, roundImgDriveInfoHead, roundImgDriveInfoType, tvDriveInfoCall,
          tvDriveInfoCarNumber, tvDriveInfoCarShape, tvDriveInfoDriver, tvDriveInfoOrderCount,
          tvRespondOrderCancelOrder, tvRespondOrderDateMake, tvRespondOrderEnd, tvRespondOrderMoney,
          tvRespondOrderMoneyTip, tvRespondOrderStart, tvRespondOrderTip, viewBgDriveInfo,
          viewBgDriveInfoCall, viewBgStartEndInfo);
    }
    // Turns the numeric id into its resource name, of the form package:type/entry, so the message
    // says which view is absent rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no try block and a
    // layout lacking a required view surfaces as a crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
