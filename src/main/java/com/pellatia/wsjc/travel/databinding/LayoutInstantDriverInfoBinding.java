/*
 * Binds the instant driver info layout, a RelativeLayout root, to an ImageView, three LinearLayout
 * rows and three TextViews whose names pair start address, end address and select make time.
 * inflate builds the view detached, optionally adds it to parent, and passes it to bind. bind can
 * also wrap a view inflated elsewhere. It finds each child by id once, so the public fields
 * replace repeated tree searches, and the constructor runs only when every lookup has succeeded.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class LayoutInstantDriverInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adapterServiceIvStart;

  @NonNull
  public final LinearLayout fastLlInstantEndAddress;

  /**
   * Holds the root itself, the same object as rootView and getRoot(), because bind sets it by
   * cast, not by lookup.
   */
  @NonNull
  public final RelativeLayout fastLlInstantMake;

  @NonNull
  public final LinearLayout fastLlInstantSelectMakeTime;

  @NonNull
  public final LinearLayout fastLlInstantStartAddress;

  @NonNull
  public final TextView fastTxtInstantEndAddress;

  @NonNull
  public final TextView fastTxtInstantSelectMakeTime;

  @NonNull
  public final TextView fastTxtInstantStartAddress;

  /**
   * Three LinearLayout and three TextView parameters sit side by side, so a call that swaps two of
   * them would compile yet bind the wrong views. bind's call must follow this order.
   */
  private LayoutInstantDriverInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adapterServiceIvStart, @NonNull LinearLayout fastLlInstantEndAddress,
      @NonNull RelativeLayout fastLlInstantMake,
      @NonNull LinearLayout fastLlInstantSelectMakeTime,
      @NonNull LinearLayout fastLlInstantStartAddress, @NonNull TextView fastTxtInstantEndAddress,
      @NonNull TextView fastTxtInstantSelectMakeTime,
      @NonNull TextView fastTxtInstantStartAddress) {
    this.rootView = rootView;
    this.adapterServiceIvStart = adapterServiceIvStart;
    this.fastLlInstantEndAddress = fastLlInstantEndAddress;
    this.fastLlInstantMake = fastLlInstantMake;
    this.fastLlInstantSelectMakeTime = fastLlInstantSelectMakeTime;
    this.fastLlInstantStartAddress = fastLlInstantStartAddress;
    this.fastTxtInstantEndAddress = fastTxtInstantEndAddress;
    this.fastTxtInstantSelectMakeTime = fastTxtInstantSelectMakeTime;
    this.fastTxtInstantStartAddress = fastTxtInstantStartAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstantDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstantDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for the root's layout params. Attaching is left to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_instant_driver_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInstantDriverInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order written and stop at the first null. If adapter_service_iv_start
      // is found but fast_ll_instant_end_address is not, the message names
      // fast_ll_instant_end_address, and the later five are never searched.
      id = R.id.adapter_service_iv_start;
      ImageView adapterServiceIvStart = ViewBindings.findChildViewById(rootView, id);
      if (adapterServiceIvStart == null) {
        break missingId;
      }

      id = R.id.fast_ll_instant_end_address;
      LinearLayout fastLlInstantEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (fastLlInstantEndAddress == null) {
        break missingId;
      }

      // This cast runs after two lookups succeed, so a root of another ViewGroup class that holds
      // those two children throws ClassCastException here before the remaining lookups.
      RelativeLayout fastLlInstantMake = (RelativeLayout) rootView;

      id = R.id.fast_ll_instant_select_make_time;
      LinearLayout fastLlInstantSelectMakeTime = ViewBindings.findChildViewById(rootView, id);
      if (fastLlInstantSelectMakeTime == null) {
        break missingId;
      }

      id = R.id.fast_ll_instant_start_address;
      LinearLayout fastLlInstantStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (fastLlInstantStartAddress == null) {
        break missingId;
      }

      id = R.id.fast_txt_instant_end_address;
      TextView fastTxtInstantEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (fastTxtInstantEndAddress == null) {
        break missingId;
      }

      id = R.id.fast_txt_instant_select_make_time;
      TextView fastTxtInstantSelectMakeTime = ViewBindings.findChildViewById(rootView, id);
      if (fastTxtInstantSelectMakeTime == null) {
        break missingId;
      }

      id = R.id.fast_txt_instant_start_address;
      TextView fastTxtInstantStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (fastTxtInstantStartAddress == null) {
        break missingId;
      }

      // rootView is cast again here, so rootView and fastLlInstantMake end up as the same
      // RelativeLayout.
      return new LayoutInstantDriverInfoBinding((RelativeLayout) rootView,
          adapterServiceIvStart, fastLlInstantEndAddress, fastLlInstantMake,
          fastLlInstantSelectMakeTime, fastLlInstantStartAddress, fastTxtInstantEndAddress,
          fastTxtInstantSelectMakeTime, fastTxtInstantStartAddress);
    }
    // Only a break reaches this point, and id always holds the value set just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
