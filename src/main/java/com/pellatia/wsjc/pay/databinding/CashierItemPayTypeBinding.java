/*
 * Binds the five child views of the cashier_item_pay_type layout, whose root is a RelativeLayout,
 * to typed fields. inflate inflates the layout and passes its root to bind. bind finds each child
 * by ID in order and builds the binding only when all five exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.pellatia.wsjc.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.pay.R;

/**
 * A view binding which uses the {@link View}&#32;created in <code>cashier_item_pay_type.xml</code>.
 */
public final class CashierItemPayTypeBinding implements ViewBinding {
  /**
   * Top-level row view, returned by getRoot.
   */
  private final RelativeLayout rootView;

  public final ImageView itemImgPayRemark;

  public final ImageView itemImgPayType;

  public final ImageView itemImgPayTypeSelect;

  public final TextView itemTxtPayRemark;

  public final TextView itemTxtPayTypeName;

  /**
   * Called only from bind once every lookup returned non-null, so no public field is ever null.
   */
  private CashierItemPayTypeBinding(RelativeLayout rootView, ImageView itemImgPayRemark,
      ImageView itemImgPayType, ImageView itemImgPayTypeSelect, TextView itemTxtPayRemark,
      TextView itemTxtPayTypeName) {
    this.rootView = rootView;
    this.itemImgPayRemark = itemImgPayRemark;
    this.itemImgPayType = itemImgPayType;
    this.itemImgPayTypeSelect = itemImgPayTypeSelect;
    this.itemTxtPayRemark = itemTxtPayRemark;
    this.itemTxtPayTypeName = itemTxtPayTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashierItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashierItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated row as the returned view so bind can search it; attaching, when
    // asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.cashier_item_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashierItemPayTypeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here with id set to that view's ID. For example, if
    // item_txt_pay_remark is absent, the three image lookups succeed, the error names
    // item_txt_pay_remark, and item_txt_pay_type_name is never checked.
    missingId: {
      id = R.id.item_img_pay_remark;
      ImageView itemImgPayRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemImgPayRemark == null) {
        break missingId;
      }

      id = R.id.item_img_pay_type;
      ImageView itemImgPayType = ViewBindings.findChildViewById(rootView, id);
      if (itemImgPayType == null) {
        break missingId;
      }

      id = R.id.item_img_pay_type_select;
      ImageView itemImgPayTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemImgPayTypeSelect == null) {
        break missingId;
      }

      id = R.id.item_txt_pay_remark;
      TextView itemTxtPayRemark = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtPayRemark == null) {
        break missingId;
      }

      id = R.id.item_txt_pay_type_name;
      TextView itemTxtPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtPayTypeName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new CashierItemPayTypeBinding((RelativeLayout) rootView, itemImgPayRemark,
          itemImgPayType, itemImgPayTypeSelect, itemTxtPayRemark, itemTxtPayTypeName);
    }
    // Resolves the numeric ID into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
