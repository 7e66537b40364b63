/*
 * Wraps one inflated list item made of three commodity images, a text view and a horizontal
 * LinearLayout, and exposes each as a typed field so callers never look views up themselves. Both
 * inflate overloads end in bind, and bind is the only way to get an instance because the
 * constructor is private. bind searches for the children in a fixed order and either returns a
 * binding with every field set or throws, so code holding this object can read any field without a
 * null check.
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

public final class AdapterItemServiceAdvertiseThreeBinding implements ViewBinding {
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

  private AdapterItemServiceAdvertiseThreeBinding(@NonNull LinearLayout rootView,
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
  public static AdapterItemServiceAdvertiseThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no parent to build layout
    // params from; use the three-argument form when a container such as a RecyclerView is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemServiceAdvertiseThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false even when attaching, and the root is then added by hand; a
    // non-null parent still supplies the layout params. With attachToParent true, parent must not
    // be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_item_service_advertise_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemServiceAdvertiseThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the absent
    // view; if image 1 is found but image 2 is not, id holds commodity_2 and the message names
    // that resource.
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

      // Reached only after all five lookups succeed; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new AdapterItemServiceAdvertiseThreeBinding((LinearLayout) rootView,
          fastItemServiceAdvertiseThreeChildImgCommodity1,
          fastItemServiceAdvertiseThreeChildImgCommodity2,
          fastItemServiceAdvertiseThreeChildImgCommodity3, fastItemTxtServiceAdvertiseThree,
          itemServiceLlAdvertiseHorizontal);
    }
    // Converts the numeric id to its full resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
