/*
 * Gives typed, non-null access to the ConstraintLayout root of the dialog_bus_pay layout and its
 * six children: a RoundedImageView, a BusDriverTagView and four text views. Both inflate methods
 * end in bind, which resolves each child by id in a fixed order and builds an instance only when
 * all six are found. The fields are final, set once in the private constructor, and read by
 * callers directly.
 */
package com.pellatia.wsjc.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.bus.R;
import com.pellatia.wsjc.bus.view.BusDriverTagView;

public final class DialogBusPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgBusDriverHead;

  /**
   * Typed as BusDriverTagView, so the layout must place that class under ll_bus_driver_tag or bind
   * fails.
   */
  @NonNull
  public final BusDriverTagView llBusDriverTag;

  @NonNull
  public final TextView tvBusImgClose;

  @NonNull
  public final TextView txtBusCarType;

  @NonNull
  public final TextView txtBusDriverPhone;

  @NonNull
  public final TextView txtBusTitle;

  private DialogBusPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgBusDriverHead, @NonNull BusDriverTagView llBusDriverTag,
      @NonNull TextView tvBusImgClose, @NonNull TextView txtBusCarType,
      @NonNull TextView txtBusDriverPhone, @NonNull TextView txtBusTitle) {
    this.rootView = rootView;
    this.imgBusDriverHead = imgBusDriverHead;
    this.llBusDriverTag = llBusDriverTag;
    this.tvBusImgClose = tvBusImgClose;
    this.txtBusCarType = txtBusCarType;
    this.txtBusDriverPhone = txtBusDriverPhone;
    this.txtBusTitle = txtBusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent leaves the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the layout root rather than parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_bus_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.img_bus_driver_head;
      // The found view is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException here instead of the missing-view error.
      RoundedImageView imgBusDriverHead = ViewBindings.findChildViewById(rootView, id);
      if (imgBusDriverHead == null) {
        break missingId;
      }

      id = R.id.ll_bus_driver_tag;
      BusDriverTagView llBusDriverTag = ViewBindings.findChildViewById(rootView, id);
      if (llBusDriverTag == null) {
        break missingId;
      }

      id = R.id.tv_bus_img_close;
      TextView tvBusImgClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBusImgClose == null) {
        break missingId;
      }

      id = R.id.txt_bus_car_type;
      TextView txtBusCarType = ViewBindings.findChildViewById(rootView, id);
      if (txtBusCarType == null) {
        break missingId;
      }

      id = R.id.txt_bus_driver_phone;
      TextView txtBusDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtBusDriverPhone == null) {
        break missingId;
      }

      id = R.id.txt_bus_title;
      TextView txtBusTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBusTitle == null) {
        break missingId;
      }

      return new DialogBusPayBinding((ConstraintLayout) rootView, imgBusDriverHead, llBusDriverTag,
          tvBusImgClose, txtBusCarType, txtBusDriverPhone, txtBusTitle);
    }
    // Reached only by break, with id holding the first missing view's id, e.g. tv_bus_img_close
    // when the first two children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
