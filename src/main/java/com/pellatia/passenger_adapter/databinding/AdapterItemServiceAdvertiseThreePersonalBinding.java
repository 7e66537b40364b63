/*
 * Binds the adapter_item_service_advertise_three_personal layout with the same five ids and view
 * types that AdapterItemServiceAdvertiseThreeBinding uses, so both layouts must keep those ids and
 * types for bind to succeed. Callers get an instance only through inflate or bind, since the
 * constructor is private. bind resolves the three commodity images, the text view and the
 * horizontal LinearLayout in order, then either returns a fully populated binding or throws naming
 * the first view it could not find. After that the fields are final, so a binding stays tied to
 * the one view tree it was built from.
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

public final class AdapterItemServiceAdvertiseThreePersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fastItemServiceAdvertiseThreeChildImgCommodity1;

  @NonNull
  public final ImageView fastItemServiceAdvertiseThreeChildImgCommodity2;

  @NonNull
  public final ImageView fastItemServiceAdvertiseThreeChildImgCommodity3;

  @NonNull
  public final TextView fastItemTxtServiceAdvertiseThree;

  @NonNull
  public final LinearLayout itemServiceLlAdvertiseHorizontal;

  private AdapterItemServiceAdvertiseThreePersonalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fastItemServiceAdvertiseThreeChildImgCommodity1,
      @NonNull ImageView fastItemServiceAdvertiseThreeChildImgCommodity2,
      @NonNull ImageView fastItemServiceAdvertiseThreeChildImgCommodity3,
      @NonNull TextView fastItemTxtServiceAdvertiseThree,
      @NonNull LinearLayout itemServiceLlAdvertiseHorizontal) {
    this.rootView = rootView;
    this.fastItemServiceAdvertiseThreeChildImgCommodity1 = fastItemServiceAdvertiseThreeChildImgCommodity1;
    this.fastItemServiceAdvertiseThreeChildImgCommodity2 = fastItemServiceAdvertiseThreeChildImgCommodity2;
    this.fastItemServiceAdvertiseThreeChildImgCommodity3 = fastItemServiceAdvertiseThreeChildImgCommodity3;
    this.fastItemTxtServiceAdvertiseThree = fastItemTxtServiceAdvertiseThree;
    this.itemServiceLlAdvertiseHorizontal = itemServiceLlAdvertiseHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemServiceAdvertiseThreePersonalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes are inflated without a
    // parent to interpret them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemServiceAdvertiseThreePersonalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to build layout params, with attach fixed at false; the
    // manual addView below does the attaching. A true attachToParent with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_item_service_advertise_three_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemServiceAdvertiseThreePersonalBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code with id still set
    // to the id it was searching for; if the text view is the first one missing, the message names
    // fast_item_txt_service_advertise_three.
    missingId: {
      id = R.id.fast_item_service_advertise_three_child_img_commodity_1;
      ImageView fastItemServiceAdvertiseThreeChildImgCommodity1 = ViewBindings.findChildViewById(rootView, id);
      if (fastItemServiceAdvertiseThreeChildImgCommodity1 == null) {
        break missingId;
      }

      id = R.id.fast_item_service_advertise_three_child_img_commodity_2;
      ImageView fastItemServiceAdvertiseThreeChildImgCommodity2 = ViewBindings.findChildViewById(rootView, id);
      if (fastItemServiceAdvertiseThreeChildImgCommodity2 == null) {
        break missingId;
      }

      id = R.id.fast_item_service_advertise_three_child_img_commodity_3;
      ImageView fastItemServiceAdvertiseThreeChildImgCommodity3 = ViewBindings.findChildViewById(rootView, id);
      if (fastItemServiceAdvertiseThreeChildImgCommodity3 == null) {
        break missingId;
      }

      id = R.id.fast_item_txt_service_advertise_three;
      TextView fastItemTxtServiceAdvertiseThree = ViewBindings.findChildViewById(rootView, id);
      if (fastItemTxtServiceAdvertiseThree == null) {
        break missingId;
      }

      id = R.id.item_service_ll_advertise_Horizontal;
      LinearLayout itemServiceLlAdvertiseHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceLlAdvertiseHorizontal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so inflating a layout whose root has another type
      // fails with ClassCastException instead of binding.
      return new AdapterItemServiceAdvertiseThreePersonalBinding((LinearLayout) rootView,
          fastItemServiceAdvertiseThreeChildImgCommodity1,
          fastItemServiceAdvertiseThreeChildImgCommodity2,
          fastItemServiceAdvertiseThreeChildImgCommodity3, fastItemTxtServiceAdvertiseThree,
          itemServiceLlAdvertiseHorizontal);
    }
    // Only reached by a break, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
