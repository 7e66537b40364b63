/*
 * Typed view holder for the item_cart_list layout, which has a ConstraintLayout root and ten
 * required children. Callers get an instance from inflate, or from bind on an existing view. bind
 * resolves the children in declaration order and stops with a NullPointerException at the first
 * missing id, naming it. Instances exist only with every field set, so callers need no null checks
 * on the public views.
 */
package com.pellatia.wsjc.life.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.life.cart.R;

public final class ItemCartListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCartSelectBizAll;

  @NonNull
  public final ImageView ivCartBizLogo;

  @NonNull
  public final RelativeLayout layoutCartPay;

  /**
   * Declared as a plain View, so the id line matches whatever widget type carries it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvCartStores;

  @NonNull
  public final TextView tvCartBizCouponPrice;

  @NonNull
  public final TextView tvCartBizName;

  @NonNull
  public final TextView tvCartBizPay;

  @NonNull
  public final TextView tvCartBizPrice;

  @NonNull
  public final TextView tvCartBizTitle;

  /**
   * Private, so only bind creates instances, after all ten lookups have succeeded.
   */
  private ItemCartListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCartSelectBizAll, @NonNull ImageView ivCartBizLogo,
      @NonNull RelativeLayout layoutCartPay, @NonNull View line,
      @NonNull RecyclerView rvCartStores, @NonNull TextView tvCartBizCouponPrice,
      @NonNull TextView tvCartBizName, @NonNull TextView tvCartBizPay,
      @NonNull TextView tvCartBizPrice, @NonNull TextView tvCartBizTitle) {
    this.rootView = rootView;
    this.cbCartSelectBizAll = cbCartSelectBizAll;
    this.ivCartBizLogo = ivCartBizLogo;
    this.layoutCartPay = layoutCartPay;
    this.line = line;
    this.rvCartStores = rvCartStores;
    this.tvCartBizCouponPrice = tvCartBizCouponPrice;
    this.tvCartBizName = tvCartBizName;
    this.tvCartBizPay = tvCartBizPay;
    this.tvCartBizPrice = tvCartBizPrice;
    this.tvCartBizTitle = tvCartBizTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind was given.
    return rootView;
  }

  @NonNull
  public static ItemCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so it returns the layout's own root, which
    // bind then casts.
    View root = inflater.inflate(R.layout.item_cart_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.cbCartSelectBizAll;
      // The generic lookup casts at this assignment, so a view of the wrong type under this id
      // throws ClassCastException instead of failing the null check.
      CheckBox cbCartSelectBizAll = ViewBindings.findChildViewById(rootView, id);
      if (cbCartSelectBizAll == null) {
        break missingId;
      }

      id = R.id.ivCartBizLogo;
      ImageView ivCartBizLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCartBizLogo == null) {
        break missingId;
      }

      id = R.id.layoutCartPay;
      RelativeLayout layoutCartPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartPay == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the target type is View, only a missing id can make this check fail.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvCartStores;
      RecyclerView rvCartStores = ViewBindings.findChildViewById(rootView, id);
      if (rvCartStores == null) {
        break missingId;
      }

      id = R.id.tvCartBizCouponPrice;
      TextView tvCartBizCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBizCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvCartBizName;
      TextView tvCartBizName = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBizName == null) {
        break missingId;
      }

      id = R.id.tvCartBizPay;
      TextView tvCartBizPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBizPay == null) {
        break missingId;
      }

      id = R.id.tvCartBizPrice;
      TextView tvCartBizPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBizPrice == null) {
        break missingId;
      }

      id = R.id.tvCartBizTitle;
      TextView tvCartBizTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBizTitle == null) {
        break missingId;
      }

      // The cast requires item_cart_list to have a ConstraintLayout as its root.
      return new ItemCartListBinding((ConstraintLayout) rootView, cbCartSelectBizAll,
          ivCartBizLogo, layoutCartPay, line, rvCartStores, tvCartBizCouponPrice, tvCartBizName,
          tvCartBizPay, tvCartBizPrice, tvCartBizTitle);
    }
    // Runs only after a break; id names the first missing view. If tvCartBizPay and tvCartBizTitle
    // are both absent, tvCartBizPay is reported because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
