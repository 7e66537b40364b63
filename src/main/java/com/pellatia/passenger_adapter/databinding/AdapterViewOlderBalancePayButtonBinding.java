/*
 * Holds typed references into the adapter_view_older_balance_pay_button layout: a status image, an
 * inner LinearLayout and two text views. Both inflate overloads end in bind, which looks up the
 * four children by id in the order the fields are declared. Each result is checked before the next
 * lookup. The first null stops the search and leads to a NullPointerException naming that id, so a
 * returned binding always has all four views. The root is cast to LinearLayout and kept for
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterViewOlderBalancePayButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterOlderPayBalanceIvStatus;

  @NonNull
  public final LinearLayout adapterOlderPayBalanceLl;

  @NonNull
  public final TextView adapterOlderPayBalanceTvMoney;

  @NonNull
  public final TextView adapterOlderPayBalanceTvTitle;

  /**
   * Private, so bind is the only way to build a binding, and bind passes views it has already
   * checked for null.
   */
  private AdapterViewOlderBalancePayButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterOlderPayBalanceIvStatus,
      @NonNull LinearLayout adapterOlderPayBalanceLl,
      @NonNull TextView adapterOlderPayBalanceTvMoney,
      @NonNull TextView adapterOlderPayBalanceTvTitle) {
    this.rootView = rootView;
    this.adapterOlderPayBalanceIvStatus = adapterOlderPayBalanceIvStatus;
    this.adapterOlderPayBalanceLl = adapterOlderPayBalanceLl;
    this.adapterOlderPayBalanceTvMoney = adapterOlderPayBalanceTvMoney;
    this.adapterOlderPayBalanceTvTitle = adapterOlderPayBalanceTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewOlderBalancePayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewOlderBalancePayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the root is added by hand below. This keeps a
    // single path to bind for both cases. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_view_older_balance_pay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewOlderBalancePayButtonBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it identifies exactly the child that was
    // not found.
    int id;
    missingId: {
      id = R.id.adapter_older_pay_balance_iv_status;
      ImageView adapterOlderPayBalanceIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (adapterOlderPayBalanceIvStatus == null) {
        break missingId;
      }

      // This inner LinearLayout is looked up under the root, so it is a separate view from the
      // root, which getRoot returns.
      id = R.id.adapter_older_pay_balance_ll;
      LinearLayout adapterOlderPayBalanceLl = ViewBindings.findChildViewById(rootView, id);
      if (adapterOlderPayBalanceLl == null) {
        break missingId;
      }

      id = R.id.adapter_older_pay_balance_tv_money;
      TextView adapterOlderPayBalanceTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (adapterOlderPayBalanceTvMoney == null) {
        break missingId;
      }

      id = R.id.adapter_older_pay_balance_tv_title;
      TextView adapterOlderPayBalanceTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterOlderPayBalanceTvTitle == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new AdapterViewOlderBalancePayButtonBinding((LinearLayout) rootView,
          adapterOlderPayBalanceIvStatus, adapterOlderPayBalanceLl, adapterOlderPayBalanceTvMoney,
          adapterOlderPayBalanceTvTitle);
    }
    // The break target. getResourceName gives the view's name so the message points to the layout
    // entry the binding expected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
