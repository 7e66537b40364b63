/*
 * Binds the adapter_item_complain_grid_pic layout, a RelativeLayout root with two ImageViews, to
 * typed fields. inflate creates the tree and calls bind, which requires both images and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.R;

public final class AdapterItemComplainGridPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivDelImg;

  private AdapterItemComplainGridPicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddImg, @NonNull ImageView ivDelImg) {
    this.rootView = rootView;
    this.ivAddImg = ivAddImg;
    this.ivDelImg = ivDelImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemComplainGridPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemComplainGridPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes layout parameters. addView below
    // attaches it on request, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.adapter_item_complain_grid_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemComplainGridPicBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block; id keeps the ID that failed, for the message after
    // it.
    missingId: {
      id = R.id.iv_add_img;
      ImageView ivAddImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImg == null) {
        break missingId;
      }

      id = R.id.iv_del_img;
      ImageView ivDelImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDelImg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups pass, so a root of another type
      // throws ClassCastException at this point.
      return new AdapterItemComplainGridPicBinding((RelativeLayout) rootView, ivAddImg, ivDelImg);
    }
    // iv_add_img is checked before iv_del_img, so when both are missing the message names
    // iv_add_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
