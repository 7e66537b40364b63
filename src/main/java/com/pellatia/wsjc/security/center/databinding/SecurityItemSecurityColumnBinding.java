/*
 * Holds the three views of the security column item: a RoundImageView plus subtitle and title
 * TextViews under a ConstraintLayout root. Both inflate() overloads lead into bind(). bind()
 * either returns a holder with every field filled or throws, and the private constructor is called
 * only from there, so the public fields are never null.
 */
package com.pellatia.wsjc.security.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.wsjc.security.center.R;

public final class SecurityItemSecurityColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView rivImg;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private SecurityItemSecurityColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView rivImg, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rivImg = rivImg;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityItemSecurityColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes get no container to apply to and the
    // view stays detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityItemSecurityColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.security_item_security_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityItemSecurityColumnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.riv_img;
      // The lookups run in the order image, subtitle, title, and the first null breaks out. If
      // subtitle and title are both absent, only tv_subtitle is reported.
      RoundImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed, so a missing view is reported
      // ahead of a wrong root type.
      return new SecurityItemSecurityColumnBinding((ConstraintLayout) rootView, rivImg, tvSubtitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never null-check the holder or its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
