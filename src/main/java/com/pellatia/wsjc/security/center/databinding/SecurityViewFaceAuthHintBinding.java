/*
 * Inflates a face-auth hint layout and looks up its eleven views, exposing them as final typed
 * fields so callers skip repeated findViewById calls. Both inflate overloads end in bind, which
 * finds each required child by resource ID and builds the instance. If any child is absent, bind
 * throws a NullPointerException naming the missing resource, so a layout edit that drops or
 * renames one of these IDs fails at inflation time.
 */
package com.pellatia.wsjc.security.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.security.center.R;

public final class SecurityViewFaceAuthHintBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root view to that type, and getRoot hands this
   * same object back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvFaceAuthHint1;

  @NonNull
  public final TextView tvFaceAuthHint2;

  @NonNull
  public final TextView tvFaceAuthHint3;

  @NonNull
  public final TextView tvFaceAuthHint4;

  @NonNull
  public final TextView tvFaceAuthHint5;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null once one
   * exists.
   */
  private SecurityViewFaceAuthHintBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull View line, @NonNull TextView tvClose, @NonNull TextView tvFaceAuthHint1,
      @NonNull TextView tvFaceAuthHint2, @NonNull TextView tvFaceAuthHint3,
      @NonNull TextView tvFaceAuthHint4, @NonNull TextView tvFaceAuthHint5, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.line = line;
    this.tvClose = tvClose;
    this.tvFaceAuthHint1 = tvFaceAuthHint1;
    this.tvFaceAuthHint2 = tvFaceAuthHint2;
    this.tvFaceAuthHint3 = tvFaceAuthHint3;
    this.tvFaceAuthHint4 = tvFaceAuthHint4;
    this.tvFaceAuthHint5 = tvFaceAuthHint5;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityViewFaceAuthHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller must add it
    // to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityViewFaceAuthHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, because LayoutInflater
    // returns the parent rather than the inflated root when asked to attach. Passing parent still
    // lets the root's layout params be resolved against it.
    View root = inflater.inflate(R.layout.security_view_face_auth_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityViewFaceAuthHintBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup last tried, so after a break it names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below. Only when all ten
    // lookups succeed does the return inside it run.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_face_auth_hint_1;
      TextView tvFaceAuthHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceAuthHint1 == null) {
        break missingId;
      }

      id = R.id.tv_face_auth_hint_2;
      TextView tvFaceAuthHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceAuthHint2 == null) {
        break missingId;
      }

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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here.
      return new SecurityViewFaceAuthHintBinding((ConstraintLayout) rootView, btnNext, line, tvClose,
          tvFaceAuthHint1, tvFaceAuthHint2, tvFaceAuthHint3, tvFaceAuthHint4, tvFaceAuthHint5,
          tvText, tvTitle);
    }
    // getResourceName returns the full "package:type/entry" form, so the message shows which ID is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
