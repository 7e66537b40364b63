/*
 * Binds the item_fault_up_img layout, whose RelativeLayout root holds add and delete image views.
 * inflate builds the view tree and hands it to bind, which finds the two images by ID. If either
 * is missing, bind throws a NullPointerException naming the first one not found; otherwise it
 * returns a binding over the root. rlRoot is not looked up: it is the root view itself, so it and
 * getRoot return the same object.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class ItemFaultUpImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivDelImg;

  @NonNull
  public final RelativeLayout rlRoot;

  private ItemFaultUpImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddImg,
      @NonNull ImageView ivDelImg, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.ivAddImg = ivAddImg;
    this.ivDelImg = ivDelImg;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaultUpImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaultUpImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters and is never attached to here; attachment
    // happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fault_up_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaultUpImgBinding bind(@NonNull View rootView) {
    int id;
    // Each successful lookup falls through to the return, while any break jumps past it to the
    // error path with id still naming the failed lookup.
    missingId: {
      id = R.id.iv_add_img;
      ImageView ivAddImg = rootView.findViewById(id);
      if (ivAddImg == null) {
        break missingId;
      }

      id = R.id.iv_del_img;
      ImageView ivDelImg = rootView.findViewById(id);
      if (ivDelImg == null) {
        break missingId;
      }

      // The root itself fills rlRoot; the cast throws ClassCastException if the view passed to
      // bind is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new ItemFaultUpImgBinding((RelativeLayout) rootView, ivAddImg, ivDelImg, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
