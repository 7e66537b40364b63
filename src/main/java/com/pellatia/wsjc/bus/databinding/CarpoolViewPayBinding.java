/*
 * Gives typed, non-null access to the ConstraintLayout root and three text views of the
 * carpool_view_pay layout. Both inflate methods end in bind, which checks each required child by
 * id before building an instance, so a held binding always has every field set.
 */
package com.pellatia.wsjc.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.bus.R;

public final class CarpoolViewPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carpoolTvPrePayNew;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTip;

  private CarpoolViewPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carpoolTvPrePayNew, @NonNull TextView tvMoney, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.carpoolTvPrePayNew = carpoolTvPrePayNew;
    this.tvMoney = tvMoney;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarpoolViewPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: a null parent gives the root no layout params, and the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarpoolViewPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; when attachToParent is true it must be non-null,
    // since the root is added by hand with addView.
    View root = inflater.inflate(R.layout.carpool_view_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarpoolViewPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first miss stops them, so if tv_money and tv_tip
      // are both absent only tv_money is reported.
      id = R.id.carpool_tv_pre_pay_new;
      TextView carpoolTvPrePayNew = ViewBindings.findChildViewById(rootView, id);
      if (carpoolTvPrePayNew == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new CarpoolViewPayBinding((ConstraintLayout) rootView, carpoolTvPrePayNew, tvMoney,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
