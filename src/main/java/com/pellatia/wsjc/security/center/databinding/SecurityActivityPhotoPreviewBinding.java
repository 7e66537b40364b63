/*
 * Binds the security_activity_photo_preview layout: a ZoomImageView between two TextViews under a
 * LinearLayout root. inflate builds the view tree and bind finds the three views by id, returning
 * a wrapper with final fields or throwing NullPointerException for the first id it cannot find.
 */
package com.pellatia.wsjc.security.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.security.center.R;
import com.pellatia.wsjc.security.center.mvp.ui.view.ZoomImageView;

public final class SecurityActivityPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the module's own ZoomImageView, so the view with this id must be that class or the
   * lookup's cast fails.
   */
  @NonNull
  public final ZoomImageView ivIcon;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTop;

  private SecurityActivityPhotoPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ZoomImageView ivIcon, @NonNull TextView tvBottom, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching; addView attaches only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.security_activity_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityActivityPhotoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves the block with id naming that view. If iv_icon and tv_bottom
    // resolve but tv_top does not, the error names tv_top.
    missingId: {
      id = R.id.iv_icon;
      ZoomImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Wraps the views only after all three lookups succeed; the root must be a LinearLayout for
      // the cast.
      return new SecurityActivityPhotoPreviewBinding((LinearLayout) rootView, ivIcon, tvBottom,
          tvTop);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
