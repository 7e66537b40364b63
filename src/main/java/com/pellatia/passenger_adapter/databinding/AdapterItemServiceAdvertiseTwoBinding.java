/*
 * Holds typed references to a two-image variant of the service item: two commodity images, a text
 * view and a horizontal LinearLayout under a LinearLayout root. Instances come only from bind,
 * which both inflate overloads call after inflating adapter_item_service_advertise_two. bind
 * checks the four children in order and either returns a binding with all fields filled or throws
 * naming the first absent view, so every public field may be used without a null check.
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

public final class AdapterItemServiceAdvertiseTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fastItemServiceAdvertiseTwoChildImgCommodity1;

  @NonNull
  public final ImageView fastItemServiceAdvertiseTwoChildImgCommodity2;

  @NonNull
  public final TextView fastItemTxtServiceAdvertiseTwo;

  @NonNull
  public final LinearLayout itemServiceLlAdvertiseHorizontal;

  private AdapterItemServiceAdvertiseTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fastItemServiceAdvertiseTwoChildImgCommodity1,
      @NonNull ImageView fastItemServiceAdvertiseTwoChildImgCommodity2,
      @NonNull TextView fastItemTxtServiceAdvertiseTwo,
      @NonNull LinearLayout itemServiceLlAdvertiseHorizontal) {
    this.rootView = rootView;
    this.fastItemServiceAdvertiseTwoChildImgCommodity1 = fastItemServiceAdvertiseTwoChildImgCommodity1;
    this.fastItemServiceAdvertiseTwoChildImgCommodity2 = fastItemServiceAdvertiseTwoChildImgCommodity2;
    this.fastItemTxtServiceAdvertiseTwo = fastItemTxtServiceAdvertiseTwo;
    this.itemServiceLlAdvertiseHorizontal = itemServiceLlAdvertiseHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemServiceAdvertiseTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout_ attributes have no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemServiceAdvertiseTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false and the root is added by hand below; a non-null parent still lends
    // its layout params type. attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_item_service_advertise_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemServiceAdvertiseTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order and each sets id first, so a missing second image leaves id at
    // commodity_2 and the exception names that resource.
    missingId: {
      id = R.id.fast_item_service_advertise_two_child_img_commodity_1;
      ImageView fastItemServiceAdvertiseTwoChildImgCommodity1 = ViewBindings.findChildViewById(rootView, id);
      if (fastItemServiceAdvertiseTwoChildImgCommodity1 == null) {
        break missingId;
      }

      id = R.id.fast_item_service_advertise_two_child_img_commodity_2;
      ImageView fastItemServiceAdvertiseTwoChildImgCommodity2 = ViewBindings.findChildViewById(rootView, id);
      if (fastItemServiceAdvertiseTwoChildImgCommodity2 == null) {
        break missingId;
      }

      id = R.id.fast_item_txt_service_advertise_two;
      TextView fastItemTxtServiceAdvertiseTwo = ViewBindings.findChildViewById(rootView, id);
      if (fastItemTxtServiceAdvertiseTwo == null) {
        break missingId;
      }

      id = R.id.item_service_ll_advertise_Horizontal;
      LinearLayout itemServiceLlAdvertiseHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceLlAdvertiseHorizontal == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with any other root type fails with
      // ClassCastException.
      return new AdapterItemServiceAdvertiseTwoBinding((LinearLayout) rootView,
          fastItemServiceAdvertiseTwoChildImgCommodity1,
          fastItemServiceAdvertiseTwoChildImgCommodity2, fastItemTxtServiceAdvertiseTwo,
          itemServiceLlAdvertiseHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
