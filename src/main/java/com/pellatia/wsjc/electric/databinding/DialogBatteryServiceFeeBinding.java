/*
 * Gives typed access to the dialog_battery_service_fee layout: a RelativeLayout root, an
 * ImageView, a LinearLayout and four TextViews. It uses the same six IDs, in the same order, as
 * DialogBatteryMonthFeeBinding, but inflates its own layout resource. Callers inflate through
 * either overload or pass an existing tree to bind. bind checks every ID before constructing, so
 * an instance never holds a null view, and its final fields keep the same references for its
 * lifetime.
 */
package com.pellatia.wsjc.electric.databinding;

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

import com.pellatia.wsjc.electric.R;

public final class DialogBatteryServiceFeeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogBatteryServiceFeeTvCity;

  @NonNull
  public final TextView dialogBatteryServiceFeeTxtContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTitle;

  private DialogBatteryServiceFeeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogBatteryServiceFeeTvCity,
      @NonNull TextView dialogBatteryServiceFeeTxtContent, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull TextView tvKnow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogBatteryServiceFeeTvCity = dialogBatteryServiceFeeTvCity;
    this.dialogBatteryServiceFeeTxtContent = dialogBatteryServiceFeeTxtContent;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatteryServiceFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach, leaving the returned
    // root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatteryServiceFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call so that attaching happens only through addView below, and
    // only when attachToParent is true; a null parent with true fails at that addView.
    View root = inflater.inflate(R.layout.dialog_battery_service_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatteryServiceFeeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.dialog_battery_service_fee_tv_city;
      TextView dialogBatteryServiceFeeTvCity = rootView.findViewById(id);
      if (dialogBatteryServiceFeeTvCity == null) {
        break missingId;
      }

      id = R.id.dialog_battery_service_fee_txt_content;
      TextView dialogBatteryServiceFeeTxtContent = rootView.findViewById(id);
      if (dialogBatteryServiceFeeTxtContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup returned a view; a root that is not a RelativeLayout makes this cast throw.
      return new DialogBatteryServiceFeeBinding((RelativeLayout) rootView,
          dialogBatteryServiceFeeTvCity, dialogBatteryServiceFeeTxtContent, ivClose, llContent,
          tvKnow, tvTitle);
    }
    // Because id is set before each search, it holds the failing ID here; if
    // dialog_battery_service_fee_tv_city is absent, no later lookup runs and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
