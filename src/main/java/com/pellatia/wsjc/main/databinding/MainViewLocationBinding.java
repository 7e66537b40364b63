/*
 * Binds the main_view_location layout: its ConstraintLayout root, which also serves as
 * constrainNoLocation, and the tv_open_location text view. Both inflate overloads pass the tree to
 * bind. If that text view is absent, bind throws a NullPointerException naming the ID instead of
 * returning a binding.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellatia.wsjc.main.R;

public final class MainViewLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind assigns the cast root here
   * rather than a looked-up child.
   */
  @NonNull
  public final ConstraintLayout constrainNoLocation;

  @NonNull
  public final TextView tvOpenLocation;

  private MainViewLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainNoLocation, @NonNull TextView tvOpenLocation) {
    this.rootView = rootView;
    this.constrainNoLocation = constrainNoLocation;
    this.tvOpenLocation = tvOpenLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainViewLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because it is used directly to add the
   * inflated view.
   */
  @NonNull
  public static MainViewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_view_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewLocationBinding bind(@NonNull View rootView) {
    // The root itself is constrainNoLocation; a missing child is reported by its ID.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before the text view lookup is
      // tried.
      ConstraintLayout constrainNoLocation = (ConstraintLayout) rootView;

      id = R.id.tv_open_location;
      TextView tvOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLocation == null) {
        break missingId;
      }

      return new MainViewLocationBinding((ConstraintLayout) rootView, constrainNoLocation, tvOpenLocation);
    }
    // The only break follows the tv_open_location lookup, so this line always reports that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
