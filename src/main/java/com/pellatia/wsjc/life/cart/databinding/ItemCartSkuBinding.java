/*
 * Wraps the cart SKU item layout, whose root is a SwipeMenuLayout, and holds direct references to
 * its checkbox, image, input container and text views so callers need no repeated view lookups.
 * Both inflate overloads end in bind. bind looks up each required child by ID in a fixed order and
 * builds the instance only when all of them are found; otherwise it throws, naming the first
 * absent ID. getRoot returns the same SwipeMenuLayout object that layoutRoot holds.
 */
package com.pellatia.wsjc.life.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pellatia.wsjc.lib_uikit.widget.SwipeMenuLayout;
import com.pellatia.wsjc.life.cart.R;

public final class ItemCartSkuBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; it is kept private and exposed only through getRoot with its
   * concrete SwipeMenuLayout type.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final CheckBox cbCartSelect;

  @NonNull
  public final ConstraintLayout clCartInput;

  @NonNull
  public final ShapeableImageView ivCartSku;

  /**
   * Set from the root view itself rather than from a child lookup, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final SwipeMenuLayout layoutRoot;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCartAdd;

  @NonNull
  public final TextView tvCartDelete;

  @NonNull
  public final TextView tvCartInputNum;

  @NonNull
  public final TextView tvCartPrice;

  @NonNull
  public final TextView tvCartReward;

  @NonNull
  public final TextView tvCartSkuName;

  @NonNull
  public final TextView tvCartSkuSpec;

  @NonNull
  public final TextView tvCartSub;

  @NonNull
  public final TextView tvFinalPrice;

  /**
   * Private, so instances come only from bind, which has already checked that none of the child
   * references is null.
   */
  private ItemCartSkuBinding(@NonNull SwipeMenuLayout rootView, @NonNull CheckBox cbCartSelect,
      @NonNull ConstraintLayout clCartInput, @NonNull ShapeableImageView ivCartSku,
      @NonNull SwipeMenuLayout layoutRoot, @NonNull View line, @NonNull TextView tvCartAdd,
      @NonNull TextView tvCartDelete, @NonNull TextView tvCartInputNum,
      @NonNull TextView tvCartPrice, @NonNull TextView tvCartReward,
      @NonNull TextView tvCartSkuName, @NonNull TextView tvCartSkuSpec, @NonNull TextView tvCartSub,
      @NonNull TextView tvFinalPrice) {
    this.rootView = rootView;
    this.cbCartSelect = cbCartSelect;
    this.clCartInput = clCartInput;
    this.ivCartSku = ivCartSku;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.tvCartAdd = tvCartAdd;
    this.tvCartDelete = tvCartDelete;
    this.tvCartInputNum = tvCartInputNum;
    this.tvCartPrice = tvCartPrice;
    this.tvCartReward = tvCartReward;
    this.tvCartSkuName = tvCartSkuName;
    this.tvCartSkuSpec = tvCartSkuSpec;
    this.tvCartSub = tvCartSub;
    this.tvFinalPrice = tvFinalPrice;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because attaching there would make inflate return
    // the parent instead of the item view. parent is still passed so the root's layout params can
    // be generated from it.
    View root = inflater.inflate(R.layout.item_cart_sku, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartSkuBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: every failed lookup breaks out to the error path after the block, and the
    // return inside runs only when all lookups succeed.
    missingId: {
      id = R.id.cbCartSelect;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the ID. Because checks run in this order, if both cbCartSelect and tvFinalPrice
      // are absent the exception names cbCartSelect.
      CheckBox cbCartSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbCartSelect == null) {
        break missingId;
      }

      id = R.id.clCartInput;
      ConstraintLayout clCartInput = ViewBindings.findChildViewById(rootView, id);
      if (clCartInput == null) {
        break missingId;
      }

      id = R.id.ivCartSku;
      ShapeableImageView ivCartSku = ViewBindings.findChildViewById(rootView, id);
      if (ivCartSku == null) {
        break missingId;
      }

      // The root view itself is the layoutRoot view
      SwipeMenuLayout layoutRoot = (SwipeMenuLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvCartAdd;
      TextView tvCartAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCartAdd == null) {
        break missingId;
      }

      id = R.id.tvCartDelete;
      TextView tvCartDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCartDelete == null) {
        break missingId;
      }

      id = R.id.tvCartInputNum;
      TextView tvCartInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartInputNum == null) {
        break missingId;
      }

      id = R.id.tvCartPrice;
      TextView tvCartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartPrice == null) {
        break missingId;
      }

      id = R.id.tvCartReward;
      TextView tvCartReward = ViewBindings.findChildViewById(rootView, id);
      if (tvCartReward == null) {
        break missingId;
      }

      id = R.id.tvCartSkuName;
      TextView tvCartSkuName = ViewBindings.findChildViewById(rootView, id);
      if (tvCartSkuName == null) {
        break missingId;
      }

      id = R.id.tvCartSkuSpec;
      TextView tvCartSkuSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvCartSkuSpec == null) {
        break missingId;
      }

      id = R.id.tvCartSub;
      TextView tvCartSub = ViewBindings.findChildViewById(rootView, id);
      if (tvCartSub == null) {
        break missingId;
      }

      id = R.id.tvFinalPrice;
      TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      // The second cast yields the same object as layoutRoot. A root that is not a SwipeMenuLayout
      // has already failed at the earlier cast with ClassCastException.
      return new ItemCartSkuBinding((SwipeMenuLayout) rootView, cbCartSelect, clCartInput,
          ivCartSku, layoutRoot, line, tvCartAdd, tvCartDelete, tvCartInputNum, tvCartPrice,
          tvCartReward, tvCartSkuName, tvCartSkuSpec, tvCartSub, tvFinalPrice);
    }
    // Reached only via a break; getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required child therefore fails here at bind time, not later at the
    // first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
