/*
 * Binds the linear tool row: a ConstraintLayout root with an icon ImageView and three TextViews
 * for state, subtitle and title. inflate() builds R.layout.security_item_tool_linear and passes
 * the root to bind(). bind() performs four lookups in a fixed order and returns a holder. If any
 * lookup fails, it throws NullPointerException naming the first id it could not find.
 */
package com.pellatia.wsjc.security.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.security.center.R;

public final class SecurityItemToolLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a second reference to the root, not a child: getRoot() and this field return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout hitchLayoutSecurityCenter;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind() is the only place a holder is created, and every argument has passed its
   * null check first.
   */
  private SecurityItemToolLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hitchLayoutSecurityCenter, @NonNull ImageView ivIcon,
      @NonNull TextView tvState, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hitchLayoutSecurityCenter = hitchLayoutSecurityCenter;
    this.ivIcon = ivIcon;
    this.tvState = tvState;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityItemToolLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityItemToolLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. With attachToParent true, addView then appends the
    // root after parent's existing children.
    View root = inflater.inflate(R.layout.security_item_tool_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityItemToolLinearBinding bind(@NonNull View rootView) {
    // Cast up front, so a root of the wrong type fails before any child is searched.
    ConstraintLayout hitchLayoutSecurityCenter = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Ordering example: if tv_state and tv_title are both absent, the break happens here and the
      // message names tv_state. tv_subtitle and tv_title are never looked up.
      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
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

      return new SecurityItemToolLinearBinding((ConstraintLayout) rootView,
          hitchLayoutSecurityCenter, ivIcon, tvState, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
