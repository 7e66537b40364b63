/*
 * Binds the main activity layout: a ConstraintLayout root holding three Buttons, btn0, btn1 and
 * debugrecord. inflate(inflater) yields a detached tree whose getRoot() can be handed to an
 * activity as its content view. bind() runs the three id lookups and fails immediately if any
 * button is absent.
 */
package com.pellatia.wsjc.security.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.security.center.R;

public final class SecurityMainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Button fields share one type, so only their position in the constructor call keeps
   * btn0, btn1 and debugrecord from being swapped.
   */
  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button debugrecord;

  private SecurityMainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn0,
      @NonNull Button btn1, @NonNull Button debugrecord) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.debugrecord = debugrecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecurityMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the root is added to parent only through the explicit
    // addView below. A null parent is fine only while attachToParent is false.
    View root = inflater.inflate(R.layout.security_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityMainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup: if btn0 is missing, btn1 and debugrecord are never searched and the message
      // names btn0.
      id = R.id.btn0;
      Button btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.debugrecord;
      Button debugrecord = ViewBindings.findChildViewById(rootView, id);
      if (debugrecord == null) {
        break missingId;
      }

      // The root is cast only after all three buttons are found, so a wrong root type surfaces
      // only when the layout otherwise matches.
      return new SecurityMainActivityBinding((ConstraintLayout) rootView, btn0, btn1, debugrecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
