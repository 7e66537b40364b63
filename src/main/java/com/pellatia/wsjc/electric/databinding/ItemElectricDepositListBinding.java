/*
 * Binds an inflated deposit-list item, rooted in a LinearLayout, so callers reach its children
 * through public final fields. Both inflate overloads inflate item_electric_deposit_list and feed
 * the result to bind, which looks each child up once in a fixed order and passes them to the
 * private constructor. The lookup order decides which id is reported when more than one is
 * missing: with both tv_pay_time and tv_state absent, the message names tv_pay_time.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class ItemElectricDepositListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRefundTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvState;

  private ItemElectricDepositListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRefundTime, @NonNull TextView tvOrderNo, @NonNull TextView tvPayTime,
      @NonNull TextView tvPrice, @NonNull TextView tvRefundTime, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llRefundTime = llRefundTime;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTime = tvPayTime;
    this.tvPrice = tvPrice;
    this.tvRefundTime = tvRefundTime;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectricDepositListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectricDepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the item root; when attachToParent is
    // true the root is added to parent afterwards, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.item_electric_deposit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectricDepositListBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so a match anywhere in the item's
      // tree satisfies the lookup.
      id = R.id.ll_refund_time;
      LinearLayout llRefundTime = rootView.findViewById(id);
      if (llRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = rootView.findViewById(id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds, so a missing id is reported
      // before a wrong root type would raise ClassCastException.
      return new ItemElectricDepositListBinding((LinearLayout) rootView, llRefundTime, tvOrderNo,
          tvPayTime, tvPrice, tvRefundTime, tvState);
    }
    // id still holds the view that failed; getResourceName maps it to a readable resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
