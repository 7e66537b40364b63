/*
 * Binds the views of the layout_older_travel_view layout, rooted in a LinearLayout, to fifteen
 * typed final fields. inflate builds the tree and always hands it to bind. bind finds each
 * required child by id in a fixed order and only then calls the private constructor, so either
 * every field is set or an exception is thrown. Each binding stays attached to one view tree for
 * its whole life.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.wsjc.travel.R;

/**
 * Only bind creates instances, and it does so after all fifteen lookups have returned non-null
 * views.
 */
public final class LayoutOlderTravelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout adapterOlderDriverMsg;

  @NonNull
  public final TextView olderCallCustomer;

  @NonNull
  public final TextView olderCarNum;

  @NonNull
  public final TextView olderCarType;

  @NonNull
  public final TextView olderDriverName;

  @NonNull
  public final TextView olderDriverPhone;

  @NonNull
  public final TextView olderEndAddress;

  @NonNull
  public final ConstraintLayout olderRlMsg;

  @NonNull
  public final TextView olderShare;

  @NonNull
  public final RoundImageView olderTravelHeadHeadportrait;

  @NonNull
  public final TextView tvDriverNum;

  @NonNull
  public final TextView tvOlderDistance;

  @NonNull
  public final TextView tvOlderPrice;

  @NonNull
  public final TextView tvOlderTime;

  /**
   * Declared as LinearLayout, not TextView. The tv_sos lookup in bind uses this type, so the view
   * with that id in the layout must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout tvSos;

  /**
   * Assigns the found views with no further checks. The argument order must match the call at the
   * end of bind, since a swap between two TextView parameters would compile unnoticed.
   */
  private LayoutOlderTravelViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout adapterOlderDriverMsg, @NonNull TextView olderCallCustomer,
      @NonNull TextView olderCarNum, @NonNull TextView olderCarType,
      @NonNull TextView olderDriverName, @NonNull TextView olderDriverPhone,
      @NonNull TextView olderEndAddress, @NonNull ConstraintLayout olderRlMsg,
      @NonNull TextView olderShare, @NonNull RoundImageView olderTravelHeadHeadportrait,
      @NonNull TextView tvDriverNum, @NonNull TextView tvOlderDistance,
      @NonNull TextView tvOlderPrice, @NonNull TextView tvOlderTime,
      @NonNull LinearLayout tvSos) {
    this.rootView = rootView;
    this.adapterOlderDriverMsg = adapterOlderDriverMsg;
    this.olderCallCustomer = olderCallCustomer;
    this.olderCarNum = olderCarNum;
    this.olderCarType = olderCarType;
    this.olderDriverName = olderDriverName;
    this.olderDriverPhone = olderDriverPhone;
    this.olderEndAddress = olderEndAddress;
    this.olderRlMsg = olderRlMsg;
    this.olderShare = olderShare;
    this.olderTravelHeadHeadportrait = olderTravelHeadHeadportrait;
    this.tvDriverNum = tvDriverNum;
    this.tvOlderDistance = tvOlderDistance;
    this.tvOlderPrice = tvOlderPrice;
    this.tvOlderTime = tvOlderTime;
    this.tvSos = tvSos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOlderTravelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are set on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOlderTravelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets fitting layout params. Attaching is deferred to
    // the addView call, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_older_travel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Fails with the missing-view exception if the layout no longer defines one of the required
    // ids.
    return bind(root);
  }

  /**
   * Works on any view tree holding these ids. A root that is not a LinearLayout passes every
   * lookup but fails at the cast in the constructor call.
   */
  @NonNull
  public static LayoutOlderTravelViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // id always holds the id being looked up, so a break reports exactly that view. Example: if
      // only tv_sos is absent, all fourteen earlier lookups succeed and the message names tv_sos.
      id = R.id.adapter_older_driver_msg;
      ConstraintLayout adapterOlderDriverMsg = ViewBindings.findChildViewById(rootView, id);
      if (adapterOlderDriverMsg == null) {
        break missingId;
      }

      id = R.id.older_call_customer;
      TextView olderCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (olderCallCustomer == null) {
        break missingId;
      }

      id = R.id.older_car_num;
      TextView olderCarNum = ViewBindings.findChildViewById(rootView, id);
      if (olderCarNum == null) {
        break missingId;
      }

      id = R.id.older_car_type;
      TextView olderCarType = ViewBindings.findChildViewById(rootView, id);
      if (olderCarType == null) {
        break missingId;
      }

      id = R.id.older_driver_name;
      TextView olderDriverName = ViewBindings.findChildViewById(rootView, id);
      if (olderDriverName == null) {
        break missingId;
      }

      id = R.id.older_driver_phone;
      TextView olderDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (olderDriverPhone == null) {
        break missingId;
      }

      id = R.id.older_end_address;
      TextView olderEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (olderEndAddress == null) {
        break missingId;
      }

      id = R.id.older_rl_msg;
      ConstraintLayout olderRlMsg = ViewBindings.findChildViewById(rootView, id);
      if (olderRlMsg == null) {
        break missingId;
      }

      id = R.id.older_share;
      TextView olderShare = ViewBindings.findChildViewById(rootView, id);
      if (olderShare == null) {
        break missingId;
      }

      id = R.id.older_travel_head_headportrait;
      RoundImageView olderTravelHeadHeadportrait = ViewBindings.findChildViewById(rootView, id);
      if (olderTravelHeadHeadportrait == null) {
        break missingId;
      }

      id = R.id.tvDriverNum;
      TextView tvDriverNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNum == null) {
        break missingId;
      }

      id = R.id.tv_older_distance;
      TextView tvOlderDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvOlderDistance == null) {
        break missingId;
      }

      id = R.id.tv_older_price;
      TextView tvOlderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOlderPrice == null) {
        break missingId;
      }

      id = R.id.tv_older_time;
      TextView tvOlderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOlderTime == null) {
        break missingId;
      }

      id = R.id.tv_sos;
      LinearLayout tvSos = ViewBindings.findChildViewById(rootView, id);
      if (tvSos == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded, so none of these arguments is null.
      return new LayoutOlderTravelViewBinding((LinearLayout) rootView, adapterOlderDriverMsg,
          olderCallCustomer, olderCarNum, olderCarType, olderDriverName, olderDriverPhone,
          olderEndAddress, olderRlMsg, olderShare, olderTravelHeadHeadportrait, tvDriverNum,
          tvOlderDistance, tvOlderPrice, tvOlderTime, tvSos);
    }
    // Reached only through a break. The numeric id is turned into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
