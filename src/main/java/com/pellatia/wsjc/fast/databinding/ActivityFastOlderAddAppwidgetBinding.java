/*
 * Binds the activity_fast_older_add_appwidget layout, whose root is a LinearLayout, to eight
 * required child views: two ConstraintLayouts, two ImageViews and four TextViews. By their names
 * they form a regular and a small set of container, image, title and add button. inflate builds
 * the tree and hands it to bind, which resolves each ID in declaration order and constructs the
 * binding only when all eight are found. A missing child makes bind throw a NullPointerException
 * naming it rather than return a partly filled binding.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class ActivityFastOlderAddAppwidgetBinding implements ViewBinding {
  /**
   * bind casts the received root to LinearLayout, so getRoot can return that type to callers
   * directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAddAppwidget;

  @NonNull
  public final ConstraintLayout clAddSmallAppwidget;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSmallImg;

  @NonNull
  public final TextView tvAddBtn;

  @NonNull
  public final TextView tvAddSmallBtn;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityFastOlderAddAppwidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddAppwidget, @NonNull ConstraintLayout clAddSmallAppwidget,
      @NonNull ImageView ivImg, @NonNull ImageView ivSmallImg, @NonNull TextView tvAddBtn,
      @NonNull TextView tvAddSmallBtn, @NonNull TextView tvSmallTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAddAppwidget = clAddAppwidget;
    this.clAddSmallAppwidget = clAddSmallAppwidget;
    this.ivImg = ivImg;
    this.ivSmallImg = ivSmallImg;
    this.tvAddBtn = tvAddBtn;
    this.tvAddSmallBtn = tvAddSmallBtn;
    this.tvSmallTitle = tvSmallTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastOlderAddAppwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastOlderAddAppwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fast_older_add_appwidget, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastOlderAddAppwidgetBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the ID that failed. For
    // example, with iv_img absent, the two ConstraintLayout lookups succeed and the third one
    // breaks, reporting iv_img.
    missingId: {
      id = R.id.cl_add_appwidget;
      ConstraintLayout clAddAppwidget = ViewBindings.findChildViewById(rootView, id);
      if (clAddAppwidget == null) {
        break missingId;
      }

      id = R.id.cl_add_small_appwidget;
      ConstraintLayout clAddSmallAppwidget = ViewBindings.findChildViewById(rootView, id);
      if (clAddSmallAppwidget == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_small_img;
      ImageView ivSmallImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallImg == null) {
        break missingId;
      }

      id = R.id.tv_add_btn;
      TextView tvAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBtn == null) {
        break missingId;
      }

      id = R.id.tv_add_small_btn;
      TextView tvAddSmallBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSmallBtn == null) {
        break missingId;
      }

      id = R.id.tv_small_title;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityFastOlderAddAppwidgetBinding((LinearLayout) rootView, clAddAppwidget,
          clAddSmallAppwidget, ivImg, ivSmallImg, tvAddBtn, tvAddSmallBtn, tvSmallTitle, tvTitle);
    }
    // Converts the failing numeric ID into its resource name, so the message reads like Missing
    // required view with ID: package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
