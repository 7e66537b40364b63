/*
 * Connects the security center dialog layout to typed fields, so code can use its seven child
 * views without looking them up again. Either inflate overload inflates the layout and passes the
 * root to bind, and bind also works on a root inflated elsewhere. bind builds the object only when
 * every child is found, and otherwise throws naming the first id it could not find.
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

import com.pellatia.wsjc.subdrive.widget.RadiusRelativeLayout;
import com.pellatia.wsjc.security.center.R;

public final class SecurityDialogfragmentSecurityCenterBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, already typed as RadiusRelativeLayout.
   */
  @NonNull
  private final RadiusRelativeLayout rootView;

  @NonNull
  public final ConstraintLayout conBottom;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivPackup;

  @NonNull
  public final ConstraintLayout layoutDefaultPage;

  @NonNull
  public final TextView tvAKeyHelp;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvShareTravel;

  /**
   * Private, so only bind creates instances, and each field it receives has already passed bind's
   * null check.
   */
  private SecurityDialogfragmentSecurityCenterBinding(@NonNull RadiusRelativeLayout rootView,
      @NonNull ConstraintLayout conBottom, @NonNull ImageView ivDefault,
      @NonNull ImageView ivPackup, @NonNull ConstraintLayout layoutDefaultPage,
      @NonNull TextView tvAKeyHelp, @NonNull TextView tvHint, @NonNull TextView tvShareTravel) {
    this.rootView = rootView;
    this.conBottom = conBottom;
    this.ivDefault = ivDefault;
    this.ivPackup = ivPackup;
    this.layoutDefaultPage = layoutDefaultPage;
    this.tvAKeyHelp = tvAKeyHelp;
    this.tvHint = tvHint;
    this.tvShareTravel = tvShareTravel;
  }

  @Override
  @NonNull
  public RadiusRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityDialogfragmentSecurityCenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-built layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityDialogfragmentSecurityCenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: the parent only shapes the layout params, and
    // adding the root to it happens below. With attachToParent true the parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.security_dialogfragment_security_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityDialogfragmentSecurityCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block stops at the first null, so if iv_default is missing, id still holds iv_default on
    // exit, the later views are never searched and the error names iv_default.
    missingId: {
      id = R.id.con_bottom;
      ConstraintLayout conBottom = ViewBindings.findChildViewById(rootView, id);
      if (conBottom == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_packup;
      ImageView ivPackup = ViewBindings.findChildViewById(rootView, id);
      if (ivPackup == null) {
        break missingId;
      }

      id = R.id.layout_default_page;
      ConstraintLayout layoutDefaultPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultPage == null) {
        break missingId;
      }

      id = R.id.tv_a_key_help;
      TextView tvAKeyHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvAKeyHelp == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_share_travel;
      TextView tvShareTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTravel == null) {
        break missingId;
      }

      // Throws ClassCastException when the root given to bind is not a RadiusRelativeLayout.
      return new SecurityDialogfragmentSecurityCenterBinding((RadiusRelativeLayout) rootView,
          conBottom, ivDefault, ivPackup, layoutDefaultPage, tvAKeyHelp, tvHint, tvShareTravel);
    }
    // Reached only through a break; getResourceName turns the id into its full name, so a missing
    // tv_hint yields a message ending in ":id/tv_hint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
