/*
 * Binds the travel order info layout, a LinearLayout root holding one nested LinearLayout and four
 * TextViews, into final fields so callers need no findViewById calls. The inflate overloads create
 * the view and delegate to bind. bind can also be called on a view inflated elsewhere, and it is
 * where every lookup and the missing-view check happen. Either every field is non-null or no
 * binding is made.
 */
package com.pellatia.wsjc.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.travel.R;

public final class LayoutTravelOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, this LinearLayout is found by id beneath the root, so it is a different view
   * from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout llTravelDetail;

  @NonNull
  public final TextView tvTravelDesc;

  @NonNull
  public final TextView tvTravelEndAddr;

  @NonNull
  public final TextView tvTravelStartAddr;

  @NonNull
  public final TextView tvTravelTime;

  private LayoutTravelOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTravelDetail, @NonNull TextView tvTravelDesc,
      @NonNull TextView tvTravelEndAddr, @NonNull TextView tvTravelStartAddr,
      @NonNull TextView tvTravelTime) {
    this.rootView = rootView;
    this.llTravelDetail = llTravelDetail;
    this.tvTravelDesc = tvTravelDesc;
    this.tvTravelEndAddr = tvTravelEndAddr;
    this.tvTravelStartAddr = tvTravelStartAddr;
    this.tvTravelTime = tvTravelTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the inflated root gets no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTravelOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately keeps root as the layout's own root rather than
    // parent, so bind receives the LinearLayout it casts. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_travel_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTravelOrderInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first one
      // reached is named in the exception.
      id = R.id.ll_travel_detail;
      LinearLayout llTravelDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTravelDetail == null) {
        break missingId;
      }

      id = R.id.tv_travel_desc;
      TextView tvTravelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelDesc == null) {
        break missingId;
      }

      id = R.id.tv_travel_end_addr;
      TextView tvTravelEndAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelEndAddr == null) {
        break missingId;
      }

      id = R.id.tv_travel_start_addr;
      TextView tvTravelStartAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelStartAddr == null) {
        break missingId;
      }

      id = R.id.tv_travel_time;
      TextView tvTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTime == null) {
        break missingId;
      }

      // The root cast comes after every child is found, so a root of the wrong type shows up as
      // ClassCastException only once all five ids resolve.
      return new LayoutTravelOrderInfoBinding((LinearLayout) rootView, llTravelDetail, tvTravelDesc,
          tvTravelEndAddr, tvTravelStartAddr, tvTravelTime);
    }
    // getResourceName turns the int id back into its full resource name, for example one ending in
    // id/tv_travel_time when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
