/*
 * Binds the main_fragment_advert_launcher layout, rooted at a ConstraintLayout, to three required
 * views: the ImageViews ivImage and wsLogoImageView and the FrameLayout ivStart. inflate creates
 * the tree and passes it to bind, which checks iv_image, iv_start and ws_logo_imageView in that
 * order and throws naming the first one absent.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainFragmentAdvertLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as a FrameLayout, so bind succeeds only if the view under iv_start is a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  public final FrameLayout ivStart;

  @NonNull
  public final ImageView wsLogoImageView;

  private MainFragmentAdvertLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull FrameLayout ivStart, @NonNull ImageView wsLogoImageView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivStart = ivStart;
    this.wsLogoImageView = wsLogoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentAdvertLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentAdvertLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind casts,
    // not parent.
    View root = inflater.inflate(R.layout.main_fragment_advert_launcher, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentAdvertLauncherBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Break target for the three null checks; falling through all of them reaches the return.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_start;
      FrameLayout ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ws_logo_imageView;
      ImageView wsLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (wsLogoImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new MainFragmentAdvertLauncherBinding((ConstraintLayout) rootView, ivImage, ivStart,
          wsLogoImageView);
    }
    // For example, with iv_image and iv_start present but ws_logo_imageView missing, id holds
    // R.id.ws_logo_imageView and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
