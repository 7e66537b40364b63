/*
 * Binds one coupon row, R.layout.adapter_coupon_item, to typed references for its eight required
 * views, held under a ShapeRelativeLayout root. inflate builds the row and hands it to bind. bind
 * checks the views in a fixed order and builds an instance only when all of them exist. Otherwise
 * it throws a NullPointerException carrying the resource name of the first one missing.
 */
package com.pellatia.wsjc.me.databinding;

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
import com.pellatia.wsjc.lib_uikit.widget.shape.ShapeRelativeLayout;
import com.pellatia.wsjc.lib_uikit.widget.shape.ShapeTextView;
import com.pellatia.wsjc.me.R;

public final class AdapterCouponItemBinding implements ViewBinding {
  /**
   * The row's root, exposed through getRoot with its ShapeRelativeLayout type kept so callers need
   * no cast.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  /**
   * A ShapeableImageView from the Material library, distinct from the plain ImageView in
   * ivIconLabel.
   */
  @NonNull
  public final ShapeableImageView ivGoodsImg;

  @NonNull
  public final ImageView ivIconLabel;

  @NonNull
  public final LinearLayout llAtUse;

  @NonNull
  public final ShapeTextView stvEffective;

  @NonNull
  public final ShapeTextView stvUse;

  @NonNull
  public final TextView tvAmountLimit;

  @NonNull
  public final TextView tvCouponDiscount;

  @NonNull
  public final TextView tvCouponName;

  /**
   * Private; bind is the only caller and passes references it has already checked for null.
   */
  private AdapterCouponItemBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeableImageView ivGoodsImg, @NonNull ImageView ivIconLabel,
      @NonNull LinearLayout llAtUse, @NonNull ShapeTextView stvEffective,
      @NonNull ShapeTextView stvUse, @NonNull TextView tvAmountLimit,
      @NonNull TextView tvCouponDiscount, @NonNull TextView tvCouponName) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.ivIconLabel = ivIconLabel;
    this.llAtUse = llAtUse;
    this.stvEffective = stvEffective;
    this.stvUse = stvUse;
    this.tvAmountLimit = tvAmountLimit;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvCouponName = tvCouponName;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false in the inflater call; attachToParent only controls the manual addView,
   * so passing true with a null parent fails there.
   */
  @NonNull
  public static AdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and leaving id set to the
    // ID that was not found.
    missingId: {
      id = R.id.iv_goods_img;
      ShapeableImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_icon_label;
      ImageView ivIconLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLabel == null) {
        break missingId;
      }

      id = R.id.ll_at_use;
      LinearLayout llAtUse = ViewBindings.findChildViewById(rootView, id);
      if (llAtUse == null) {
        break missingId;
      }

      id = R.id.stv_effective;
      ShapeTextView stvEffective = ViewBindings.findChildViewById(rootView, id);
      if (stvEffective == null) {
        break missingId;
      }

      id = R.id.stv_use;
      ShapeTextView stvUse = ViewBindings.findChildViewById(rootView, id);
      if (stvUse == null) {
        break missingId;
      }

      // This ID mixes underscore and camel case, so an error for it reads ":id/tv_amountLimit".
      id = R.id.tv_amountLimit;
      TextView tvAmountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLimit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount;
      TextView tvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      // Runs only when all eight views were found; the cast throws ClassCastException if the
      // inflated root is not a ShapeRelativeLayout.
      return new AdapterCouponItemBinding((ShapeRelativeLayout) rootView, ivGoodsImg, ivIconLabel,
          llAtUse, stvEffective, stvUse, tvAmountLimit, tvCouponDiscount, tvCouponName);
    }
    // getResourceName maps the int ID to its "package:id/name" form. For example, if the first
    // four views exist and stv_use is absent, the message ends in ":id/stv_use".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
