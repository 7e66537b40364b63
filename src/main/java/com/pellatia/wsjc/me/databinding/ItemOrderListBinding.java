/*
 * Binds one row of the order list: a ConstraintLayout holding a business logo, a business name, an
 * order status, a divider view and a nested RecyclerView. inflate hands the inflated root to bind.
 * bind resolves the five children in declaration order and builds the binding only if all are
 * present. Otherwise it throws with the first absent id.
 */
package com.pellatia.wsjc.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.me.R;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBusinessLogo;

  /**
   * Typed as a plain View, so only View methods apply, and the layout may use any view class for
   * it.
   */
  @NonNull
  public final View line;

  /**
   * A second level of list inside each row, so every bound row carries its own RecyclerView
   * instance.
   */
  @NonNull
  public final RecyclerView rvOrderStores;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvOrderStatus;

  private ItemOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBusinessLogo, @NonNull View line, @NonNull RecyclerView rvOrderStores,
      @NonNull TextView tvBusinessName, @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.ivBusinessLogo = ivBusinessLogo;
    this.line = line;
    this.rvOrderStores = rvOrderStores;
    this.tvBusinessName = tvBusinessName;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only supplies layout parameters. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if the logo and line
    // exist but rvOrderStores does not, id is left at R.id.rvOrderStores.
    missingId: {
      id = R.id.ivBusinessLogo;
      ImageView ivBusinessLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLogo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvOrderStores;
      RecyclerView rvOrderStores = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderStores == null) {
        break missingId;
      }

      id = R.id.tvBusinessName;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemOrderListBinding((ConstraintLayout) rootView, ivBusinessLogo, line,
          rvOrderStores, tvBusinessName, tvOrderStatus);
    }
    // Only a break reaches here, and the exception text carries the resource name of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
