/*
 * Binds an inflated pay item whose RelativeLayout root also serves as itemRlPay, exposing that
 * root and six TextViews as public final fields. The inflate overloads build item_electric_pay and
 * delegate to bind, which casts the root, then looks up each text child once by id before calling
 * the private constructor. Since itemRlPay is the root itself, it needs no lookup and is never
 * reported missing. Any absent text child makes bind throw, naming the first one in lookup order.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class ItemElectricPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView and as getRoot()'s result, since bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout itemRlPay;

  @NonNull
  public final TextView itemTxtAll;

  @NonNull
  public final TextView itemTxtAllPrice;

  @NonNull
  public final TextView itemTxtDetail;

  @NonNull
  public final TextView itemTxtHint;

  @NonNull
  public final TextView itemTxtName;

  @NonNull
  public final TextView itemTxtTime;

  private ItemElectricPayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRlPay, @NonNull TextView itemTxtAll,
      @NonNull TextView itemTxtAllPrice, @NonNull TextView itemTxtDetail,
      @NonNull TextView itemTxtHint, @NonNull TextView itemTxtName, @NonNull TextView itemTxtTime) {
    this.rootView = rootView;
    this.itemRlPay = itemRlPay;
    this.itemTxtAll = itemTxtAll;
    this.itemTxtAllPrice = itemTxtAllPrice;
    this.itemTxtDetail = itemTxtDetail;
    this.itemTxtHint = itemTxtHint;
    this.itemTxtName = itemTxtName;
    this.itemTxtTime = itemTxtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectricPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectricPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the item root; it is added to parent
    // below only on request, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_electric_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectricPayBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast happens before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException without checking ids.
      RelativeLayout itemRlPay = (RelativeLayout) rootView;

      id = R.id.item_txt_all;
      TextView itemTxtAll = rootView.findViewById(id);
      if (itemTxtAll == null) {
        break missingId;
      }

      id = R.id.item_txt_all_price;
      TextView itemTxtAllPrice = rootView.findViewById(id);
      if (itemTxtAllPrice == null) {
        break missingId;
      }

      id = R.id.item_txt_detail;
      TextView itemTxtDetail = rootView.findViewById(id);
      if (itemTxtDetail == null) {
        break missingId;
      }

      id = R.id.item_txt_hint;
      TextView itemTxtHint = rootView.findViewById(id);
      if (itemTxtHint == null) {
        break missingId;
      }

      id = R.id.item_txt_name;
      TextView itemTxtName = rootView.findViewById(id);
      if (itemTxtName == null) {
        break missingId;
      }

      id = R.id.item_txt_time;
      TextView itemTxtTime = rootView.findViewById(id);
      if (itemTxtTime == null) {
        break missingId;
      }

      return new ItemElectricPayBinding((RelativeLayout) rootView, itemRlPay, itemTxtAll,
          itemTxtAllPrice, itemTxtDetail, itemTxtHint, itemTxtName, itemTxtTime);
    }
    // getResourceName maps the first missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
