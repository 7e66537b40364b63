/*
 * Binds the main_item_running_account layout, whose root is a ShadowLayout holding five TextViews.
 * inflate builds the tree and hands it to bind, which takes the root itself as slOtherFunction and
 * finds the texts below it. The root is therefore stored twice: once as the private rootView
 * behind getRoot, and once in the public slOtherFunction field.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.shadowview.ShadowLayout;
import com.pellatia.wsjc.main.R;

/**
 * Class for easy access of views in main_item_running_account.xml layout.
 */
public final class MainItemRunningAccountBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ShadowLayout slOtherFunction;

  @NonNull
  public final TextView tvEnterpriseItemAmount;

  @NonNull
  public final TextView tvEnterpriseItemDesc;

  @NonNull
  public final TextView tvEnterpriseItemStatus;

  @NonNull
  public final TextView tvEnterpriseItemTime;

  @NonNull
  public final TextView tvEnterpriseItemTitle;

  private MainItemRunningAccountBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout slOtherFunction, @NonNull TextView tvEnterpriseItemAmount,
      @NonNull TextView tvEnterpriseItemDesc, @NonNull TextView tvEnterpriseItemStatus,
      @NonNull TextView tvEnterpriseItemTime, @NonNull TextView tvEnterpriseItemTitle) {
    this.rootView = rootView;
    this.slOtherFunction = slOtherFunction;
    this.tvEnterpriseItemAmount = tvEnterpriseItemAmount;
    this.tvEnterpriseItemDesc = tvEnterpriseItemDesc;
    this.tvEnterpriseItemStatus = tvEnterpriseItemStatus;
    this.tvEnterpriseItemTime = tvEnterpriseItemTime;
    this.tvEnterpriseItemTitle = tvEnterpriseItemTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemRunningAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemRunningAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned root as this item's own view. The add below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_item_running_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemRunningAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast sits inside the labeled block but never breaks it. A root that is not a
      // ShadowLayout throws a ClassCastException before any text lookup.
      ShadowLayout slOtherFunction = (ShadowLayout) rootView;

      // Texts are checked in this order, and the first missing one ends the block. For example,
      // with desc and status both absent, the message names tv_enterprise_item_desc.
      id = R.id.tv_enterprise_item_amount;
      TextView tvEnterpriseItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseItemAmount == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_item_desc;
      TextView tvEnterpriseItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_item_status;
      TextView tvEnterpriseItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_item_time;
      TextView tvEnterpriseItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseItemTime == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_item_title;
      TextView tvEnterpriseItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseItemTitle == null) {
        break missingId;
      }

      return new MainItemRunningAccountBinding((ShadowLayout) rootView, slOtherFunction,
          tvEnterpriseItemAmount, tvEnterpriseItemDesc, tvEnterpriseItemStatus, tvEnterpriseItemTime,
          tvEnterpriseItemTitle);
    }
    // id still holds the failed lookup; getResourceName turns it into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
