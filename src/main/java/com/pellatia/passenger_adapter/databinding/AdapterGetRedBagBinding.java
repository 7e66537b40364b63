/*
 * Binds the adapter_get_red_bag layout, a ConstraintLayout root with four TextViews, a
 * LinearLayout and an ImageView, to typed fields. Callers either inflate the layout, which
 * forwards the new root to bind, or call bind on a view tree they already have. bind requires all
 * six children. The first absent one, in lookup order, aborts with a NullPointerException carrying
 * its resource name.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

/**
 * Holds references only. It sets no text, listeners or visibility, so everything these views show
 * or do is up to the caller.
 */
public final class AdapterGetRedBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final TextView maxRightTextView;

  @NonNull
  public final TextView redBagPriceTextView;

  @NonNull
  public final LinearLayout redbagBgLl;

  @NonNull
  public final ImageView redbagCloseImageView;

  private AdapterGetRedBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeTextView, @NonNull TextView detailTextView,
      @NonNull TextView maxRightTextView, @NonNull TextView redBagPriceTextView,
      @NonNull LinearLayout redbagBgLl, @NonNull ImageView redbagCloseImageView) {
    this.rootView = rootView;
    this.closeTextView = closeTextView;
    this.detailTextView = detailTextView;
    this.maxRightTextView = maxRightTextView;
    this.redBagPriceTextView = redBagPriceTextView;
    this.redbagBgLl = redbagBgLl;
    this.redbagCloseImageView = redbagCloseImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGetRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGetRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets a null parent pass when attachToParent is
    // false. When the flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_get_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGetRedBagBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id at the ID of the lookup that came
    // back null.
    missingId: {
      id = R.id.close_textView;
      TextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.detail_textView;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.max_right_textView;
      TextView maxRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxRightTextView == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If both this view and redbag_bg_ll were missing, only
      // red_bag_price_textView would be reported, because the break happens here first.
      id = R.id.red_bag_price_textView;
      TextView redBagPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (redBagPriceTextView == null) {
        break missingId;
      }

      id = R.id.redbag_bg_ll;
      LinearLayout redbagBgLl = ViewBindings.findChildViewById(rootView, id);
      if (redbagBgLl == null) {
        break missingId;
      }

      id = R.id.redbag_close_imageView;
      ImageView redbagCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (redbagCloseImageView == null) {
        break missingId;
      }

      // rootView is cast only after all six lookups succeed. A root of the wrong type is reported
      // by ClassCastException only when no child is missing.
      return new AdapterGetRedBagBinding((ConstraintLayout) rootView, closeTextView, detailTextView,
          maxRightTextView, redBagPriceTextView, redbagBgLl, redbagCloseImageView);
    }
    // Converts the numeric ID into its package:type/name form so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
