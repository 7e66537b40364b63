/*
 * Binds one image tile of the feedback form, from main_item_feedback_img, which has an add image
 * and a delete image inside a RelativeLayout root. bind looks up the add image before the delete
 * image, so when both are absent the error names iv_add_img. Both views are required, so the
 * layout must contain them even if a caller hides one.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainItemFeedbackImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivDelImg;

  private MainItemFeedbackImgBinding(@NonNull RelativeLayout rootView,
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
  public static MainItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here, and attachment happens below on request,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_feedback_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemFeedbackImgBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID is reported after the block.
    int id;
    // The break leaves id at the ID that failed. A tile missing only the delete image exits with
    // id equal to R.id.iv_del_img.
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

      // The cast to RelativeLayout runs after both lookups, so a root of another type throws
      // ClassCastException instead.
      return new MainItemFeedbackImgBinding((RelativeLayout) rootView, ivAddImg, ivDelImg);
    }
    // The message uses the full resource name derived from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
