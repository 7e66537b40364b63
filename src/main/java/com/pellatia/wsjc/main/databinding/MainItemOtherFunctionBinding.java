/*
 * Binds the main_item_other_function layout: a LinearLayout root with one ImageView and one
 * TextView. inflate builds the tree and hands it to bind, which finds both children and keeps them
 * with the root in final fields.
 */
package com.pellatia.wsjc.main.databinding;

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

import com.pellatia.wsjc.main.R;

/**
 * Class for easy access of views in main_item_other_function.xml layout.
 */
public final class MainItemOtherFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  private MainItemOtherFunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemOtherFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemOtherFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that adding is a separate step below; a true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.main_item_other_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemOtherFunctionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_image is searched first, so when both children are absent the error names iv_image.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type fails here with a
      // ClassCastException only after both children were found.
      return new MainItemOtherFunctionBinding((LinearLayout) rootView, ivImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
