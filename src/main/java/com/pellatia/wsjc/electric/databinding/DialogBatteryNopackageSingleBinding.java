/*
 * Binds the dialog_battery_nopackage_single layout, which has a LinearLayout root with a close
 * icon, a LinearLayout and three TextViews, each held as a final field. Both inflate overloads end
 * in bind, so inflating and binding share one path. bind checks five IDs in turn and builds the
 * object only when every lookup returns a view. Otherwise it throws NullPointerException naming
 * the missing ID, so callers never get a partly filled binding.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class DialogBatteryNopackageSingleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBuyPackage;

  @NonNull
  public final TextView tvBuyPackage;

  @NonNull
  public final TextView tvSingleBuy;

  @NonNull
  public final TextView tvTitle;

  private DialogBatteryNopackageSingleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBuyPackage,
      @NonNull TextView tvBuyPackage, @NonNull TextView tvSingleBuy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBuyPackage = llBuyPackage;
    this.tvBuyPackage = tvBuyPackage;
    this.tvSingleBuy = tvSingleBuy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatteryNopackageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatteryNopackageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is not attached here; the parent only shapes its layout params. addView
    // below runs only when attachToParent is true, so a null parent works only with false.
    View root = inflater.inflate(R.layout.dialog_battery_nopackage_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatteryNopackageSingleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_buy_package;
      LinearLayout llBuyPackage = rootView.findViewById(id);
      if (llBuyPackage == null) {
        break missingId;
      }

      id = R.id.tv_buy_package;
      TextView tvBuyPackage = rootView.findViewById(id);
      if (tvBuyPackage == null) {
        break missingId;
      }

      id = R.id.tv_single_buy;
      TextView tvSingleBuy = rootView.findViewById(id);
      if (tvSingleBuy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new DialogBatteryNopackageSingleBinding((LinearLayout) rootView, ivClose,
          llBuyPackage, tvBuyPackage, tvSingleBuy, tvTitle);
    }
    // Only the first missing view is reported: if iv_close and tv_title were both absent, the
    // checks exit at iv_close and its name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
