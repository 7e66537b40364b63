/*
 * Connects a tip item layout to typed fields for two text views, tv1 and tvFaceStatus. inflate
 * creates the root from the layout and passes it to bind, which finds both views or throws naming
 * the first missing one.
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

import com.pellatia.wsjc.security.center.R;

public final class SecurityItemRealNameTip2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvFaceStatus;

  /**
   * Reached only from bind once both text views are non-null.
   */
  private SecurityItemRealNameTip2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tv1, @NonNull TextView tvFaceStatus) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvFaceStatus = tvFaceStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityItemRealNameTip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityItemRealNameTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when asked for, is done by addView below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.security_item_real_name_tip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityItemRealNameTip2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // tv1 is searched first; if it is missing, tv_face_status is never looked up and the error
    // names tv1.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_face_status;
      TextView tvFaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceStatus == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new SecurityItemRealNameTip2Binding((ConstraintLayout) rootView, tv1, tvFaceStatus);
    }
    // Reached only by a break, with id still naming the failed search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
