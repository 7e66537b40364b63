/*
 * Binds one product line of an order: a ConstraintLayout with a ShapeableImageView and four text
 * views. inflate passes the inflated root to bind, which looks up all five children in order. The
 * binding exists only if every lookup succeeds. Otherwise an exception names the first missing id.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pellatia.wsjc.me.R;

public final class ItemOrderSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById is generic, so the view's type is checked at this assignment. A layout view
   * with this id that is not a ShapeableImageView throws ClassCastException in bind.
   */
  @NonNull
  public final ShapeableImageView ivOrderSku;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSkuName;

  @NonNull
  public final TextView tvOrderSkuNum;

  @NonNull
  public final TextView tvOrderSkuStatus;

  private ItemOrderSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivOrderSku, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderSkuName, @NonNull TextView tvOrderSkuNum,
      @NonNull TextView tvOrderSkuStatus) {
    this.rootView = rootView;
    this.ivOrderSku = ivOrderSku;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSkuName = tvOrderSkuName;
    this.tvOrderSkuNum = tvOrderSkuNum;
    this.tvOrderSkuStatus = tvOrderSkuStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters; attaching happens below when requested, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_order_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSkuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it identifies the first missing view. For
    // example, with ivOrderSku and tvOrderPrice present but tvOrderSkuName absent, the message
    // names tvOrderSkuName.
    missingId: {
      id = R.id.ivOrderSku;
      ShapeableImageView ivOrderSku = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderSku == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderSkuName;
      TextView tvOrderSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSkuName == null) {
        break missingId;
      }

      id = R.id.tvOrderSkuNum;
      TextView tvOrderSkuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSkuNum == null) {
        break missingId;
      }

      id = R.id.tvOrderSkuStatus;
      TextView tvOrderSkuStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSkuStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemOrderSkuBinding((ConstraintLayout) rootView, ivOrderSku, tvOrderPrice,
          tvOrderSkuName, tvOrderSkuNum, tvOrderSkuStatus);
    }
    // Only a break reaches here; the id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
