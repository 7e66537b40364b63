/*
 * Binds the views of one inflated layout to typed fields, so callers can reach them without
 * repeated id lookups. inflate builds the view tree from the layout resource, optionally adds it
 * to a parent, and hands the root to bind. bind looks up each child by id in a fixed order and
 * either builds the holder or throws an exception naming the first id it could not find. The root
 * must be a RelativeLayout, because bind casts it and stores it both as the root and as
 * adapterServiceLlNowAppointment.
 */
package com.pellatia.wsjc.fast.databinding;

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

import com.pellatia.wsjc.fast.R;

/**
 * The constructor is private, so instances come only from inflate or bind, and every instance has
 * all of its fields set.
 */
public final class FastViewEnterpriseSelectAddressBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree, returned by getRoot; the same object is also held in
   * adapterServiceLlNowAppointment.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind fills each public view field below from the view with the matching id, so none of them is
   * null in a built binding, and none can be reassigned.
   */
  @NonNull
  public final RelativeLayout adapterLlAddress;

  @NonNull
  public final LinearLayout adapterLlSelectAddress;

  @NonNull
  public final ImageView adapterServiceImgWaypointAddPassing;

  @NonNull
  public final ImageView adapterServiceImgWaypointOneDeletePassing;

  @NonNull
  public final ImageView adapterServiceImgWaypointTwoDeletePassing;

  @NonNull
  public final ImageView adapterServiceIvStart;

  @NonNull
  public final ImageView adapterServiceIvWaypointOne;

  @NonNull
  public final ImageView adapterServiceIvWaypointTwo;

  @NonNull
  public final LinearLayout adapterServiceLlEndLocation;

  /**
   * This field is not looked up by id: bind assigns the root view itself to it, so this field and
   * getRoot refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout adapterServiceLlNowAppointment;

  @NonNull
  public final LinearLayout adapterServiceLlSelectTime;

  @NonNull
  public final RelativeLayout adapterServiceRlStartLocation;

  @NonNull
  public final RelativeLayout adapterServiceRlWaypointOne;

  @NonNull
  public final RelativeLayout adapterServiceRlWaypointTwo;

  @NonNull
  public final TextView adapterServiceTvStartTip;

  @NonNull
  public final TextView adapterServiceTxtEndLocation;

  @NonNull
  public final TextView adapterServiceTxtSelectMakeTime;

  @NonNull
  public final TextView adapterServiceTxtStartLocation;

  @NonNull
  public final TextView adapterServiceTxtWaypointOne;

  @NonNull
  public final TextView adapterServiceTxtWaypointTwo;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so it just stores the
   * references without checking them.
   */
  private FastViewEnterpriseSelectAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterLlAddress, @NonNull LinearLayout adapterLlSelectAddress,
      @NonNull ImageView adapterServiceImgWaypointAddPassing,
      @NonNull ImageView adapterServiceImgWaypointOneDeletePassing,
      @NonNull ImageView adapterServiceImgWaypointTwoDeletePassing,
      @NonNull ImageView adapterServiceIvStart, @NonNull ImageView adapterServiceIvWaypointOne,
      @NonNull ImageView adapterServiceIvWaypointTwo,
      @NonNull LinearLayout adapterServiceLlEndLocation,
      @NonNull RelativeLayout adapterServiceLlNowAppointment,
      @NonNull LinearLayout adapterServiceLlSelectTime,
      @NonNull RelativeLayout adapterServiceRlStartLocation,
      @NonNull RelativeLayout adapterServiceRlWaypointOne,
      @NonNull RelativeLayout adapterServiceRlWaypointTwo,
      @NonNull TextView adapterServiceTvStartTip, @NonNull TextView adapterServiceTxtEndLocation,
      @NonNull TextView adapterServiceTxtSelectMakeTime,
      @NonNull TextView adapterServiceTxtStartLocation,
      @NonNull TextView adapterServiceTxtWaypointOne,
      @NonNull TextView adapterServiceTxtWaypointTwo) {
    this.rootView = rootView;
    this.adapterLlAddress = adapterLlAddress;
    this.adapterLlSelectAddress = adapterLlSelectAddress;
    this.adapterServiceImgWaypointAddPassing = adapterServiceImgWaypointAddPassing;
    this.adapterServiceImgWaypointOneDeletePassing = adapterServiceImgWaypointOneDeletePassing;
    this.adapterServiceImgWaypointTwoDeletePassing = adapterServiceImgWaypointTwoDeletePassing;
    this.adapterServiceIvStart = adapterServiceIvStart;
    this.adapterServiceIvWaypointOne = adapterServiceIvWaypointOne;
    this.adapterServiceIvWaypointTwo = adapterServiceIvWaypointTwo;
    this.adapterServiceLlEndLocation = adapterServiceLlEndLocation;
    this.adapterServiceLlNowAppointment = adapterServiceLlNowAppointment;
    this.adapterServiceLlSelectTime = adapterServiceLlSelectTime;
    this.adapterServiceRlStartLocation = adapterServiceRlStartLocation;
    this.adapterServiceRlWaypointOne = adapterServiceRlWaypointOne;
    this.adapterServiceRlWaypointTwo = adapterServiceRlWaypointTwo;
    this.adapterServiceTvStartTip = adapterServiceTvStartTip;
    this.adapterServiceTxtEndLocation = adapterServiceTxtEndLocation;
    this.adapterServiceTxtSelectMakeTime = adapterServiceTxtSelectMakeTime;
    this.adapterServiceTxtStartLocation = adapterServiceTxtStartLocation;
    this.adapterServiceTxtWaypointOne = adapterServiceTxtWaypointOne;
    this.adapterServiceTxtWaypointTwo = adapterServiceTxtWaypointTwo;
  }

  /**
   * Returns the same view that was passed to bind, so callers that inflated the binding use this
   * to add it to a screen or return it as an item view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached; the
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FastViewEnterpriseSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the root gets layout params generated by that parent even when
   * attachToParent is false.
   */
  @NonNull
  public static FastViewEnterpriseSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps the return value as the layout's own root
    // rather than the parent, which is the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.fast_view_enterprise_select_address, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example a reused item view. Each
   * lookup searches the views under rootView, and rootView must be a RelativeLayout for the casts
   * to succeed.
   */
  @NonNull
  public static FastViewEnterpriseSelectAddressBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The labeled block lets one shared throw below serve every lookup; the return at the end of
    // the block is the only way to leave without reaching that throw.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one id is reported even
      // when several are absent; for example, if both adapter_ll_address and
      // adapter_service_iv_start are absent, the message names adapter_ll_address.
      id = R.id.adapter_ll_address;
      RelativeLayout adapterLlAddress = ViewBindings.findChildViewById(rootView, id);
      if (adapterLlAddress == null) {
        break missingId;
      }

      id = R.id.adapter_ll_select_address;
      LinearLayout adapterLlSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (adapterLlSelectAddress == null) {
        break missingId;
      }

      id = R.id.adapter_service_img_waypoint_add_passing;
      ImageView adapterServiceImgWaypointAddPassing = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceImgWaypointAddPassing == null) {
        break missingId;
      }

      id = R.id.adapter_service_img_waypoint_one_delete_passing;
      ImageView adapterServiceImgWaypointOneDeletePassing = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceImgWaypointOneDeletePassing == null) {
        break missingId;
      }

      id = R.id.adapter_service_img_waypoint_two_delete_passing;
      ImageView adapterServiceImgWaypointTwoDeletePassing = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceImgWaypointTwoDeletePassing == null) {
        break missingId;
      }

      id = R.id.adapter_service_iv_start;
      ImageView adapterServiceIvStart = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceIvStart == null) {
        break missingId;
      }

      id = R.id.adapter_service_iv_waypoint_one;
      ImageView adapterServiceIvWaypointOne = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceIvWaypointOne == null) {
        break missingId;
      }

      id = R.id.adapter_service_iv_waypoint_two;
      ImageView adapterServiceIvWaypointTwo = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceIvWaypointTwo == null) {
        break missingId;
      }

      id = R.id.adapter_service_ll_end_location;
      LinearLayout adapterServiceLlEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceLlEndLocation == null) {
        break missingId;
      }

      // There is no id lookup and no null check here because the root itself is reused, so this
      // step can never break out of the block. If rootView is not a RelativeLayout, this cast
      // throws ClassCastException, but only after the nine earlier lookups have succeeded.
      RelativeLayout adapterServiceLlNowAppointment = (RelativeLayout) rootView;

      // From this point, the id variable is again set before each lookup, so a failure at any of
      // the remaining lookups still reports the right id.
      id = R.id.adapter_service_ll_select_time;
      LinearLayout adapterServiceLlSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceLlSelectTime == null) {
        break missingId;
      }

      id = R.id.adapter_service_rl_start_location;
      RelativeLayout adapterServiceRlStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceRlStartLocation == null) {
        break missingId;
      }

      id = R.id.adapter_service_rl_waypoint_one;
      RelativeLayout adapterServiceRlWaypointOne = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceRlWaypointOne == null) {
        break missingId;
      }

      id = R.id.adapter_service_rl_waypoint_two;
      RelativeLayout adapterServiceRlWaypointTwo = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceRlWaypointTwo == null) {
        break missingId;
      }

      id = R.id.adapter_service_tv_start_tip;
      TextView adapterServiceTvStartTip = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceTvStartTip == null) {
        break missingId;
      }

      id = R.id.adapter_service_txt_end_location;
      TextView adapterServiceTxtEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceTxtEndLocation == null) {
        break missingId;
      }

      id = R.id.adapter_service_txt_select_make_time;
      TextView adapterServiceTxtSelectMakeTime = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceTxtSelectMakeTime == null) {
        break missingId;
      }

      id = R.id.adapter_service_txt_start_location;
      TextView adapterServiceTxtStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceTxtStartLocation == null) {
        break missingId;
      }

      id = R.id.adapter_service_txt_waypoint_one;
      TextView adapterServiceTxtWaypointOne = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceTxtWaypointOne == null) {
        break missingId;
      }

      id = R.id.adapter_service_txt_waypoint_two;
      TextView adapterServiceTxtWaypointTwo = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceTxtWaypointTwo == null) {
        break missingId;
      }

      // This line is reached only when all lookups returned non-null. The root is cast again for
      // the rootView field, so it holds the same object as adapterServiceLlNowAppointment.
      return new FastViewEnterpriseSelectAddressBinding((RelativeLayout) rootView, adapterLlAddress,
          adapterLlSelectAddress, adapterServiceImgWaypointAddPassing,
          adapterServiceImgWaypointOneDeletePassing, adapterServiceImgWaypointTwoDeletePassing,
          adapterServiceIvStart, adapterServiceIvWaypointOne, adapterServiceIvWaypointTwo,
          adapterServiceLlEndLocation, adapterServiceLlNowAppointment, adapterServiceLlSelectTime,
          adapterServiceRlStartLocation, adapterServiceRlWaypointOne, adapterServiceRlWaypointTwo,
          adapterServiceTvStartTip, adapterServiceTxtEndLocation, adapterServiceTxtSelectMakeTime,
          adapterServiceTxtStartLocation, adapterServiceTxtWaypointOne,
          adapterServiceTxtWaypointTwo);
    }
    // The integer id left by the failed lookup is turned into its full resource name, which has
    // the form package:id/entry, so the message names the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null or a partly filled binding: callers either get every view or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
