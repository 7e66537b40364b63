/*
 * Binds the main_activity_splash layout, whose only exposed view is its root FrameLayout, so bind
 * performs no child lookups and exposes that root twice, through getRoot and through
 * flayoutFragment.
 */
package com.pellatia.wsjc.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.main.R;

import java.util.Objects;

public final class MainActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flayoutFragment;

  private MainActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flayoutFragment) {
    this.rootView = rootView;
    this.flayoutFragment = flayoutFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivitySplashBinding bind(@NonNull View rootView) {
    // With no ID lookups, nothing else would reject a null root, because casting null succeeds; a
    // null root fails here with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The field and rootView are the same FrameLayout, and a root of another type throws
    // ClassCastException here.
    FrameLayout flayoutFragment = (FrameLayout) rootView;

    return new MainActivitySplashBinding((FrameLayout) rootView, flayoutFragment);
  }
}
