/*
 * Binds the main_item_balance_header layout: a LinearLayout root with four text views for balance,
 * tips, withdraw and a trade-number title. inflate builds the tree and calls bind. bind resolves
 * each id in order and either returns the filled holder or throws, naming the first id not found.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainItemBalanceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvEnterpriseTips;

  @NonNull
  public final TextView tvEnterpriseWithdraw;

  @NonNull
  public final TextView tvTradenoTitle;

  /**
   * Private; only bind constructs instances, and only after all four lookups return views.
   */
  private MainItemBalanceHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBalance,
      @NonNull TextView tvEnterpriseTips, @NonNull TextView tvEnterpriseWithdraw,
      @NonNull TextView tvTradenoTitle) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvEnterpriseTips = tvEnterpriseTips;
    this.tvEnterpriseWithdraw = tvEnterpriseWithdraw;
    this.tvTradenoTitle = tvTradenoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemBalanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. A supplied parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.main_item_balance_header, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and needs a non-null parent there.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemBalanceHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before the lookup so the failure path can name this view if it is absent. The
      // same holds for the three lookups after it.
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_tips;
      TextView tvEnterpriseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseTips == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_withdraw;
      TextView tvEnterpriseWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_tradeno_title;
      TextView tvTradenoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradenoTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child is found, so a missing child is
      // reported first.
      return new MainItemBalanceHeaderBinding((LinearLayout) rootView, tvBalance, tvEnterpriseTips,
          tvEnterpriseWithdraw, tvTradenoTitle);
    }
    // Converts the id kept from the failed step into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
