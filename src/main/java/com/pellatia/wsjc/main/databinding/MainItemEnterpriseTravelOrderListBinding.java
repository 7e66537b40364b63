/*
 * Binds the enterprise travel order list item, inflated from
 * main_item_enterprise_travel_order_list. The item pairs a RecyclerView of current orders with
 * enterprise name and account labels. inflate always delegates to bind, which resolves the
 * RecyclerView first and the two texts after, throwing on the first absent ID. The binding only
 * holds references. Filling the labels and giving the RecyclerView an adapter are left to the code
 * that receives it.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainItemEnterpriseTravelOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested list for this item's orders. This class attaches no adapter to it, so its content
   * depends entirely on the caller.
   */
  @NonNull
  public final RecyclerView rvCurrentEnterpriseOrder;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvEnterpriseOrderAccount;

  private MainItemEnterpriseTravelOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCurrentEnterpriseOrder, @NonNull TextView tvEnterpriseName,
      @NonNull TextView tvEnterpriseOrderAccount) {
    this.rootView = rootView;
    this.rvCurrentEnterpriseOrder = rvCurrentEnterpriseOrder;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvEnterpriseOrderAccount = tvEnterpriseOrderAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemEnterpriseTravelOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemEnterpriseTravelOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the view, so a parent is used only for
    // layout params unless attachToParent asks for the manual add.
    View root = inflater.inflate(R.layout.main_item_enterprise_travel_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemEnterpriseTravelOrderListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID is reported after the block.
    int id;
    // Each step stores the ID before looking it up, so a break leaves id naming the failed view.
    // For example, a missing account label leaves id equal to R.id.tv_enterprise_order_account.
    missingId: {
      id = R.id.rv_current_enterprise_order;
      RecyclerView rvCurrentEnterpriseOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrentEnterpriseOrder == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_name;
      TextView tvEnterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_order_account;
      TextView tvEnterpriseOrderAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseOrderAccount == null) {
        break missingId;
      }

      // The root cast comes last, after all three children are found, and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new MainItemEnterpriseTravelOrderListBinding((ConstraintLayout) rootView,
          rvCurrentEnterpriseOrder, tvEnterpriseName, tvEnterpriseOrderAccount);
    }
    // Only reached by a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
