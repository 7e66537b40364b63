/*
 * Binds the adapter_cartype_bottom_view layout, whose root is a ConstraintLayout holding a
 * divider, a background view, a Button and two TextViews. The inflate methods inflate the layout
 * and call bind, which looks up five child ids in order. It stops at the first missing one and
 * throws NullPointerException with that id's resource name. The root is returned both from getRoot
 * and as llWaitAppendCall.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class AdapterCartypeBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adapterBottomDivider;

  @NonNull
  public final Button appendCartypeButton;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView estimatePriceDespTextView;

  @NonNull
  public final TextView estimatePriceTextView;

  /**
   * Refers to the root itself, not a child, so changing its visibility or layout affects the whole
   * bound view.
   */
  @NonNull
  public final ConstraintLayout llWaitAppendCall;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private AdapterCartypeBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adapterBottomDivider, @NonNull Button appendCartypeButton,
      @NonNull View bgView, @NonNull TextView estimatePriceDespTextView,
      @NonNull TextView estimatePriceTextView, @NonNull ConstraintLayout llWaitAppendCall) {
    this.rootView = rootView;
    this.adapterBottomDivider = adapterBottomDivider;
    this.appendCartypeButton = appendCartypeButton;
    this.bgView = bgView;
    this.estimatePriceDespTextView = estimatePriceDespTextView;
    this.estimatePriceTextView = estimatePriceTextView;
    this.llWaitAppendCall = llWaitAppendCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCartypeBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCartypeBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout's root as the returned view while still
    // using the parent's layout parameters. Attaching, if requested, is left to addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_cartype_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCartypeBottomViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If both bg_view and estimate_price_textView are missing, id is R.id.bg_view at the break,
    // because bg_view is checked first.
    missingId: {
      id = R.id.adapter_bottom_divider;
      View adapterBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (adapterBottomDivider == null) {
        break missingId;
      }

      id = R.id.append_cartype_button;
      Button appendCartypeButton = ViewBindings.findChildViewById(rootView, id);
      if (appendCartypeButton == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.estimate_price_desp_textView;
      TextView estimatePriceDespTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatePriceDespTextView == null) {
        break missingId;
      }

      id = R.id.estimate_price_textView;
      TextView estimatePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatePriceTextView == null) {
        break missingId;
      }

      // Cast after the five lookups, so a wrong root type is only detected once all children have
      // been found; the cast throws ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout llWaitAppendCall = (ConstraintLayout) rootView;

      return new AdapterCartypeBottomViewBinding((ConstraintLayout) rootView, adapterBottomDivider,
          appendCartypeButton, bgView, estimatePriceDespTextView, estimatePriceTextView,
          llWaitAppendCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
