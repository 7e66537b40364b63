/*
 * Holds typed references to the views of the dialog_specs layout so callers do not repeat
 * findViewById. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the eight required children by id and builds an instance only once all of them are found. A
 * missing child ends bind with a NullPointerException naming that id, so a binding is never
 * returned half-filled.
 */
package com.pellatia.wsjc.life.cart.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.pellatia.wsjc.life.cart.R;

public final class DialogSpecsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView cancel;
  @NonNull
  public final ShapeableImageView ivCommodityImage;
  @NonNull
  public final LinearLayout llSpecsContainer;
  @NonNull
  public final TextView tvCommodityName;
  @NonNull
  public final TextView tvOk;
  @NonNull
  public final TextView tvParams;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvPriceUnit;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view passed
   * here is non-null.
   */
  private DialogSpecsBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull ShapeableImageView ivCommodityImage, @NonNull LinearLayout llSpecsContainer,
      @NonNull TextView tvCommodityName, @NonNull TextView tvOk, @NonNull TextView tvParams,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivCommodityImage = ivCommodityImage;
    this.llSpecsContainer = llSpecsContainer;
    this.tvCommodityName = tvCommodityName;
    this.tvOk = tvOk;
    this.tvParams = tvParams;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params suited to
    // parent without attaching; attaching happens below and only on request.
    View root = inflater.inflate(R.layout.dialog_specs, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpecsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.cancel;
      // The lookup searches the views below rootView, not rootView itself.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ivCommodityImage;
      ShapeableImageView ivCommodityImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCommodityImage == null) {
        break missingId;
      }

      id = R.id.llSpecsContainer;
      LinearLayout llSpecsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSpecsContainer == null) {
        break missingId;
      }

      id = R.id.tvCommodityName;
      TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_params;
      TextView tvParams = ViewBindings.findChildViewById(rootView, id);
      if (tvParams == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new DialogSpecsBinding((LinearLayout) rootView, cancel, ivCommodityImage,
          llSpecsContainer, tvCommodityName, tvOk, tvParams, tvPrice, tvPriceUnit);
    }
    // Reached only by a break, so id holds the first id that failed; if tv_ok and tv_params are
    // both absent, the message names tv_ok because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
