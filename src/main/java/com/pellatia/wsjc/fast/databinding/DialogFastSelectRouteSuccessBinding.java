/*
 * Binds the route-selected dialog layout, whose ConstraintLayout root must contain one image view
 * with id img_gif. inflate builds it detached and calls bind, which returns an instance or throws
 * naming that id.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.fast.R;

public final class DialogFastSelectRouteSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGif;

  private DialogFastSelectRouteSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGif) {
    this.rootView = rootView;
    this.imgGif = imgGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFastSelectRouteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFastSelectRouteSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; false keeps the returned view as the layout
    // root for bind.
    View root = inflater.inflate(R.layout.dialog_fast_select_route_success, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFastSelectRouteSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_gif;
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      // Needs rootView to be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogFastSelectRouteSuccessBinding((ConstraintLayout) rootView, imgGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
