/*
 * Gives typed access to the views of the travel_select_address layout, whose root must be a
 * RelativeLayout. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * every required child by id, in a fixed order, and builds an instance only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * private constructor stores each reference once in a final field, so callers can only get an
 * instance through inflate or bind, and it stays tied to that one view tree.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

/**
 * Each public field refers to a view inside the tree returned by getRoot. fastRlAddress is the
 * root itself, not a child.
 */
public final class TravelSelectAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adapterServiceLlReplaceCall;

  @NonNull
  public final LinearLayout adapterServiceLlSelectTime;

  @NonNull
  public final TextView adapterServiceTvReplaceCall;

  @NonNull
  public final TextView adapterServiceTxtSelectMakeTime;

  @NonNull
  public final LinearLayout fastLlSelectAddress;

  @NonNull
  public final RelativeLayout fastRlAddress;

  @NonNull
  public final ImageView fastServiceIvStart;

  @NonNull
  public final RelativeLayout fastServiceRlStartLocation;

  @NonNull
  public final RecyclerView fastServiceRvMakeNow;

  @NonNull
  public final LinearLayout fastServiceRvRoot;

  @NonNull
  public final TextView fastServiceTvStartTip;

  @NonNull
  public final TextView fastServiceTxtEndLocation;

  @NonNull
  public final TextView mainAddressStartLocation;

  @NonNull
  public final TextView mainAddressStartLocationLeft;

  @NonNull
  public final TextView mainAddressStartLocationRight;

  @NonNull
  public final LinearLayout mainStartLocationLl;

  @NonNull
  public final TextView unloginTextView;

  /**
   * Only bind calls this, and it calls it after every lookup has returned a non-null view, so the
   * NonNull contract on each field holds for the life of the instance.
   */
  private TravelSelectAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adapterServiceLlReplaceCall,
      @NonNull LinearLayout adapterServiceLlSelectTime,
      @NonNull TextView adapterServiceTvReplaceCall,
      @NonNull TextView adapterServiceTxtSelectMakeTime,
      @NonNull LinearLayout fastLlSelectAddress, @NonNull RelativeLayout fastRlAddress,
      @NonNull ImageView fastServiceIvStart, @NonNull RelativeLayout fastServiceRlStartLocation,
      @NonNull RecyclerView fastServiceRvMakeNow, @NonNull LinearLayout fastServiceRvRoot,
      @NonNull TextView fastServiceTvStartTip, @NonNull TextView fastServiceTxtEndLocation,
      @NonNull TextView mainAddressStartLocation, @NonNull TextView mainAddressStartLocationLeft,
      @NonNull TextView mainAddressStartLocationRight, @NonNull LinearLayout mainStartLocationLl,
      @NonNull TextView unloginTextView) {
    this.rootView = rootView;
    this.adapterServiceLlReplaceCall = adapterServiceLlReplaceCall;
    this.adapterServiceLlSelectTime = adapterServiceLlSelectTime;
    this.adapterServiceTvReplaceCall = adapterServiceTvReplaceCall;
    this.adapterServiceTxtSelectMakeTime = adapterServiceTxtSelectMakeTime;
    this.fastLlSelectAddress = fastLlSelectAddress;
    this.fastRlAddress = fastRlAddress;
    this.fastServiceIvStart = fastServiceIvStart;
    this.fastServiceRlStartLocation = fastServiceRlStartLocation;
    this.fastServiceRvMakeNow = fastServiceRvMakeNow;
    this.fastServiceRvRoot = fastServiceRvRoot;
    this.fastServiceTvStartTip = fastServiceTvStartTip;
    this.fastServiceTxtEndLocation = fastServiceTxtEndLocation;
    this.mainAddressStartLocation = mainAddressStartLocation;
    this.mainAddressStartLocationLeft = mainAddressStartLocationLeft;
    this.mainAddressStartLocationRight = mainAddressStartLocationRight;
    this.mainStartLocationLl = mainStartLocationLl;
    this.unloginTextView = unloginTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind received and that fastRlAddress holds.
    return rootView;
  }

  @NonNull
  public static TravelSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes have no parent to be resolved against, so
    // the caller must supply layout params when it later adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, but parent is still passed so the root's layout params are
    // generated for it. Attaching is done by hand on the next lines so that bind always receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.travel_select_address, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelSelectAddressBinding bind(@NonNull View rootView) {
    // Leaving the labeled block reports the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. The order of these blocks decides which id is reported when several are missing.
      id = R.id.adapter_service_ll_replace_call;
      // findChildViewById searches the views under rootView and returns null when no view has this
      // id. The result is cast to the declared type, so a view of another class under this id
      // fails with a ClassCastException rather than with the missing-view message.
      LinearLayout adapterServiceLlReplaceCall = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceLlReplaceCall == null) {
        break missingId;
      }

      id = R.id.adapter_service_ll_select_time;
      LinearLayout adapterServiceLlSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceLlSelectTime == null) {
        break missingId;
      }

      id = R.id.adapter_service_tv_replace_call;
      TextView adapterServiceTvReplaceCall = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceTvReplaceCall == null) {
        break missingId;
      }

      id = R.id.adapter_service_txt_select_make_time;
      TextView adapterServiceTxtSelectMakeTime = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceTxtSelectMakeTime == null) {
        break missingId;
      }

      id = R.id.fast_ll_select_address;
      LinearLayout fastLlSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (fastLlSelectAddress == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself. The cast throws a
      // ClassCastException if bind is handed a root that is not a RelativeLayout.
      RelativeLayout fastRlAddress = (RelativeLayout) rootView;

      id = R.id.fast_service_iv_start;
      ImageView fastServiceIvStart = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceIvStart == null) {
        break missingId;
      }

      id = R.id.fast_service_rl_start_location;
      RelativeLayout fastServiceRlStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceRlStartLocation == null) {
        break missingId;
      }

      id = R.id.fast_service_rv_make_now;
      RecyclerView fastServiceRvMakeNow = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceRvMakeNow == null) {
        break missingId;
      }

      id = R.id.fast_service_rv_root;
      LinearLayout fastServiceRvRoot = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceRvRoot == null) {
        break missingId;
      }

      id = R.id.fast_service_tv_start_tip;
      TextView fastServiceTvStartTip = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceTvStartTip == null) {
        break missingId;
      }

      id = R.id.fast_service_txt_end_location;
      TextView fastServiceTxtEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (fastServiceTxtEndLocation == null) {
        break missingId;
      }

      id = R.id.main_address_start_location;
      TextView mainAddressStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (mainAddressStartLocation == null) {
        break missingId;
      }

      id = R.id.main_address_start_location_left;
      TextView mainAddressStartLocationLeft = ViewBindings.findChildViewById(rootView, id);
      if (mainAddressStartLocationLeft == null) {
        break missingId;
      }

      id = R.id.main_address_start_location_right;
      TextView mainAddressStartLocationRight = ViewBindings.findChildViewById(rootView, id);
      if (mainAddressStartLocationRight == null) {
        break missingId;
      }

      id = R.id.main_start_location_ll;
      LinearLayout mainStartLocationLl = ViewBindings.findChildViewById(rootView, id);
      if (mainStartLocationLl == null) {
        break missingId;
      }

      id = R.id.unlogin_textView;
      TextView unloginTextView = ViewBindings.findChildViewById(rootView, id);
      if (unloginTextView == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups succeeded. The root is cast again, so rootView
      // and fastRlAddress end up referring to the same object.
      return new TravelSelectAddressBinding((RelativeLayout) rootView, adapterServiceLlReplaceCall,
          adapterServiceLlSelectTime, adapterServiceTvReplaceCall, adapterServiceTxtSelectMakeTime,
          fastLlSelectAddress, fastRlAddress, fastServiceIvStart, fastServiceRlStartLocation,
          fastServiceRvMakeNow, fastServiceRvRoot, fastServiceTvStartTip, fastServiceTxtEndLocation,
          mainAddressStartLocation, mainAddressStartLocationLeft, mainAddressStartLocationRight,
          mainStartLocationLl, unloginTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
