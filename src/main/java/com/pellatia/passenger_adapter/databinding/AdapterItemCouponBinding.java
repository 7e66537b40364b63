/*
 * Binds the adapter_item_coupon layout, a LinearLayout root with a RelativeLayout and three
 * TextViews, to typed fields. Views come from inflate, which passes the new root to bind, or from
 * bind on an existing tree. bind looks up the four children in order and returns a binding only if
 * all are present; otherwise it throws with the first missing ID's resource name.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

/**
 * Instances are immutable holders of view references, created only through bind.
 */
public final class AdapterItemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relLeft;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHint;

  private AdapterItemCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relLeft, @NonNull TextView tvNum, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleHint) {
    this.rootView = rootView;
    this.relLeft = relLeft;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater itself. The code attaches the view by hand,
    // so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still holding its own ID, so the message after the
    // block reports that view and no later one.
    missingId: {
      id = R.id.rel_left;
      RelativeLayout relLeft = ViewBindings.findChildViewById(rootView, id);
      if (relLeft == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      TextView tvTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs last, after all four children are found.
      return new AdapterItemCouponBinding((LinearLayout) rootView, relLeft, tvNum, tvTitle,
          tvTitleHint);
    }
    // Example: with rel_left and tv_num present and tv_title absent, id equals R.id.tv_title at
    // the break, so tv_title is named even if tv_title_hint is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
