/*
 * Wraps one row of the withdrawal-method selection list, inflated from
 * main_item_enterprise_select_withdraw, and exposes two images and a name label. Both inflate
 * overloads end in bind. bind finds the three children by ID in the order icon, select marker,
 * name, and stops at the first one absent. Instances can be obtained only through these static
 * factories, so a returned binding has all three views resolved.
 */
package com.pellatia.wsjc.main.databinding;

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

import com.pellatia.wsjc.main.R;

public final class MainItemEnterpriseSelectWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemSelectWithdrawImgIcon;

  @NonNull
  public final ImageView itemSelectWithdrawImgSelect;

  @NonNull
  public final TextView itemSelectWithdrawTxtName;

  private MainItemEnterpriseSelectWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemSelectWithdrawImgIcon, @NonNull ImageView itemSelectWithdrawImgSelect,
      @NonNull TextView itemSelectWithdrawTxtName) {
    this.rootView = rootView;
    this.itemSelectWithdrawImgIcon = itemSelectWithdrawImgIcon;
    this.itemSelectWithdrawImgSelect = itemSelectWithdrawImgSelect;
    this.itemSelectWithdrawTxtName = itemSelectWithdrawTxtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemEnterpriseSelectWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemEnterpriseSelectWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_enterprise_select_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemEnterpriseSelectWithdrawBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID is reported after the block.
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was not found.
    // For example, a layout lacking the select marker exits with id equal to
    // R.id.item_select_withdraw_img_select.
    missingId: {
      id = R.id.item_select_withdraw_img_icon;
      ImageView itemSelectWithdrawImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectWithdrawImgIcon == null) {
        break missingId;
      }

      id = R.id.item_select_withdraw_img_select;
      ImageView itemSelectWithdrawImgSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectWithdrawImgSelect == null) {
        break missingId;
      }

      id = R.id.item_select_withdraw_txt_name;
      TextView itemSelectWithdrawTxtName = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectWithdrawTxtName == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // shows up as ClassCastException, not as the missing-view message.
      return new MainItemEnterpriseSelectWithdrawBinding((LinearLayout) rootView,
          itemSelectWithdrawImgIcon, itemSelectWithdrawImgSelect, itemSelectWithdrawTxtName);
    }
    // The message carries the full resource name of the first absent view, taken from the id left
    // by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
