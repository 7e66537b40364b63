/*
 * Binds the coupon layout: a RelativeLayout root with a confirm row, a RecyclerView, four text
 * views and a NetworkLayout. inflate creates the tree from the layout resource and forwards its
 * root to bind. bind looks up the seven child ids in a fixed order and builds the binding only
 * when every one is found. The first id that comes back null stops the lookups and is reported in
 * a NullPointerException, so a layout change that drops or renames any of these ids fails at bind
 * time rather than later, when the view is used.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wswidget.NetworkLayout;

public final class ActivityElectricCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout electricCouponLlConfirm;

  @NonNull
  public final RecyclerView electricCouponRvRecycler;

  @NonNull
  public final TextView electricCouponTxtAll;

  @NonNull
  public final TextView electricCouponTxtAllPrice;

  @NonNull
  public final TextView electricCouponTxtConfirm;

  @NonNull
  public final TextView electricCouponTxtHint;

  @NonNull
  public final NetworkLayout networkLayout;

  private ActivityElectricCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout electricCouponLlConfirm,
      @NonNull RecyclerView electricCouponRvRecycler, @NonNull TextView electricCouponTxtAll,
      @NonNull TextView electricCouponTxtAllPrice, @NonNull TextView electricCouponTxtConfirm,
      @NonNull TextView electricCouponTxtHint, @NonNull NetworkLayout networkLayout) {
    this.rootView = rootView;
    this.electricCouponLlConfirm = electricCouponLlConfirm;
    this.electricCouponRvRecycler = electricCouponRvRecycler;
    this.electricCouponTxtAll = electricCouponTxtAll;
    this.electricCouponTxtAllPrice = electricCouponTxtAllPrice;
    this.electricCouponTxtConfirm = electricCouponTxtConfirm;
    this.electricCouponTxtHint = electricCouponTxtHint;
    this.networkLayout = networkLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectricCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_electric_coupon, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here, so attaching needs a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricCouponBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target: each failed lookup breaks out to the error path below,
    // skipping the constructor, while id keeps the value that failed.
    missingId: {
      id = R.id.electric_coupon_ll_confirm;
      LinearLayout electricCouponLlConfirm = rootView.findViewById(id);
      if (electricCouponLlConfirm == null) {
        break missingId;
      }

      id = R.id.electric_coupon_rv_recycler;
      RecyclerView electricCouponRvRecycler = rootView.findViewById(id);
      if (electricCouponRvRecycler == null) {
        break missingId;
      }

      id = R.id.electric_coupon_txt_all;
      TextView electricCouponTxtAll = rootView.findViewById(id);
      if (electricCouponTxtAll == null) {
        break missingId;
      }

      id = R.id.electric_coupon_txt_all_price;
      TextView electricCouponTxtAllPrice = rootView.findViewById(id);
      if (electricCouponTxtAllPrice == null) {
        break missingId;
      }

      id = R.id.electric_coupon_txt_confirm;
      TextView electricCouponTxtConfirm = rootView.findViewById(id);
      if (electricCouponTxtConfirm == null) {
        break missingId;
      }

      id = R.id.electric_coupon_txt_hint;
      TextView electricCouponTxtHint = rootView.findViewById(id);
      if (electricCouponTxtHint == null) {
        break missingId;
      }

      // networkLayout is the last lookup; if it alone is missing, the six earlier lookups have
      // already succeeded, and the message names networkLayout because id was set just before this
      // call.
      id = R.id.networkLayout;
      NetworkLayout networkLayout = rootView.findViewById(id);
      if (networkLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new ActivityElectricCouponBinding((RelativeLayout) rootView, electricCouponLlConfirm,
          electricCouponRvRecycler, electricCouponTxtAll, electricCouponTxtAllPrice,
          electricCouponTxtConfirm, electricCouponTxtHint, networkLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
