/*
 * Wraps the main_item_advert layout, whose whole tree is a single ImageView, in a binding. inflate
 * builds the view and passes it to bind, and bind fills both getRoot and ivMenuIcon with that same
 * ImageView, since there are no child views to look up.
 */
package com.pellatia.passenger_adapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.passenger_adapter.R;

public final class MainItemAdvertBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivMenuIcon;

  private MainItemAdvertBinding(@NonNull ImageView rootView, @NonNull ImageView ivMenuIcon) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemAdvertBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID search happens; the cast throws if the root is not an ImageView.
    ImageView ivMenuIcon = (ImageView) rootView;

    return new MainItemAdvertBinding((ImageView) rootView, ivMenuIcon);
  }
}
