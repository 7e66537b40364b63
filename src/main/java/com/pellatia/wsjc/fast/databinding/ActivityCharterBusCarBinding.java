/*
 * Binds the views of the activity_charter_bus_car layout, whose root is a RelativeLayout, to final
 * public fields: a security center view, a back image, an hour list and three texts. Callers get
 * an instance from an inflate method, which inflates the layout and passes its root to bind, or
 * they call bind directly on a view that is already inflated. bind looks up each child by id in a
 * fixed order and builds the object only when all six are found. Otherwise it throws with the
 * first missing id, so no field is ever null.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.wsjc.fast.R;

/**
 * 选车
 */
public final class ActivityCharterBusCarBinding implements ViewBinding {
  /**
   * The inflated layout root. It stays private and is reached only through getRoot, which returns
   * it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SecurityCenterView fastCharterBusCarSecurityCenterView;

  @NonNull
  public final ImageView imgFastCharterBusCarBack;

  @NonNull
  public final RecyclerView rvFastCharterBusCarHour;

  @NonNull
  public final TextView txtFastCharterBusCarCostAndInsurance;

  @NonNull
  public final TextView txtFastCharterBusCarSelect;

  @NonNull
  public final TextView txtFastCharterBusTitle;

  /**
   * Private, so instances come only from bind, after each looked-up view has been checked for
   * null.
   */
  private ActivityCharterBusCarBinding(@NonNull RelativeLayout rootView,
      @NonNull SecurityCenterView fastCharterBusCarSecurityCenterView,
      @NonNull ImageView imgFastCharterBusCarBack,
      @NonNull RecyclerView rvFastCharterBusCarHour,
      @NonNull TextView txtFastCharterBusCarCostAndInsurance,
      @NonNull TextView txtFastCharterBusCarSelect, @NonNull TextView txtFastCharterBusTitle) {
    this.rootView = rootView;
    this.fastCharterBusCarSecurityCenterView = fastCharterBusCarSecurityCenterView;
    this.imgFastCharterBusCarBack = imgFastCharterBusCarBack;
    this.rvFastCharterBusCarHour = rvFastCharterBusCarHour;
    this.txtFastCharterBusCarCostAndInsurance = txtFastCharterBusCarCostAndInsurance;
    this.txtFastCharterBusCarSelect = txtFastCharterBusCarSelect;
    this.txtFastCharterBusTitle = txtFastCharterBusTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharterBusCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharterBusCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root and not the parent.
    // The parent only supplies layout params, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.activity_charter_bus_car, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharterBusCarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fast_charter_bus_car_securityCenterView;
      // findChildViewById casts its result to the declared type. The element with this id must
      // therefore be a SecurityCenterView or a subclass, or the assignment throws
      // ClassCastException.
      SecurityCenterView fastCharterBusCarSecurityCenterView = ViewBindings.findChildViewById(rootView, id);
      if (fastCharterBusCarSecurityCenterView == null) {
        break missingId;
      }

      id = R.id.img_fast_charter_bus_car_back;
      ImageView imgFastCharterBusCarBack = ViewBindings.findChildViewById(rootView, id);
      if (imgFastCharterBusCarBack == null) {
        break missingId;
      }

      id = R.id.rv_fast_charter_bus_car_hour;
      RecyclerView rvFastCharterBusCarHour = ViewBindings.findChildViewById(rootView, id);
      if (rvFastCharterBusCarHour == null) {
        break missingId;
      }

      id = R.id.txt_fast_charter_bus_car_cost_and_insurance;
      TextView txtFastCharterBusCarCostAndInsurance = ViewBindings.findChildViewById(rootView, id);
      if (txtFastCharterBusCarCostAndInsurance == null) {
        break missingId;
      }

      id = R.id.txt_fast_charter_bus_car_select;
      TextView txtFastCharterBusCarSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtFastCharterBusCarSelect == null) {
        break missingId;
      }

      id = R.id.txt_fast_charter_bus_title;
      TextView txtFastCharterBusTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFastCharterBusTitle == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a RelativeLayout. Any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityCharterBusCarBinding((RelativeLayout) rootView,
          fastCharterBusCarSecurityCenterView, imgFastCharterBusCarBack, rvFastCharterBusCarHour,
          txtFastCharterBusCarCostAndInsurance, txtFastCharterBusCarSelect, txtFastCharterBusTitle);
    }
    // getResourceName yields the full package:type/entry name of the first id that failed, in
    // lookup order. If both the back image and the title are absent, only the back image id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
