/*
 * Binds the views of layout_travel_diver_point_view to typed final fields, with a LinearLayout as
 * the root. Instances come from bind, called either directly on an inflated view or through the
 * inflate overloads, which inflate the layout, add it to a parent if asked and then call bind.
 * bind finds nine child views by id in a fixed order and builds the binding only when all of them
 * exist; otherwise it throws a NullPointerException naming the first id it did not find.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.travel.R;

public final class LayoutTravelDiverPointViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RoundedImageView, so the generic result of the lookup in bind is cast to that
   * type; a view of another class under this id fails there with ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgFastDriverNearHeadPortrait;

  @NonNull
  public final LinearLayout llCharterAppointDriverCall;

  @NonNull
  public final RelativeLayout rlHeadPortraitTwo;

  @NonNull
  public final TextView tvFastDriverNearCarColor;

  @NonNull
  public final TextView tvFastDriverNearCarStyle;

  @NonNull
  public final TextView tvFastDriverNearName;

  @NonNull
  public final TextView tvFastDriverNearNumber;

  @NonNull
  public final TextView tvFastDriverNearOrderNum;

  @NonNull
  public final TextView tvFastDriverNearPartner;

  /**
   * Private, so instances come only from bind after every view has been checked for null; the
   * parameter order must match the call at the end of bind.
   */
  private LayoutTravelDiverPointViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgFastDriverNearHeadPortrait,
      @NonNull LinearLayout llCharterAppointDriverCall, @NonNull RelativeLayout rlHeadPortraitTwo,
      @NonNull TextView tvFastDriverNearCarColor, @NonNull TextView tvFastDriverNearCarStyle,
      @NonNull TextView tvFastDriverNearName, @NonNull TextView tvFastDriverNearNumber,
      @NonNull TextView tvFastDriverNearOrderNum, @NonNull TextView tvFastDriverNearPartner) {
    this.rootView = rootView;
    this.imgFastDriverNearHeadPortrait = imgFastDriverNearHeadPortrait;
    this.llCharterAppointDriverCall = llCharterAppointDriverCall;
    this.rlHeadPortraitTwo = rlHeadPortraitTwo;
    this.tvFastDriverNearCarColor = tvFastDriverNearCarColor;
    this.tvFastDriverNearCarStyle = tvFastDriverNearCarStyle;
    this.tvFastDriverNearName = tvFastDriverNearName;
    this.tvFastDriverNearNumber = tvFastDriverNearNumber;
    this.tvFastDriverNearOrderNum = tvFastDriverNearOrderNum;
    this.tvFastDriverNearPartner = tvFastDriverNearPartner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelDiverPointViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only to build layout params for the root. When attachToParent
   * is true, parent must be non-null because addView is called on it, and bind still receives the
   * layout's own root.
   */
  @NonNull
  public static LayoutTravelDiverPointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_travel_diver_point_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that holds all nine ids. The LinearLayout cast comes last, so
   * a wrong root type is reported only after every lookup has succeeded.
   */
  @NonNull
  public static LayoutTravelDiverPointViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so the break leaves it on the view that failed; for
    // example, if only tv_fast_driver_near_partner is absent, eight lookups pass, id is
    // R.id.tv_fast_driver_near_partner, and the message ends with that entry name.
    missingId: {
      id = R.id.img_fast_driver_near_head_portrait;
      RoundedImageView imgFastDriverNearHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgFastDriverNearHeadPortrait == null) {
        break missingId;
      }

      id = R.id.ll_charter_appoint_driver_call;
      LinearLayout llCharterAppointDriverCall = ViewBindings.findChildViewById(rootView, id);
      if (llCharterAppointDriverCall == null) {
        break missingId;
      }

      id = R.id.rl_head_portrait_two;
      RelativeLayout rlHeadPortraitTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadPortraitTwo == null) {
        break missingId;
      }

      id = R.id.tv_fast_driver_near_car_color;
      TextView tvFastDriverNearCarColor = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverNearCarColor == null) {
        break missingId;
      }

      id = R.id.tv_fast_driver_near_car_style;
      TextView tvFastDriverNearCarStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverNearCarStyle == null) {
        break missingId;
      }

      id = R.id.tv_fast_driver_near_name;
      TextView tvFastDriverNearName = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverNearName == null) {
        break missingId;
      }

      id = R.id.tv_fast_driver_near_number;
      TextView tvFastDriverNearNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverNearNumber == null) {
        break missingId;
      }

      id = R.id.tv_fast_driver_near_order_num;
      TextView tvFastDriverNearOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverNearOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_fast_driver_near_partner;
      TextView tvFastDriverNearPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvFastDriverNearPartner == null) {
        break missingId;
      }

      return new LayoutTravelDiverPointViewBinding((LinearLayout) rootView,
          imgFastDriverNearHeadPortrait, llCharterAppointDriverCall, rlHeadPortraitTwo,
          tvFastDriverNearCarColor, tvFastDriverNearCarStyle, tvFastDriverNearName,
          tvFastDriverNearNumber, tvFastDriverNearOrderNum, tvFastDriverNearPartner);
    }
    // The message carries the full resource name rather than the integer id, so it reads directly
    // in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
