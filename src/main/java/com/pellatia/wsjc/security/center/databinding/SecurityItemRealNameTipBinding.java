/*
 * Wraps the real-name tip layout. inflate() builds the tree from
 * R.layout.security_item_real_name_tip and hands its root to bind(). bind() finds the three hint
 * TextViews and returns a holder exposing them next to the root. The lookups run once, in bind(),
 * so callers reuse the fields instead of searching the tree again.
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

public final class SecurityItemRealNameTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind() fills it by casting the root itself, so the layout
   * needs no separate child with an id for it.
   */
  @NonNull
  public final ConstraintLayout tip;

  @NonNull
  public final TextView tvFaceAuthHint3;

  @NonNull
  public final TextView tvFaceAuthHint4;

  @NonNull
  public final TextView tvFaceAuthHint5;

  private SecurityItemRealNameTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tip, @NonNull TextView tvFaceAuthHint3,
      @NonNull TextView tvFaceAuthHint4, @NonNull TextView tvFaceAuthHint5) {
    this.rootView = rootView;
    this.tip = tip;
    this.tvFaceAuthHint3 = tvFaceAuthHint3;
    this.tvFaceAuthHint4 = tvFaceAuthHint4;
    this.tvFaceAuthHint5 = tvFaceAuthHint5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityItemRealNameTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityItemRealNameTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching the view; any attaching is done next, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.security_item_real_name_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityItemRealNameTipBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException instead of the missing-view error.
    ConstraintLayout tip = (ConstraintLayout) rootView;

    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that returned null.
    int id;
    missingId: {
      id = R.id.tv_face_auth_hint_3;
      TextView tvFaceAuthHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceAuthHint3 == null) {
        break missingId;
      }

      id = R.id.tv_face_auth_hint_4;
      TextView tvFaceAuthHint4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceAuthHint4 == null) {
        break missingId;
      }

      id = R.id.tv_face_auth_hint_5;
      TextView tvFaceAuthHint5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceAuthHint5 == null) {
        break missingId;
      }

      return new SecurityItemRealNameTipBinding((ConstraintLayout) rootView, tip, tvFaceAuthHint3,
          tvFaceAuthHint4, tvFaceAuthHint5);
    }
    // Turns the numeric id into its resource name, so the message says which view is absent. For
    // example, if only tv_face_auth_hint_4 is absent, the name ends in id/tv_face_auth_hint_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
