/*
 * Binds the fast_service_transformers_indicator layout, keeping its root as a plain View with no
 * child fields. inflate creates it and bind wraps it. Because the type is not narrowed, any root
 * element is accepted.
 */
package com.pellatia.wsjc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatia.wsjc.fast.R;

public final class FastServiceTransformersIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FastServiceTransformersIndicatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FastServiceTransformersIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastServiceTransformersIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fast_service_transformers_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastServiceTransformersIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast and no lookups, so after the null check any View is accepted.
    return new FastServiceTransformersIndicatorBinding(rootView);
  }
}
