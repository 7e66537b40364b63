/*
 * Inflates or adopts the item_instant_driver view tree and keeps typed, final references to its
 * views. bind finds fourteen required descendants by id in a fixed order, then either returns one
 * fully populated instance or throws, naming the first missing id. The LinearLayout root is both
 * what getRoot returns and the field llSeatSelect, so those two names point to one object.
 */
package com.pellatia.wsjc.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.bus.R;

/**
 * Instances exist only after every lookup succeeded, so all public fields are non-null for the
 * instance's whole life.
 */
public final class ItemInstantDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView itemImgDriverHead;

  @NonNull
  public final RelativeLayout itemRlBusInvitation;

  @NonNull
  public final ConstraintLayout itemRlDriverInfo;

  @NonNull
  public final TextView itemTxtBusEndDistance;

  @NonNull
  public final TextView itemTxtBusEndLocation;

  @NonNull
  public final TextView itemTxtBusInvitation;

  @NonNull
  public final TextView itemTxtBusRemainingSeats;

  @NonNull
  public final TextView itemTxtBusStartDistance;

  @NonNull
  public final TextView itemTxtBusStartLocation;

  @NonNull
  public final TextView itemTxtDriverName;

  @NonNull
  public final TextView itemTxtDriverPhone;

  @NonNull
  public final TextView itemTxtPercentage;

  @NonNull
  public final TextView itemTxtPreCapita;

  @NonNull
  public final TextView itemTxtStartTime;

  /**
   * Filled by casting the root, not by an id lookup, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout llSeatSelect;

  /**
   * Private, so bind is the only way to build an instance; it stores the references in the order
   * bind passes them.
   */
  private ItemInstantDriverBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView itemImgDriverHead, @NonNull RelativeLayout itemRlBusInvitation,
      @NonNull ConstraintLayout itemRlDriverInfo, @NonNull TextView itemTxtBusEndDistance,
      @NonNull TextView itemTxtBusEndLocation, @NonNull TextView itemTxtBusInvitation,
      @NonNull TextView itemTxtBusRemainingSeats, @NonNull TextView itemTxtBusStartDistance,
      @NonNull TextView itemTxtBusStartLocation, @NonNull TextView itemTxtDriverName,
      @NonNull TextView itemTxtDriverPhone, @NonNull TextView itemTxtPercentage,
      @NonNull TextView itemTxtPreCapita, @NonNull TextView itemTxtStartTime,
      @NonNull LinearLayout llSeatSelect) {
    this.rootView = rootView;
    this.itemImgDriverHead = itemImgDriverHead;
    this.itemRlBusInvitation = itemRlBusInvitation;
    this.itemRlDriverInfo = itemRlDriverInfo;
    this.itemTxtBusEndDistance = itemTxtBusEndDistance;
    this.itemTxtBusEndLocation = itemTxtBusEndLocation;
    this.itemTxtBusInvitation = itemTxtBusInvitation;
    this.itemTxtBusRemainingSeats = itemTxtBusRemainingSeats;
    this.itemTxtBusStartDistance = itemTxtBusStartDistance;
    this.itemTxtBusStartLocation = itemTxtBusStartLocation;
    this.itemTxtDriverName = itemTxtDriverName;
    this.itemTxtDriverPhone = itemTxtDriverPhone;
    this.itemTxtPercentage = itemTxtPercentage;
    this.itemTxtPreCapita = itemTxtPreCapita;
    this.itemTxtStartTime = itemTxtStartTime;
    this.llSeatSelect = llSeatSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstantDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent-derived layout parameters; the caller must add it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstantDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item root itself; the parent, if
    // any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_instant_driver, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstantDriverBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id so that the throw after the block can report which view was
    // absent.
    int id;
    // A break from any lookup skips the return and lands on the throw; later ids are then never
    // checked.
    missingId: {
      id = R.id.item_img_driver_head;
      // The lookup searches beneath the root and casts its result to the declared type, so a view
      // of the wrong class with this id fails with ClassCastException.
      RoundedImageView itemImgDriverHead = ViewBindings.findChildViewById(rootView, id);
      if (itemImgDriverHead == null) {
        break missingId;
      }

      id = R.id.item_rl_bus_invitation;
      RelativeLayout itemRlBusInvitation = ViewBindings.findChildViewById(rootView, id);
      if (itemRlBusInvitation == null) {
        break missingId;
      }

      id = R.id.item_rl_driver_info;
      ConstraintLayout itemRlDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemRlDriverInfo == null) {
        break missingId;
      }

      id = R.id.item_txt_bus_end_distance;
      TextView itemTxtBusEndDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtBusEndDistance == null) {
        break missingId;
      }

      id = R.id.item_txt_bus_end_location;
      TextView itemTxtBusEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtBusEndLocation == null) {
        break missingId;
      }

      id = R.id.item_txt_bus_invitation;
      TextView itemTxtBusInvitation = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtBusInvitation == null) {
        break missingId;
      }

      id = R.id.item_txt_bus_remaining_seats;
      TextView itemTxtBusRemainingSeats = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtBusRemainingSeats == null) {
        break missingId;
      }

      id = R.id.item_txt_bus_start_distance;
      TextView itemTxtBusStartDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtBusStartDistance == null) {
        break missingId;
      }

      id = R.id.item_txt_bus_start_location;
      TextView itemTxtBusStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtBusStartLocation == null) {
        break missingId;
      }

      id = R.id.item_txt_driver_name;
      TextView itemTxtDriverName = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtDriverName == null) {
        break missingId;
      }

      id = R.id.item_txt_driver_phone;
      TextView itemTxtDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtDriverPhone == null) {
        break missingId;
      }

      id = R.id.item_txt_percentage;
      TextView itemTxtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtPercentage == null) {
        break missingId;
      }

      id = R.id.item_txt_pre_capita;
      TextView itemTxtPreCapita = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtPreCapita == null) {
        break missingId;
      }

      id = R.id.item_txt_start_time;
      TextView itemTxtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtStartTime == null) {
        break missingId;
      }

      // Taken by cast because the child search does not return the root; this runs only after all
      // fourteen lookups succeed, so a missing child is reported before a wrong root type.
      LinearLayout llSeatSelect = (LinearLayout) rootView;

      return new ItemInstantDriverBinding((LinearLayout) rootView, itemImgDriverHead,
          itemRlBusInvitation, itemRlDriverInfo, itemTxtBusEndDistance, itemTxtBusEndLocation,
          itemTxtBusInvitation, itemTxtBusRemainingSeats, itemTxtBusStartDistance,
          itemTxtBusStartLocation, itemTxtDriverName, itemTxtDriverPhone, itemTxtPercentage,
          itemTxtPreCapita, itemTxtStartTime, llSeatSelect);
    }
    // The numeric id is resolved to package:id/name form, for example ending in
    // id/item_txt_driver_name if that view was the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
