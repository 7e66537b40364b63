/*
 * Binds the adapter_pop_guide_select_route layout's LinearLayout root and its two required
 * children, an ImageView and a TextView, to final fields. Both inflate overloads end in bind,
 * which checks each child by id. It builds the object only when both children are present, and
 * otherwise throws with the missing id's resource name.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterPopGuideSelectRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancelTip;

  @NonNull
  public final TextView tvContentTip;

  /**
   * Private; bind is the only caller, and it passes references it has already checked for null.
   */
  private AdapterPopGuideSelectRouteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCancelTip, @NonNull TextView tvContentTip) {
    this.rootView = rootView;
    this.imgCancelTip = imgCancelTip;
    this.tvContentTip = tvContentTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPopGuideSelectRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPopGuideSelectRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked for, is the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_pop_guide_select_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPopGuideSelectRouteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, naming its id.
    int id;
    missingId: {
      // img_cancel_tip is checked before tv_content_tip, so if both are absent the message names
      // img_cancel_tip.
      id = R.id.img_cancel_tip;
      ImageView imgCancelTip = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelTip == null) {
        break missingId;
      }

      id = R.id.tv_content_tip;
      TextView tvContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the bound view is not a LinearLayout.
      return new AdapterPopGuideSelectRouteBinding((LinearLayout) rootView, imgCancelTip,
          tvContentTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
