/*
 * Binds a layout whose root is a LinearLayout holding one AdvertiseRoundedImageView. inflate
 * inflates adapter_item_service_advertise_viewpage_img and passes the result to bind, which builds
 * the only instances because the constructor is private. Only the image needs a lookup: the
 * LinearLayout field is the root itself, so both itemServiceLlAdvertiseViewpagerHorizontal and
 * getRoot return the same object.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.widget.AdvertiseRoundedImageView;

public final class AdapterItemServiceAdvertiseViewpageImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvertiseRoundedImageView itemServiceImgAdvertiseViewpagerHorizontal;

  @NonNull
  public final LinearLayout itemServiceLlAdvertiseViewpagerHorizontal;

  private AdapterItemServiceAdvertiseViewpageImgBinding(@NonNull LinearLayout rootView,
      @NonNull AdvertiseRoundedImageView itemServiceImgAdvertiseViewpagerHorizontal,
      @NonNull LinearLayout itemServiceLlAdvertiseViewpagerHorizontal) {
    this.rootView = rootView;
    this.itemServiceImgAdvertiseViewpagerHorizontal = itemServiceImgAdvertiseViewpagerHorizontal;
    this.itemServiceLlAdvertiseViewpagerHorizontal = itemServiceLlAdvertiseViewpagerHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemServiceAdvertiseViewpageImgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemServiceAdvertiseViewpageImgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false even when attaching, and the root is added by hand;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_item_service_advertise_viewpage_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemServiceAdvertiseViewpageImgBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If the image is not found, the break leaves id set to its id for the error message below.
    missingId: {
      id = R.id.item_service_img_advertise_viewpager_Horizontal;
      AdvertiseRoundedImageView itemServiceImgAdvertiseViewpagerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceImgAdvertiseViewpagerHorizontal == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root view, so it cannot be missing; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout itemServiceLlAdvertiseViewpagerHorizontal = (LinearLayout) rootView;

      return new AdapterItemServiceAdvertiseViewpageImgBinding((LinearLayout) rootView,
          itemServiceImgAdvertiseViewpagerHorizontal, itemServiceLlAdvertiseViewpagerHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
