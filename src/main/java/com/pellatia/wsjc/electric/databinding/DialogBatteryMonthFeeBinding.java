/*
 * Holds final references to the six child views of the dialog_battery_month_fee layout and to its
 * RelativeLayout root. The inflate overloads create the layout and pass its root to bind, and a
 * caller can also call bind on a view tree it already has. bind looks the children up by ID in a
 * fixed order and throws on the first one that is absent. So any instance it returns has every
 * field set, and only the private constructor assigns those fields.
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

public final class DialogBatteryMonthFeeBinding implements ViewBinding {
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

  private DialogBatteryMonthFeeBinding(@NonNull RelativeLayout rootView,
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
  public static DialogBatteryMonthFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatteryMonthFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params that suit that
    // parent without attaching the view. Attaching happens below only if attachToParent is true,
    // and that case needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_battery_month_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatteryMonthFeeBinding bind(@NonNull View rootView) {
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

      // Reached only when all six lookups found a view; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new DialogBatteryMonthFeeBinding((RelativeLayout) rootView,
          dialogBatteryServiceFeeTvCity, dialogBatteryServiceFeeTxtContent, ivClose, llContent,
          tvKnow, tvTitle);
    }
    // id still holds the ID that failed, since each step sets it before its lookup; if ll_content
    // were absent, the message would end with a name of the form package:id/ll_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
