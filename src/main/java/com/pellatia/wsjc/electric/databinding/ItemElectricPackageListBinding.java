/*
 * Binds an inflated package-list item, a LinearLayout root with ten TextViews, and exposes each as
 * a public final field. Both inflate overloads build item_electric_package_list and call bind,
 * which resolves the ten children once by id in a fixed order and passes them to the private
 * constructor. The fixed order matters when several ids are absent: only the first is named, so
 * with item_cancel_order and item_pay_order both missing the exception names item_cancel_order.
 * getRoot returns the root for the caller to place in a list or container.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class ItemElectricPackageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCancelOrder;

  @NonNull
  public final TextView itemElectricPackageTxtName;

  @NonNull
  public final TextView itemElectricPackageTxtNum;

  @NonNull
  public final TextView itemElectricPackageTxtPic;

  @NonNull
  public final TextView itemElectricPackageTxtRefund;

  @NonNull
  public final TextView itemElectricPackageTxtStartTime;

  @NonNull
  public final TextView itemElectricPackageTxtState;

  @NonNull
  public final TextView itemElectricPackageTxtTime;

  @NonNull
  public final TextView itemPayOrder;

  @NonNull
  public final TextView itemTxtNumTitle;

  /**
   * Only stores the views; every null check happens in bind before this runs, so the fields are
   * all set once the constructor returns.
   */
  private ItemElectricPackageListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCancelOrder, @NonNull TextView itemElectricPackageTxtName,
      @NonNull TextView itemElectricPackageTxtNum, @NonNull TextView itemElectricPackageTxtPic,
      @NonNull TextView itemElectricPackageTxtRefund,
      @NonNull TextView itemElectricPackageTxtStartTime,
      @NonNull TextView itemElectricPackageTxtState, @NonNull TextView itemElectricPackageTxtTime,
      @NonNull TextView itemPayOrder, @NonNull TextView itemTxtNumTitle) {
    this.rootView = rootView;
    this.itemCancelOrder = itemCancelOrder;
    this.itemElectricPackageTxtName = itemElectricPackageTxtName;
    this.itemElectricPackageTxtNum = itemElectricPackageTxtNum;
    this.itemElectricPackageTxtPic = itemElectricPackageTxtPic;
    this.itemElectricPackageTxtRefund = itemElectricPackageTxtRefund;
    this.itemElectricPackageTxtStartTime = itemElectricPackageTxtStartTime;
    this.itemElectricPackageTxtState = itemElectricPackageTxtState;
    this.itemElectricPackageTxtTime = itemElectricPackageTxtTime;
    this.itemPayOrder = itemPayOrder;
    this.itemTxtNumTitle = itemTxtNumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectricPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectricPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root rather than the parent; the manual
    // addView below runs only when attachToParent is true and throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.item_electric_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectricPackageListBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order of these ten lookups sets which id appears in the exception when more than one is
      // missing.
      id = R.id.item_cancel_order;
      TextView itemCancelOrder = rootView.findViewById(id);
      if (itemCancelOrder == null) {
        break missingId;
      }

      id = R.id.item_electric_package_txt_name;
      TextView itemElectricPackageTxtName = rootView.findViewById(id);
      if (itemElectricPackageTxtName == null) {
        break missingId;
      }

      id = R.id.item_electric_package_txt_num;
      TextView itemElectricPackageTxtNum = rootView.findViewById(id);
      if (itemElectricPackageTxtNum == null) {
        break missingId;
      }

      id = R.id.item_electric_package_txt_pic;
      TextView itemElectricPackageTxtPic = rootView.findViewById(id);
      if (itemElectricPackageTxtPic == null) {
        break missingId;
      }

      id = R.id.item_electric_package_txt_refund;
      TextView itemElectricPackageTxtRefund = rootView.findViewById(id);
      if (itemElectricPackageTxtRefund == null) {
        break missingId;
      }

      id = R.id.item_electric_package_txt_start_time;
      TextView itemElectricPackageTxtStartTime = rootView.findViewById(id);
      if (itemElectricPackageTxtStartTime == null) {
        break missingId;
      }

      id = R.id.item_electric_package_txt_state;
      TextView itemElectricPackageTxtState = rootView.findViewById(id);
      if (itemElectricPackageTxtState == null) {
        break missingId;
      }

      id = R.id.item_electric_package_txt_time;
      TextView itemElectricPackageTxtTime = rootView.findViewById(id);
      if (itemElectricPackageTxtTime == null) {
        break missingId;
      }

      id = R.id.item_pay_order;
      TextView itemPayOrder = rootView.findViewById(id);
      if (itemPayOrder == null) {
        break missingId;
      }

      id = R.id.item_txt_num_title;
      TextView itemTxtNumTitle = rootView.findViewById(id);
      if (itemTxtNumTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step, so a missing id is reported before a wrong root
      // type could raise ClassCastException.
      return new ItemElectricPackageListBinding((LinearLayout) rootView, itemCancelOrder,
          itemElectricPackageTxtName, itemElectricPackageTxtNum, itemElectricPackageTxtPic,
          itemElectricPackageTxtRefund, itemElectricPackageTxtStartTime,
          itemElectricPackageTxtState, itemElectricPackageTxtTime, itemPayOrder, itemTxtNumTitle);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
