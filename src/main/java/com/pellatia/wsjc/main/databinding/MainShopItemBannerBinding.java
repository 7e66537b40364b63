/*
 * Binds main_shop_item_banner, a LinearLayout root with a ConstraintLayout named container and
 * four TextViews, all found by id. inflate creates the view and attaches it if asked, then bind
 * checks the children in the order container, tv_good_comment, tv_order_number, tv_order_txt,
 * tv_sub_passenger. A missing child ends the search and throws with that child's resource name;
 * otherwise a binding with six non-null views is returned.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainShopItemBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * It is found among the root's descendants, never as the root itself, so it is a view inside the
   * LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvGoodComment;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTxt;

  @NonNull
  public final TextView tvSubPassenger;

  private MainShopItemBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvGoodComment,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderTxt,
      @NonNull TextView tvSubPassenger) {
    this.rootView = rootView;
    this.container = container;
    this.tvGoodComment = tvGoodComment;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTxt = tvOrderTxt;
    this.tvSubPassenger = tvSubPassenger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainShopItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainShopItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the return value stays the inflated LinearLayout, and the
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.main_shop_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainShopItemBannerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.container;
      // Each lookup below follows this pattern, so reordering them changes which id is reported
      // when several are missing.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_good_comment;
      TextView tvGoodComment = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodComment == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_txt;
      TextView tvOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTxt == null) {
        break missingId;
      }

      id = R.id.tv_sub_passenger;
      TextView tvSubPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPassenger == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned views; the cast to LinearLayout
      // throws ClassCastException for a root of any other type.
      return new MainShopItemBannerBinding((LinearLayout) rootView, container, tvGoodComment,
          tvOrderNumber, tvOrderTxt, tvSubPassenger);
    }
    // The id still holds the first child that was not found, and its package-qualified name tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
