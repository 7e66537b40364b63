/*
 * Binds the travel tip layout into final fields. Its ConstraintLayout root contains two nested
 * ConstraintLayouts, an AdapterViewFlipper, an ImageView, a plain View and two TextViews. Callers
 * get a binding from inflate, which inflates layout_travel_tip_info and forwards the root to bind,
 * or by calling bind on an existing view. bind searches for all seven children in a fixed order
 * and either returns a binding holding every one of them or throws naming the first absent id. The
 * fields are fixed at construction, so a binding stays tied to the views it was built from.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class LayoutTravelTipInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adapterViewAddressTxtAddress;

  @NonNull
  public final TextView adapterViewAddressTxtDriver;

  /**
   * bind assigns no adapter or other settings; the flipper is stored exactly as it was found.
   */
  @NonNull
  public final AdapterViewFlipper avfTip;

  @NonNull
  public final ImageView ivTrumpet;

  @NonNull
  public final ConstraintLayout layoutTip;

  @NonNull
  public final ConstraintLayout layoutTipTop;

  /**
   * Declared as View, so the layout may use any widget class under id view_top_line.
   */
  @NonNull
  public final View viewTopLine;

  private LayoutTravelTipInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adapterViewAddressTxtAddress, @NonNull TextView adapterViewAddressTxtDriver,
      @NonNull AdapterViewFlipper avfTip, @NonNull ImageView ivTrumpet,
      @NonNull ConstraintLayout layoutTip, @NonNull ConstraintLayout layoutTipTop,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.adapterViewAddressTxtAddress = adapterViewAddressTxtAddress;
    this.adapterViewAddressTxtDriver = adapterViewAddressTxtDriver;
    this.avfTip = avfTip;
    this.ivTrumpet = ivTrumpet;
    this.layoutTip = layoutTip;
    this.layoutTipTop = layoutTipTop;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelTipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTravelTipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, so the returned
    // root is the ConstraintLayout that bind casts. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_travel_tip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTravelTipInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Order matters only for reporting. If the adapter_view_address_txt_driver and avf_tip views
      // were both absent, the message would name adapter_view_address_txt_driver, since it is
      // reached first.
      id = R.id.adapter_view_address_txt_address;
      TextView adapterViewAddressTxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewAddressTxtAddress == null) {
        break missingId;
      }

      id = R.id.adapter_view_address_txt_driver;
      TextView adapterViewAddressTxtDriver = ViewBindings.findChildViewById(rootView, id);
      if (adapterViewAddressTxtDriver == null) {
        break missingId;
      }

      id = R.id.avf_tip;
      AdapterViewFlipper avfTip = ViewBindings.findChildViewById(rootView, id);
      if (avfTip == null) {
        break missingId;
      }

      id = R.id.iv_trumpet;
      ImageView ivTrumpet = ViewBindings.findChildViewById(rootView, id);
      if (ivTrumpet == null) {
        break missingId;
      }

      // layoutTip and layoutTipTop are nested ConstraintLayouts found beneath the root, so neither
      // is the root passed to the constructor.
      id = R.id.layout_tip;
      ConstraintLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_tip_top;
      ConstraintLayout layoutTipTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTipTop == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed, so a root of another type
      // surfaces here as ClassCastException.
      return new LayoutTravelTipInfoBinding((ConstraintLayout) rootView,
          adapterViewAddressTxtAddress, adapterViewAddressTxtDriver, avfTip, ivTrumpet, layoutTip,
          layoutTipTop, viewTopLine);
    }
    // Converts the int id to a full resource name for a readable message, for example one ending
    // in id/view_top_line when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
