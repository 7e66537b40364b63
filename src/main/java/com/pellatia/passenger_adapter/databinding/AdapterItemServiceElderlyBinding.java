/*
 * Binds an item whose RelativeLayout root holds two AdvertiseRoundedImageView children, one under
 * an elderly id and one under a student id. inflate loads adapter_item_service_elderly and passes
 * the root to bind, which looks up the two images in order and throws naming the first one
 * missing. The RelativeLayout field needs no lookup because it is the root itself, so
 * itemServiceElderlyRlElderly and getRoot return the same view.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.widget.AdvertiseRoundedImageView;

public final class AdapterItemServiceElderlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdvertiseRoundedImageView itemServiceElderlyImgElderly;

  @NonNull
  public final AdvertiseRoundedImageView itemServiceElderlyImgStudent;

  @NonNull
  public final RelativeLayout itemServiceElderlyRlElderly;

  private AdapterItemServiceElderlyBinding(@NonNull RelativeLayout rootView,
      @NonNull AdvertiseRoundedImageView itemServiceElderlyImgElderly,
      @NonNull AdvertiseRoundedImageView itemServiceElderlyImgStudent,
      @NonNull RelativeLayout itemServiceElderlyRlElderly) {
    this.rootView = rootView;
    this.itemServiceElderlyImgElderly = itemServiceElderlyImgElderly;
    this.itemServiceElderlyImgStudent = itemServiceElderlyImgStudent;
    this.itemServiceElderlyRlElderly = itemServiceElderlyRlElderly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemServiceElderlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemServiceElderlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false and the root is added by hand; with attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.adapter_item_service_elderly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemServiceElderlyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The elderly image is checked first, so if both images are absent the message names
    // item_service_elderly_img_elderly.
    missingId: {
      id = R.id.item_service_elderly_img_elderly;
      AdvertiseRoundedImageView itemServiceElderlyImgElderly = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceElderlyImgElderly == null) {
        break missingId;
      }

      id = R.id.item_service_elderly_img_student;
      AdvertiseRoundedImageView itemServiceElderlyImgStudent = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceElderlyImgStudent == null) {
        break missingId;
      }

      // This field is the root view, so it cannot be missing; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout itemServiceElderlyRlElderly = (RelativeLayout) rootView;

      return new AdapterItemServiceElderlyBinding((RelativeLayout) rootView,
          itemServiceElderlyImgElderly, itemServiceElderlyImgStudent, itemServiceElderlyRlElderly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
