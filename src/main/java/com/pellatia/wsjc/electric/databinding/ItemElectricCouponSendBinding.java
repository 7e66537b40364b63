/*
 * Wraps an inflated coupon-send list item so callers get its child views as public final fields
 * instead of repeating lookups. Both inflate overloads build the view tree from
 * item_electric_coupon_send and pass it to bind. bind looks each required child up by id once and
 * hands them all to the private constructor, which only stores them. The root RelativeLayout
 * doubles as itemRlPay, so that field and getRoot() return the same object. A layout lacking any
 * required id makes bind throw rather than return a partly filled binding.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class ItemElectricCouponSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root instead of looking it up, so no
   * id check guards this field.
   */
  @NonNull
  public final RelativeLayout itemRlPay;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOverTime;

  private ItemElectricCouponSendBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRlPay, @NonNull RelativeLayout rlPrice, @NonNull TextView tvHint,
      @NonNull TextView tvMark, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvOverTime) {
    this.rootView = rootView;
    this.itemRlPay = itemRlPay;
    this.rlPrice = rlPrice;
    this.tvHint = tvHint;
    this.tvMark = tvMark;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOverTime = tvOverTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectricCouponSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectricCouponSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the item root itself rather than the parent;
    // attaching is done by hand below, and with attachToParent true and a null parent the addView
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_electric_coupon_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectricCouponSendBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException before any id is
      // checked.
      RelativeLayout itemRlPay = (RelativeLayout) rootView;

      id = R.id.rl_price;
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_over_time;
      TextView tvOverTime = rootView.findViewById(id);
      if (tvOverTime == null) {
        break missingId;
      }

      return new ItemElectricCouponSendBinding((RelativeLayout) rootView, itemRlPay, rlPrice,
          tvHint, tvMark, tvMoney, tvName, tvOverTime);
    }
    // Reached only through a break, so id holds the first missing view; getResourceName turns that
    // number back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
