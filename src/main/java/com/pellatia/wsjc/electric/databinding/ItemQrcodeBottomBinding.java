/*
 * Wraps the item_qrcode_bottom layout: a LinearLayout root with three LinearLayout sections and
 * two image views. inflate creates the tree, and bind resolves all five children by ID in a fixed
 * order: item_img_light, item_ll_input, item_ll_light, item_ll_photo, then iv_image. bind stops at
 * the first absent view and throws a NullPointerException with its resource name. A successful
 * bind keeps every reference for the binding's lifetime, so callers reach the views directly.
 */
package com.pellatia.wsjc.electric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.electric.R;

public final class ItemQrcodeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgLight;

  @NonNull
  public final LinearLayout itemLlInput;

  @NonNull
  public final LinearLayout itemLlLight;

  @NonNull
  public final LinearLayout itemLlPhoto;

  @NonNull
  public final ImageView ivImage;

  private ItemQrcodeBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImgLight, @NonNull LinearLayout itemLlInput,
      @NonNull LinearLayout itemLlLight, @NonNull LinearLayout itemLlPhoto,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.itemImgLight = itemImgLight;
    this.itemLlInput = itemLlInput;
    this.itemLlLight = itemLlLight;
    this.itemLlPhoto = itemLlPhoto;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQrcodeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQrcodeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the explicit addView below is the sole way the
    // root gets attached.
    View root = inflater.inflate(R.layout.item_qrcode_bottom, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQrcodeBottomBinding bind(@NonNull View rootView) {
    int id;
    // The block's only normal exit is the return; each null lookup breaks out with id set to the
    // ID that failed.
    missingId: {
      id = R.id.item_img_light;
      ImageView itemImgLight = rootView.findViewById(id);
      if (itemImgLight == null) {
        break missingId;
      }

      id = R.id.item_ll_input;
      // findViewById searches the root and all its descendants, so these sections may sit at any
      // depth.
      LinearLayout itemLlInput = rootView.findViewById(id);
      if (itemLlInput == null) {
        break missingId;
      }

      id = R.id.item_ll_light;
      LinearLayout itemLlLight = rootView.findViewById(id);
      if (itemLlLight == null) {
        break missingId;
      }

      id = R.id.item_ll_photo;
      LinearLayout itemLlPhoto = rootView.findViewById(id);
      if (itemLlPhoto == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemQrcodeBottomBinding((LinearLayout) rootView, itemImgLight, itemLlInput,
          itemLlLight, itemLlPhoto, ivImage);
    }
    // If item_ll_light is missing, for example, the first two lookups succeed, id is left at
    // R.id.item_ll_light, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
